/*
 * Text helpers that accept null: trimmed length, lenient integer parsing, an MD5 hex digest and an
 * email pattern check.
 */
package app.ui.ext

import java.security.MessageDigest
import java.util.regex.Pattern

val CharSequence?.trimmedLength: Int
    get() = this?.trim()?.length ?: 0

/** [trimmedLength] as a call. */
fun CharSequence?.trimmedLength(): Int = trimmedLength

/** The length of [text], 0 for null. */
fun textLength(text: CharSequence?): Int = text?.length ?: 0

/**
 * Parses the text as a double and then truncates. "12.9" gives 12, "-3.7" gives -3, and "abc" or
 * null gives null.
 */
fun String?.parseIntOrNull(): Int? = this?.toDoubleOrNull()?.toInt()

fun String?.parseIntOrZero(): Int = this?.toDoubleOrNull()?.toInt() ?: 0
/**
 * Lowercase hex with two characters per byte, 32 in all. Null or empty input returns "" without
 * hashing.
 */
fun String?.md5() = if (!isNullOrEmpty()) {
    MessageDigest.getInstance("MD5")
        .digest(toByteArray())
        .joinToString("") { byte ->

            String.format("%02x", byte)
        }
} else ""

/**
 * Pattern.matches requires the whole text to match, not just part of it.
 */
fun CharSequence?.isValidEmail(): Boolean {
    return !isNullOrEmpty() && Pattern.matches(
        "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$",
        this
    )
}
