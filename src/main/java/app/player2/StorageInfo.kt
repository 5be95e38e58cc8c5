/*
 * Builds a styled summary of free and total space on the volume holding the app's external files
 * directory. Both sizes are formatted with Formatter, inserted into a template taken from the user
 * info state, and the result is parsed as HTML.
 */
package app.player2

import android.os.StatFs
import android.text.Html
import android.text.Spanned
import android.text.format.Formatter
import app.config.AppViewModel
import app.config.DateTextFormatter
import to.load.tigtog.ui.MainApplication

fun buildStorageSummary(): Spanned {

    val filesDir = MainApplication.getInstance().getExternalFilesDir(null)
    val statFs = StatFs(filesDir?.path)
    val blockSize = statFs.blockSizeLong
    // Total is block count times block size; available uses only the blocks usable by apps, so it
    // can be less than free space.
    val totalSize = Formatter.formatFileSize(MainApplication.getInstance(), statFs.blockCountLong * blockSize)
    val availableSize = Formatter.formatFileSize(MainApplication.getInstance(), statFs.availableBlocksLong * blockSize)

    // The available size is passed first and the total second, and the template's placeholders
    // receive them in that order.
    val dataStr = DateTextFormatter.format2(
        AppViewModel.sharedInstance.userInfoState.value.video_download_memory,
        *arrayOf<Any>(availableSize, totalSize)
    )
    return Html.fromHtml(dataStr, Html.FROM_HTML_MODE_COMPACT)
}
