/*
 * Deletes the app's external cache, internal cache and the external files folder named "Cc", then
 * resets a settings label to show zero megabytes.
 */
package to.load.tigtog.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheJob(
    private val activity: SettingsActivity
) : suspend (CoroutineScope) -> Unit {
    /** The job as the settings binding launches it. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        MainApplication.getInstance().externalCacheDir?.let {
            it.deleteRecursively()
        }
        MainApplication.getInstance().cacheDir?.let {
            it.deleteRecursively()
        }
        MainApplication.getInstance().getExternalFilesDir("Cc")?.let {
            it.deleteRecursively()
        }
        // Only the label update moves to the main dispatcher, because views must be changed on the
        // UI thread; the deletions run in whatever context the caller uses.
        withContext(Dispatchers.Main) { activity.binding?.x?.setText("0MB") }
    }

}
