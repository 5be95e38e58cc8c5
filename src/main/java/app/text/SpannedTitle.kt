package app.text

import android.text.Spanned
import android.text.SpannedString

/** The title text a screen starts with before it knows what it shows: empty. */
object SpannedTitle {
    fun create(): Spanned = SpannedString("")
}
