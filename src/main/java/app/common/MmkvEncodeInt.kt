/*
 * Writes an Int to an MMKV store, returning encode's result.
 */
package app.common

import com.tencent.mmkv.MMKV

object MmkvEncodeInt : (MMKV, String, Int) -> Boolean {
    override fun invoke(store: MMKV, key: String, value: Int): Boolean {
        return store.encode(key, value)
    }
}
