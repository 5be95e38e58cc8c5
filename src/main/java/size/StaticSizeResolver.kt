/*
 * Returns the size it was built with, unchanged, on every call.
 */
package size

internal data class StaticSizeResolver(
    private val size: Size
) : SizeResolver {

    override suspend fun resolveSize() = size
}
