/*
 * Writes a nullable String to an MMKV store, returning encode's result.
 */
package app.common

import com.tencent.mmkv.MMKV

object MmkvEncodeString : (MMKV, String, String?) -> Boolean {
    override fun invoke(store: MMKV, key: String, value: String?): Boolean {
        return store.encode(key, value)
    }
}
