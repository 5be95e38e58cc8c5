/*
 * Property delegate that stores a List<V> as JSON text in the holder's store under key, or under
 * the property name when key is null. Reading parses with the list adapter for valueType and gives
 * an empty list when the entry is missing or parses to null; writing replaces the entry with the
 * list's JSON.
 */
package app.common

import json.MoshiHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class KeyedMmcListProperty<V : Any>(
    val key: String?,
    val valueType: Class<V>,
) : ReadWriteProperty<MmkvHolder, List<V>> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: MmkvHolder, property: KProperty<*>): List<V> {
        val name = key ?: property.name
        val value: String? = thisRef.store.getString(name, null)
        return when {
            value != null -> (MoshiHolder.listAdapterFor(valueType).fromJson(value) as List<V>?) ?: emptyList()
            else -> emptyList()
        }
    }

    override fun setValue(thisRef: MmkvHolder, property: KProperty<*>, value: List<V>) {
        val name = key ?: property.name
        val modelTypeAdapter = MoshiHolder.listAdapterFor(valueType)
        val modelJsonString = modelTypeAdapter.toJson(value)
        thisRef.store.encode(name, modelJsonString)
    }
}
