/*
 * Reads a Long from an MMKV store by key, default when absent.
 */
package app.common

import com.tencent.mmkv.MMKV

object MmkvDecodeLong : (MMKV, String, Long) -> Long? {
    override fun invoke(store: MMKV, key: String, default: Long): Long {
        return store.decodeLong(key, default)
    }
}
