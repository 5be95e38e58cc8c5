/*
 * Gives the empty IntentLauncher class an extension that opens DownloadActivity on a chosen page
 * for a download entry.
 */
package to.load.tigtog.ui

import android.content.Context
import app.download.DownloadEntity

class IntentLauncher

fun IntentLauncher.launch(initPage: Int, context: Context, entity: DownloadEntity) {
    DownloadActivity.start(
        initPage,
        context,
        entity
    )
}
