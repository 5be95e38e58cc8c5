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

    /** Length of the text, 0 for null. */
    @JvmStatic
    fun length0(str: CharSequence?): Int = str?.length ?: 0

    /**
     * A price with two decimals and '.' as the separator whatever the device locale, so the text
     * parses back with toFloat(); Infinity and NaN come out as "Infinity" and "NaN".
     */
    @JvmStatic
    fun formatPrice(value: Float): String = String.format(java.util.Locale.US, "%.2f", value)
}
