/*
 * Reads an Int from an MMKV store, default when absent.
 */
package app.common

import com.tencent.mmkv.MMKV

object MmkvDecodeInt : (MMKV, String, Int) -> Int? {
    override fun invoke(store: MMKV, key: String, default: Int): Int {
        return store.decodeInt(key, default)
    }
}
