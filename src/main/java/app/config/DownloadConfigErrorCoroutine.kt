/*
 * Posts the throwable's message to the loader as an error result.
 */
package app.config

private class DownloadConfigErrorCoroutine (
    private val loader: ConfigViewModel, private val error: Throwable
) {

    fun run() {
        loader.postResult(error.message, true)
    }
}
