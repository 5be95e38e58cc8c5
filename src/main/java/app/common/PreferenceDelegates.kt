/*
 * Builds preference delegates that pair each type's MMKV decode and encode objects with a default;
 * the AppConfig receiver is unused and only limits where they can be called.
 */
package app.common

import app.config.AppConfig

inline fun AppConfig.createBooleanPref(default: Boolean = false, name: String? = null) =
    PreferenceProperty(name, MmkvDecodeBool, MmkvEncodeBool, default)

inline fun AppConfig.createIntPref(default: Int = 0, name: String? = null) =
    PreferenceProperty(name, MmkvDecodeInt, MmkvEncodeInt, default)

inline fun AppConfig.createLongPref(name: String? = null) =
    PreferenceProperty(name, MmkvDecodeLong, MmkvEncodeLong, 0L)

inline fun AppConfig.createStringPref(name: String? = null) =
    PreferenceProperty(name, MmkvDecodeString, MmkvEncodeString, null)

/**
 * Only this builder yields an MmkvPairProperty, using the Alt string pair and a required default.
 */
inline fun AppConfig.createStringPairPref(default: String, name: String? = null) =
    MmkvPairProperty(name, MmkvDecodeStringAlt, MmkvEncodeStringAlt, default)
