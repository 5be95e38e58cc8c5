/*
 * Supplies session settings from the app's manifest meta-data, read once when the object is
 * constructed. Each getter returns null when its key is absent, which tells "not set" apart from a
 * stored false or zero. refresh has nothing to reload.
 */
package app.sessions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Reads session configurations from the application's manifest metadata.
 */
internal class ManifestSessionConfig(
    context: Context,
) : SessionSettingsSource {

    /**
     * When the app declares no meta-data, metaData is null and an empty bundle is used instead, so
     * every getter returns null.
     */
    private val metaData =
       context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            ?.metaData
            ?: Bundle.EMPTY

    companion object {
        private const val FIREBASE_SESSIONS_ENABLED =
            "firebase_sessions_enabled"
        private const val FIREBASE_SESSIONS_SESSION_RESTART_TIMEOUT_SECONDS =
            "firebase_sessions_sessions_restart_timeout"
        private const val FIREBASE_SESSIONS_SAMPLING_RATE =
            "firebase_sessions_sampling_rate"
    }

    override fun sessionEnabled(): Boolean? {
        return if (metaData.containsKey(FIREBASE_SESSIONS_ENABLED)) {
            // Bundle.getBoolean gives false when the stored value is not a boolean.
            metaData.getBoolean(FIREBASE_SESSIONS_ENABLED)
        } else {
            null
        }
    }

    override fun restartTimeout(): Duration? {
        return if (metaData.containsKey(
                FIREBASE_SESSIONS_SESSION_RESTART_TIMEOUT_SECONDS
            )
        ) {
            // The value is in seconds, so a stored 1800 becomes a 30-minute Duration. A
            // non-integer value reads as 0.
            val seconds = metaData.getInt(
                FIREBASE_SESSIONS_SESSION_RESTART_TIMEOUT_SECONDS
            )
            return seconds.toDuration(
                DurationUnit.SECONDS
            )
        } else {
            null
        }
    }

    override fun samplingRate(): Double? {
        return if (metaData.containsKey(FIREBASE_SESSIONS_SAMPLING_RATE)) {
            metaData.getDouble(FIREBASE_SESSIONS_SAMPLING_RATE)
        } else {
            null
        }
    }

    override suspend fun refresh() {
    }
}
