package app.common

/**
 * Null counts as empty, so a null value returns false.
 */
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    return !isNullOrEmpty()
}

/**
 * Static string checks for Java and Kotlin callers; null counts as empty and as blank.
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean = str.isNotNullOrEmpty()

    /** Blank is empty or only whitespace. */
    @JvmStatic
    fun isBlank(str: CharSequence?): Boolean = str.isNullOrBlank()
}
