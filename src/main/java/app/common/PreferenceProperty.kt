package app.common

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One key of a [MmkvHolder]'s store, read with [decode] and written with [encode] (the MmkvDecode*
 * and MmkvEncode* pairs); the key is [name], or the property's name when null. A read that gives
 * null gives [default].
 */
class PreferenceProperty<T>(
    private val name: String?,
    private val decode: (MMKV, String, T) -> T?,
    private val encode: (MMKV, String, T) -> Boolean,
    private val default: T,
) : ReadWriteProperty<MmkvHolder, T> {
    override fun getValue(thisRef: MmkvHolder, property: KProperty<*>): T =
        decode(thisRef.store, name ?: property.name, default) ?: default

    override fun setValue(thisRef: MmkvHolder, property: KProperty<*>, value: T) {
        encode(thisRef.store, name ?: property.name, value)
    }
}

/** The same property for a string with a non-null default (MmkvDecodeStringAlt/MmkvEncodeStringAlt). */
typealias MmkvPairProperty<T> = PreferenceProperty<T>
