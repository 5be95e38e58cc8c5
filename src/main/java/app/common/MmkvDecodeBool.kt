/*
 * Reads a Boolean from an MMKV store by key, default when absent.
 */
package app.common

import com.tencent.mmkv.MMKV

object MmkvDecodeBool : (MMKV, String, Boolean) -> Boolean? {
    override fun invoke(store: MMKV, key: String, default: Boolean): Boolean {
        return store.decodeBool(key, default)
    }
}
