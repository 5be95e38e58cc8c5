/*
 * Sort direction whose toString returns its uppercase string value, for example LOWER_IS_BETTER.
 */
package ui.model

enum class Ordering(val value: String) {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    override fun toString(): String = value
}
