/*
 * Waits up to 5 s for the install referrer result to set installAwarded: first 500 ms, then at
 * most nine more 500 ms polls. It then launches the campaign fetch through ViewModelLauncher
 * whether or not a result arrived.
 */
package app.config

import app.request.ViewModelLauncher
import kotlinx.coroutines.delay

internal suspend fun ReferrerFetchCoroutine(timeoutMillis: Int, referrerSource: String, repository: ConfigViewModel) {
    delay(500)
    var attempt = 0
    while (AppConfig.installAwarded == 0) {
        attempt += 1
        if (attempt >= 10) {
            break
        }
        delay(500)
    }
    ViewModelLauncher.launchRequestInViewModel(repository, CampaignFetchJob(), ConfigRequestLambda(timeoutMillis, referrerSource, repository))
}
