/*
 * Writes a Boolean to an MMKV store by key, returning encode's result.
 */
package app.common

import com.tencent.mmkv.MMKV

object MmkvEncodeBool : (MMKV, String, Boolean) -> Boolean {
    override fun invoke(store: MMKV, key: String, value: Boolean): Boolean {
        return store.encode(key, value)
    }
}
