/*
 * Reads a String from an MMKV store, non-null default when absent.
 */
package app.common

import com.tencent.mmkv.MMKV

object MmkvDecodeStringAlt : (MMKV, String, String) -> String? {
    override fun invoke(store: MMKV, key: String, default: String): String? {
        return store.decodeString(key, default)
    }
}
