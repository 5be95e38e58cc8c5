/*
 * Static helpers that drop or keep the first count characters. Count is capped at the string
 * length, and a negative count throws IllegalArgumentException.
 */
package app.text

open class StringSlices internal constructor() : StringFunctionsBase() {

    companion object {

        @JvmStatic
        fun drop(count: Int, string: String): String {
            require(count >= 0) { "Requested character count $count is less than zero." }
            return string.substring(startIndex = count.coerceAtMost(string.length))
        }

        @JvmStatic
        fun take(count: Int, string: String): String {
            require(count >= 0) { "Requested character count $count is less than zero." }
            // Example: take(2, "abc") gives "ab", and take(10, "abc") gives "abc" instead of
            // throwing.
            return string.substring(startIndex = 0, endIndex = count.coerceAtMost(string.length))
        }
    }

}
