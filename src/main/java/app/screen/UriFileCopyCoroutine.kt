/*
 * Prepares a picked content URI for feedback upload. It reads the MIME type and byte size into
 * fields on the fragment and rejects files over 10 MB. Otherwise it copies the content into a
 * timestamped cache file whose extension is the MIME subtype, then starts the upload with that
 * file and type. The copy finishes before the request is launched.
 */
package app.screen

import android.net.Uri
import com.a.R
import com.apkfuns.logutils.LogUtils
import app.base.App
import app.common.ToastUtil
import app.repository.Repository
import app.repository.UploadFileCoroutine
import app.request.launchRequestOnIO
import kotlinx.coroutines.CoroutineScope
import to.load.tigtog.ui.FeedbackActivity2
import java.io.BufferedOutputStream
import java.io.File

suspend fun CoroutineScope.handleUri(fragment: FeedbackActivity2, uri: Uri) {
    App.getInstance()
        .contentResolver
        .query(uri, arrayOf("mime_type", "_size"), null, null, null)
        ?.use {
            // An empty cursor leaves draftText, firstLoad, draftContact and pendingScale as they
            // were.
            if (!it.moveToFirst()) return@use
            it.getString(0).apply {
                fragment.draftText = this
                // firstLoad is true for any MIME type containing "image", ignoring case.
                fragment.firstLoad = contains("image", true)
            }
            // Text after the last slash becomes the extension: "image/png" gives "png", and a type
            // without a slash is used whole.
            fragment.draftContact =
                fragment.draftText.substring(
                    fragment.draftText.lastIndexOf('/') + 1,
                )
            // Size in megabytes
            it.getString(1)?.toFloatOrNull()?.let { size ->
                fragment.pendingScale = size / 1024 / 1024
            }
            LogUtils.i("isImage:${fragment.firstLoad},type:${fragment.draftText}, size:${fragment.pendingScale}")
        }
    // If the query returned null, no row or no size, pendingScale keeps its previous value.
    if (fragment.pendingScale > 10) {
        // A _size of 15728640 bytes gives 15.0 MB, over the limit, so the upload state is reset
        // before any copying.
        ToastUtil.showToastResource(R.string.toast_upload_file_size)
        fragment.resetUpload()
        return
    }
    var fileName =
        "feedback_" +
            System.currentTimeMillis() +
            "." +
            fragment.draftContact
    // externalCacheDir is null when external storage is unavailable, so the internal cache is used
    // instead.
    val cacheDir =
        App.getInstance().externalCacheDir ?: App.getInstance().cacheDir
    val cacheFilePath = cacheDir.path + File.separatorChar + fileName
    val cacheFile = File(cacheFilePath)
    App.getInstance()
        .contentResolver
        .openInputStream(uri)
        ?.use { input ->
            BufferedOutputStream(cacheFile.outputStream()).use { output ->
                val dataBuffer = ByteArray(1024 * 10)
                var readBytes: Int = input.read(dataBuffer)
                // Copies in 10 KB chunks until read returns -1 at the end of the stream.
                while (readBytes > 0) {
                    output.write(dataBuffer, 0, readBytes)
                    readBytes = input.read(dataBuffer)
                }
                output.flush()
            }
        }
    launchRequestOnIO(
        {
            Repository.callApi(
                UploadFileCoroutine(
                    cacheFile,
                    fragment.draftText,
                ),
            )
        },
        null,
        null,
    ) {
        onSuccess = LoadedItemHandler(fragment)
        onError = ErrorToastHandler
        onComplete = ReloadAction(fragment)
    }
}
