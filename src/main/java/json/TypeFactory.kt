package json

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

/** Builds the generic types that Moshi adapters are looked up by. */
object TypeFactory {
    /** List<[elementType]>. */
    @JvmStatic
    fun newListType(elementType: Class<*>): ParameterizedType =
        Types.newParameterizedType(List::class.java, elementType)
}
