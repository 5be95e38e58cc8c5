/*
 * Provides a non-cancelable share-to-unlock dialog anchored to the bottom, and a companion routine
 * that shares the app. The dialog uses the activity's MovieDetailViewModel, sets its full-screen
 * flag on every pause, and closes itself on resume once the VIP flag is true. share() picks one of
 * three paths: a toast when the share text is blank, a text-only chooser when the image URL is
 * blank or an exception is thrown, and otherwise a download of the image to a cache JPEG that is
 * shared through a FileProvider URI along with the text.
 */
package app.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import app.base.BaseBindingActivity
import app.base.BindingVariables
import app.image.ImageEngine
import app.common.ToastUtil
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.ShareDialogBindingBase
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import app.ui.ext.collectInLifecycle
import app.viewmodel.MovieDetailViewModel
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.apkfuns.logutils.LogUtils
import com.b.R
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Compact mode gives a dialog 304dp wide; otherwise the dialog spans the full screen width.
 */
class ShareDialogFragment(compact: Boolean = false) :
    BaseDialogFragment<ShareDialogBindingBase>(
        R.layout.dialog_share_unlock,
        if (compact) ResourceUtil.dpToPx(304) else ViewGroup.LayoutParams.MATCH_PARENT,
        gravity = Gravity.BOTTOM,
    ) {
    init {
        // Compact mode has no bottom margin; the full-width layout sits 36dp above the bottom
        // edge.
        bottomMargin = if (compact) 0 else ResourceUtil.dpToPx(36)
    }
    
    val viewModel: MovieDetailViewModel by lazy {
        // The activity is the owner, so this dialog reads and writes the same MovieDetailViewModel
        // instance as the activity, and the fragment must be attached before first access.
        viewModel(MovieDetailViewModel::class.java, requireActivity())
    }
    
    // data-binding variable ids
    override fun getBindingParams(): BindingVariables {
        return BindingVariables(16, this).apply {
            put(15, AppViewModel.sharedInstance)
        }
    }
    
    
    override fun onInitView(savedInstanceState: Bundle?) {
        // Back presses and outside taps do not close it; it closes only through dismiss(), as
        // onResume does.
        isCancelable = false
    }
    
    override fun onPause() {
        super.onPause()
        // Set on each pause and never reset in this class.
        viewModel.isFullScreen = true
    }
    
    override fun onResume() {
        super.onResume()
        // A null flag counts as not VIP, so the dialog stays open.
        if (AppViewModel.sharedInstance.vipStateFlag.value == true) {
            dismiss()
        }
    }
    
    companion object ShareDialogCompanion {
        /** Shows the share-to-unlock dialog over [activity]. */
        fun show(activity: BaseBindingActivity<*, *>) = ShareDialogFragment().show(activity)

        /**
         * 分享App
         */
        fun share(activity: BaseBindingActivity<*, *>) {
            val shareContent = AppConfig.shareContent
            // Blank share text stops the flow before any loading UI appears; the toast text is
            // read from user info with !!.
            if (shareContent.isBlank()) {
                ToastUtil.showTypedToast(
                    1,
                    AppViewModel.sharedInstance.userInfoState.value!!.vip_dialog_share_config_download_failed
                )
                return
            }
            val shareImgUrl = AppConfig.shareImgUrl
            // When no image is configured, only the share text goes to the system chooser.
            if (shareImgUrl.isBlank()) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/*"
                    putExtra(Intent.EXTRA_TEXT, shareContent)
                }
                
                activity.startActivity(Intent.createChooser(shareIntent, "Share"))
                return
            }
            // Any exception thrown inside the collecting block, for example from writing the file,
            // falls back to sharing the text only.
            val handler = CoroutineExceptionHandler { _, e ->
                LogUtils.w(e)
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/*"
                    putExtra(Intent.EXTRA_TEXT, shareContent)
                }
                
                activity.startActivity(Intent.createChooser(shareIntent, "Share"))
            }
            activity.collectInLifecycle(
                handler
            ) {
                activity.showDefaultLoading()
                val imageLoaderProvider = ImageEngine.shared
                // execute suspends until the request finishes; on failure the drawable is null,
                // which routes control to the final branch.
                val executor = imageLoaderProvider.execute(
                    ImageRequest.Builder(activity)
                        .data(shareImgUrl)
                        .listener(object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {
                            }
                            
                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            }
                            
                            // Only the error callback does anything: it shows a toast and hides
                            // the loader, and the null drawable that follows hides the loader
                            // again.
                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                ToastUtil.showTypedToast(
                                    0,
                                    AppViewModel.sharedInstance.userInfoState.value!!.vip_dialog_share_image_download_failed
                                )
                                activity.hideLoading()
                            }
                            
                            override fun onCancel(request: ImageRequest) {
                            
                            }
                        })
                        .build())
                executor.drawable?.let { drawable ->
                    val w = drawable.intrinsicWidth // 获取 图片 的宽
                    val h = drawable.intrinsicHeight
                    // A BitmapDrawable with no bitmap produces no bitmap, so nothing is shared.
                    val bitmap = if (drawable is BitmapDrawable && drawable.bitmap == null) {
                        null
                    } else {
                        // Uses the intrinsic size, so a 720x1280 image becomes a 720x1280 bitmap.
                        drawable.toBitmap(width = w, height = h)
                    }
                    bitmap?.let {
                        // Shares only while the loading dialog is still showing; if it was closed
                        // during the download, the result is dropped.
                        if (activity.loadingDialog?.isShowing == true) {
                            // The file name is fixed, so each share overwrites the previous cached
                            // image.
                            val file = File(activity.externalCacheDir, "share.jpg")
                            file.outputStream().use {
                                it.buffered().use {
                                    // Quality 100 is the highest JPEG setting; the inner use
                                    // flushes and closes the buffer before the outer stream
                                    // closes.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                }
                            }
                            
                            
                            // The authority is the package name plus ".fileProvider"; it must
                            // match a declared provider or getUriForFile throws.
                            val photoURI = FileProvider.getUriForFile(
                                activity,
                                activity.packageName.toString() + ".fileProvider",
                                file
                            )
                            
                            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "image/jpeg"
                                putExtra(Intent.EXTRA_STREAM, photoURI)
                                putExtra(Intent.EXTRA_TEXT, shareContent)
                            }
                            activity.startActivity(Intent.createChooser(shareIntent, "Share"))
                            activity.hideLoading()
                        }
                    }
                } ?: let {
                    // When no drawable is returned, the loader is only hidden, because onError has
                    // already shown the toast.
                    activity.hideLoading()
                }
            }
        }
    }
    
}
