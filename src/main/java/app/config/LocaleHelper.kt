/*
 * Builds a language_country string such as "en_US" from the system's first locale, or returns null
 * when there is none.
 */
package app.config

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

internal object LocaleHelper {
    val localeString: String?
        get() {
            val list = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            val locale = list[0]
            return locale?.let { formatLocale(locale) }
        }

    fun formatLocale(locale: Locale): String {
        // A locale without a country still gives the underscore, as in "en_".
        return locale.language + "_" + locale.country
    }
}
