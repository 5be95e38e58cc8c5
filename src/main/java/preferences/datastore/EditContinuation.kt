package preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Copies [prefs] into an unfrozen MutablePreferences, applies [transform] to it and returns it.
 */
suspend fun editPreferences(
    prefs: Preferences,
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    // The map is copied, so transform never changes the map held by prefs.
    val mutablePreferences = prefs.toMutablePreferences()
    transform(mutablePreferences)
    return mutablePreferences
}
