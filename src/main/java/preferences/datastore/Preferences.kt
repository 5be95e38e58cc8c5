/*
 * Read-only typed map. Keys compare by name alone, so keys with the same name but different type
 * parameters are equal.
 */
package preferences.datastore

abstract class Preferences {
    abstract fun asMap(): Map<Key<*>, Any>
    abstract operator fun <T> get(key: Key<T>): T?
    class Key<T: Any?>(val name: String) {

        override fun equals(other: Any?): Boolean {
            return other is Key<*> && name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return name
        }
    }

    class TypeMarker<T: Any?>
}
