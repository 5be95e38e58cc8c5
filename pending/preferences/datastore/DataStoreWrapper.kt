package preferences.datastore

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

/**
 * Delegating wrapper that freezes the Preferences instance returned by the transform of `updateData`.
 */
class DataStoreWrapper(
    @JvmField val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    /**
     * The transform's result must be a MutablePreferences, or the cast throws ClassCastException.
     * It is marked frozen before the delegate stores it.
     */
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return delegate.updateData { prefs ->
            transform(prefs).also { new ->
                new as MutablePreferences
                new.frozen.set(true)
            }
        }
    }

    override val data: Flow<Preferences>
        get() = delegate.data
}
