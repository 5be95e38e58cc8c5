/*
 * Reads a String from an MMKV store, nullable default when absent.
 */
package app.common

import com.tencent.mmkv.MMKV

object MmkvDecodeString : (MMKV, String, String?) -> String? {
    override fun invoke(store: MMKV, key: String, default: String?): String? {
        return store.decodeString(key, default)
    }
}
