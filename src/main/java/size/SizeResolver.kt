package size

/** Resolves a [Size]. */
internal interface SizeResolver {

    /**
     * Declared suspend so an implementation may wait before a size is known.
     */
    suspend fun resolveSize(): Size
}
