/*
 * Writes a Long to an MMKV store, returning encode's result.
 */
package app.common

import com.tencent.mmkv.MMKV

object MmkvEncodeLong : (MMKV, String, Long) -> Boolean {
    override fun invoke(store: MMKV, key: String, value: Long): Boolean {
        return store.encode(key, value)
    }
}
