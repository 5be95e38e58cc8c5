package util

/**
 * Collection helpers for beans that hold nullable lists.
 */
object CollectionUtils {
    /** The number of elements, or 0 for a null collection. */
    @JvmStatic
    fun size(collection: Collection<*>?): Int = collection?.size ?: 0
}
