/*
 * Takes a picked content Uri through a metadata lookup, a size check, a copy into the app cache
 * and an upload. The MIME type and size are stored on the view model first, because the check, the
 * preview and the file extension depend on them. Upload results reach handlers bound to the same
 * view model.
 */
package app.viewmodel

import android.net.Uri
import android.provider.MediaStore
import app.base.App
import app.common.ToastUtil
import app.repository.Repository
import app.repository.UploadFileCoroutine
import app.request.ViewModelLauncher
import com.a.R
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class HandleUriCoroutine(    private val scope: CoroutineScope,private val viewModel: PostEditorViewModel,private val uri: Uri) {

    suspend fun handleUri() {
        App.getInstance().contentResolver.query(uri, arrayOf(MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE), null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            viewModel.lastKeyword = cursor.getString(0)
            viewModel.firstLoad = viewModel.lastKeyword.startsWith("image",ignoreCase = true)
            // This is the subtype after the last slash, used as the file extension: "image/png"
            // gives "png".
            viewModel.pendingKeyword = viewModel.lastKeyword.substring(viewModel.lastKeyword.lastIndexOf('/') + 1)
            // Converts bytes to megabytes: 5,242,880 gives 5.0, and a null size counts as 0.
            viewModel.scrollOffset = (cursor.getString(1)?.toFloat() ?: 0f) / 1024 / 1024
            LogUtils.i("isImage:${viewModel.firstLoad},type:${viewModel.lastKeyword}, size:${viewModel.scrollOffset}")
        }
        // Only sizes strictly above 10 MB are rejected: 10.5 resets the view model before any copy
        // or upload, while exactly 10 passes.
        if (viewModel.scrollOffset > 10) {
            ToastUtil.showToastResource(R.string.toast_upload_file_size)
            viewModel.reset()
            return
        }
        viewModel.image.postValue(uri)
        //转移文件到缓存目录
        val filename = "feedback_${System.currentTimeMillis()}.${viewModel.pendingKeyword}"
        // Falls back to the internal cache directory when the external one is unavailable.
        val dstPath = App.getInstance().externalCacheDir?.path ?: App.getInstance().cacheDir.path
        val dstFile = File(dstPath + File.separatorChar + filename)
        App.getInstance().contentResolver.openInputStream(uri)?.use { input ->
            BufferedOutputStream(FileOutputStream(dstFile)).use { output ->
                val buffer = ByteArray(10240)
                var len = input.read(buffer)
                // read returns -1 at the end of the stream, which ends the loop.
                while (len > 0) {
                    output.write(buffer, 0, len)
                    len = input.read(buffer)
                }
                output.flush()
            }
        }
        //上传本地文件
        ViewModelLauncher.launchRequest(scope, {
            Repository.callApi(UploadFileCoroutine(dstFile, viewModel.lastKeyword))
        }) {
            it.onSuccess = MktResultLambda(viewModel)
            it.onError = CheckInErrorLambda(viewModel)
            it.onComplete = RefreshCallbackLambda(viewModel)
        }
    }
}
