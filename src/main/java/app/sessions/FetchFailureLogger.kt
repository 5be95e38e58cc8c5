package app.sessions

import android.util.Log

/**
 * Logs the error message when fetching the remote configs fails.
 */
internal class FetchFailureLogger : suspend (String) -> Unit {
    /**
     * Only logs; it neither retries nor rethrows, so a fetch failure stays non-fatal.
     */
    override suspend fun invoke(errorMessage: String) {
        Log.e(TAG, "Error failing to fetch the remote configs: $errorMessage")
    }

    companion object {
        private const val TAG = "SessionConfigFetcher"
    }
}
