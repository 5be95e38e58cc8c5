package preferences.datastore

/**
 * Copies [prefs] into an unfrozen MutablePreferences, applies [transform] to it and returns it.
 */
suspend fun editPreferences(
    prefs: Preferences,
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    // The map is copied, so transform never changes the map held by prefs.
    val mutablePreferences = MutablePreferences(prefs.asMap().toMutableMap(), frozen = false)
    transform(mutablePreferences)
    return mutablePreferences
}
