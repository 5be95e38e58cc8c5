package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * The app's one Moshi instance. Beans marked @JsonClass(generateAdapter = true) are read and
 * written through their generated *JsonAdapter classes, which Moshi finds by name.
 */
object MoshiHolder {
    val moshi: Moshi = Moshi.Builder().build()

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

    fun <T> getAdapter(type: Class<T>): JsonAdapter<T> = adapter(type)

    fun <T> adapterFor(type: Class<T>): JsonAdapter<T> = adapter(type)

    /** An adapter for a JSON array of [type] elements. */
    fun <T> listAdapter(type: Class<T>): JsonAdapter<List<T>> = moshi.adapter(TypeFactory.newListType(type))

    fun <T> listAdapterFor(type: Class<T>): JsonAdapter<List<T>> = listAdapter(type)
}
