/*
 * Takes a content Uri picked for feedback and reads its MIME type and size into fields on the
 * fragment. It rejects files over 10 MB, copies the content into a timestamped cache file and
 * uploads that file on the IO dispatcher. The query must run first, since the size check, the file
 * name's extension and the upload's MIME type all read the fields it sets. UploadSuccessHandler,
 * ErrorLogger and UploadCompleteHandler receive the result.
 */
package app.screen

import android.net.Uri
import android.provider.MediaStore
import app.base.App
import app.common.ToastUtil
import app.config.AppViewModel
import app.repository.Repository
import app.repository.UploadFileCoroutine
import app.request.launchRequestOnIO
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.CoroutineScope
import to.load.tigtog.ui.MessageFragment
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class FeedbackUriHandler(private val scope: CoroutineScope, private val activity: MessageFragment, private val uri: Uri) {

    fun handle() {
        App.getInstance().contentResolver?.query(uri, arrayOf(MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE), null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            activity.mimeType = cursor.getString(0)
            activity.isImage = activity.mimeType.contains("image", true)
            // Keeps what follows the slash, so "image/png" gives "png"; with no slash indexOf is
            // -1, so the whole type is kept.
            activity.extension = activity.mimeType.substring(activity.mimeType.indexOf('/') + 1)
            // Converts bytes to MB: 5242880 gives 5.0. A null size counts as 0, so it passes the
            // check below.
            activity.sizeMb = (cursor.getString(1)?.toFloat() ?: 0f) / 1024 / 1024

            LogUtils.i("isImage:${activity.isImage},type:${activity.mimeType}, size:${activity.sizeMb}")
        }

        if (activity.sizeMb > 10.0f) { // 文件太大
            ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value.feedback_upload_file_size)
            activity.resetUploadState()
            return
        }
        val fileName = "feedback_${System.currentTimeMillis()}.${activity.extension}"
        // Falls back to the internal cache directory when external storage gives no directory.
        val cacheDir = App.getInstance().externalCacheDir ?: App.getInstance().cacheDir
        val destination = File(cacheDir.path + File.separatorChar + fileName)

        App.getInstance().contentResolver?.openInputStream(uri)?.use {
            BufferedOutputStream(FileOutputStream(destination)).use { bos ->
                val bytes = ByteArray(10240)
                var len = it.read(bytes)
                while (len > 0) {
                    bos.write(bytes, 0, len)
                    len = it.read(bytes)
                }
                bos.flush()
            }
        }
        scope.launchRequestOnIO({
            Repository.callApi(UploadFileCoroutine(destination, activity.mimeType))},
            null, null,
            responseBlock = {
                onSuccess = UploadSuccessHandler(activity)
                onError = ErrorLogger
                onComplete = UploadCompleteHandler(activity)
            })
    }
}
