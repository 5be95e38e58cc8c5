/*
 * Nullable list delegate keyed by the property name that always reads and writes elements with the
 * MMC adapter, whatever V is; V only types the result. A missing entry reads as null, and writing
 * null passes null to encode.
 */
package app.common

import json.MoshiHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import to.load.tigtog.bean.MMC

class MmcListProperty<V : Any> : ReadWriteProperty<MmkvHolder, List<V>?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: MmkvHolder, property: KProperty<*>): List<V>? {
        val name = property.name
        val value: String? = thisRef.store.getString(name, null)
        return when {
            value != null -> MoshiHolder.listAdapterFor(MMC::class.java).fromJson(value) as List<V>?
            else -> null
        }
    }

    override fun setValue(thisRef: MmkvHolder, property: KProperty<*>, value: List<V>?) {
        val name = property.name
        thisRef.store.encode(name, if (null == value) null else MoshiHolder.listAdapterFor(MMC::class.java).toJson(value as List<MMC>))
    }
}
