/*
 * Size of a possibly null collection, where null counts as 0.
 */
package app.ui.ext

fun <T> Collection<T>?.sizeOrZero(): Int = this?.size ?: 0
