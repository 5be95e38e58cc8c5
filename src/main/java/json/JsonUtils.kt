package json

import com.squareup.moshi.JsonAdapter

/** Moshi shortcuts over the app's instance in [MoshiHolder]. */
object JsonUtils {
    /** An adapter for a JSON array of [type] elements. */
    fun <T> listAdapter(type: Class<T>): JsonAdapter<List<T>> = MoshiHolder.listAdapter(type)
}
