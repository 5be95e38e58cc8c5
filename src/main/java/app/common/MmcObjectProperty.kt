/*
 * Nullable object delegate keyed by the property name that stores one value as JSON through the
 * adapter for valueType. A missing, empty or blank entry reads as null; writing null passes null
 * to encode instead of JSON.
 */
package app.common

import json.MoshiHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmcObjectProperty<V : Any>(val valueType: Class<V>) : ReadWriteProperty<MmkvHolder, V?> {
    override fun getValue(thisRef: MmkvHolder, property: KProperty<*>): V? {
        val name = property.name
        val value: String? = thisRef.store.decodeString(name)
        return when {
            !value.isNullOrBlank() -> {
                val modelTypeAdapter = MoshiHolder.adapterFor(valueType)
                modelTypeAdapter.fromJson(value)
            }
            else -> null
        }
    }

    override fun setValue(thisRef: MmkvHolder, property: KProperty<*>, value: V?) {
        val name = property.name
        thisRef.store.encode(name, if (null == value) null else MoshiHolder.adapterFor(valueType).toJson(value))
    }
}
