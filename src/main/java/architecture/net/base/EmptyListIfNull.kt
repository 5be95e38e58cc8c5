/*
 * Default page merger that returns the page data as is, or an empty list for null.
 */
package architecture.net.base

internal object EmptyListIfNull : (List<Any>?, Int) -> List<Any> {
    override fun invoke(data: List<Any>?, page: Int) = data ?: emptyList()
}
