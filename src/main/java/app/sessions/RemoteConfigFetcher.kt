/*
 * Fetches settings using the given headers, taking a suspend JSONObject success callback and a
 * failure logger.
 */
package app.sessions

import org.json.JSONObject

internal interface RemoteConfigFetcher {
    suspend fun fetchSettings(
        headers: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        logger: FetchFailureLogger
    )
}
