package app.common

import com.tencent.mmkv.MMKV

/** An owner of MMKV-backed properties (PreferenceProperty, Mmc*Property): they read and write [store]. */
interface MmkvHolder {
    val store: MMKV
}
