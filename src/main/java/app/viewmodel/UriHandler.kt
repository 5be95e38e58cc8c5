/*
 * Handles a file picked for feedback. It reads the file's MIME type and size into the view model
 * and rejects files over 10 MB with a toast and a reset. Otherwise it copies the content into a
 * cache file and uploads that file through launchRequestOnIO, with SuggestResultHandler,
 * ErrorHandler2 and RetryAction as callbacks.
 */
package app.viewmodel

import android.net.Uri
import app.base.App
import app.config.AppViewModel
import app.common.ToastUtil
import app.repository.Repository
import app.repository.UploadFileCoroutine
import app.request.launchRequestOnIO
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class UriHandler(private val handler: FeedbackViewModel, private val uri: Uri) {
    operator fun invoke(o: CoroutineScope) {
        App.getInstance().contentResolver.query(
            uri,
            arrayOf("mime_type", "_size"),
            null,
            null,
            null
        )?.use { cursor ->
            cursor.moveToFirst()
            // Column 0 is mime_type, following the projection order.
            val type = cursor.getString(0)
            handler.inputName = type
            handler.editable = type.contains("image", true)
            // For example, image/png gives png, which later becomes the file extension. With no
            // slash, indexOf gives -1, so the whole type is kept.
            handler.inputHint = handler.inputName.substring(
                handler.inputName.indexOf('/') + 1
            )
            val size = cursor.getString(1)
            // size in megabytes
            handler.scrollOffset = (size?.toFloat() ?: 0f) / 1024f / 1024f
            LogUtils.i("isImage:" + handler.editable + ",type:" + handler.inputName + ", size:" + handler.scrollOffset)


        }
        // If the query returned no cursor, scrollOffset keeps its earlier value.
        if (handler.scrollOffset > 10f) {
            ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value.feedback_upload_file_size)
            handler.reset()
        } else {
            handler.avatarUri.postValue(uri)
            val s = "feedback_${System.currentTimeMillis()}.${handler.inputHint}"
            val mediaDir = App.getInstance().externalCacheDir
            val outputDirectory =
                if (mediaDir != null) mediaDir else App.getInstance().cacheDir
            val save =
                "${outputDirectory.path}${File.separatorChar}$s"
            val f = File(save)
            App.getInstance().contentResolver.openInputStream(uri)?.use { s ->

                BufferedOutputStream(FileOutputStream(f)).use { bos ->
                    val b = ByteArray(10240)
                    var len = s.read(b)
                    // Copies in 10 KB chunks until read returns -1 at the end of the stream.
                    while (len > 0) {
                        bos.write(b, 0, len)
                        len = s.read(b)
                    }
                    bos.flush()

                }
            }
            // The copy runs synchronously before this point, so the upload only sees a complete
            // file.
            o.launchRequestOnIO({
                Repository.callApi(UploadFileCoroutine(f, handler.inputName))
            }
            ,
                null,
                null
            ) {
                onSuccess = SuggestResultHandler(handler)
                onError = ErrorHandler2(handler)
                onComplete = RetryAction(handler)
            }
        }
    }
}
