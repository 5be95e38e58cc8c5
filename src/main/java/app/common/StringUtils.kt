package app.common

/**
 * Null counts as empty, so a null value returns false.
 */
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    return !isNullOrEmpty()
}
