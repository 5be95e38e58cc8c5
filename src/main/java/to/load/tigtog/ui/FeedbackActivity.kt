/*
 * Drives a feedback form over PostEditorViewModel: it binds the layout to that view model and to
 * the shared AppViewModel, lets the user attach one picture through the system document picker,
 * and moves on to FeedbackHistoryActivity once submission succeeds. A picked Uri is written to
 * viewModel.image. The observer on image redraws the thumbnail and the delete and play icons,
 * while HandleUriCoroutine processes the same Uri on the IO dispatcher. UI events from the view
 * model either open the history screen or show a success dialog that closes itself.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BindingVariables
import app.base.UiEvent
import com.a.R
import app.screen.BaseActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.config.AppViewModel
import app.dialog2.LoadingDialog
import app.image.ImageEngine
import app.viewmodel.PostEditorViewModel
import app.viewmodel.HandleUriCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import app.ui.ext.collectInLifecycle
import app.ui.ext.ResourceUtil
import app.ui.ext.WindowStyler
import coil.request.ImageRequest
import app.binding.PostEditorBinding
import com.norvonor.R as ArchR
import com.fenvatra.R as KeyR

class FeedbackActivity : BaseActivity<PostEditorBinding, PostEditorViewModel>(
    R.layout.activity_feedback_a, PostEditorViewModel::class.java
) {
    // Data-binding variable ids of the layout
    override fun getBindingVariables(): BindingVariables? {
        // The numbers must match the variable ids the data-binding layout was built with, or the
        // view model and the process-wide AppViewModel end up bound to the wrong layout variables.
        val config = BindingVariables(16, this)
        config.put(42, viewModel)
        config.put(15, AppViewModel.sharedInstance)
        return config
    }

    /**
     * Assigned only in initView, so launching the picker before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickPictureLauncher: ActivityResultLauncher<Array<String>>

    override fun onUiEvent(effect: UiEvent?) {
        when (effect) {
            is UiEvent.ShowMessageRes -> when (effect.messageResId) {
                1 -> {
                    startActivity(Intent(this, FeedbackHistoryActivity::class.java))
                    finish()
                }
                2-> {
                    val dialog = LoadingDialog(this)
                    dialog.setProgress(KeyR.drawable.img_feedback_success)
                    dialog.setMessage(ResourceUtil.getString(ArchR.string.success))
                    dialog.show()
                    // The coroutine started by collectInLifecycle waits 1500 ms, so the success
                    // dialog stays up for 1.5 seconds before it is dismissed.
                    collectInLifecycle {
                        delay(1500)
                        dialog.dismiss()
                    }
                }
            }
            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        WindowStyler(window).setLightColor(R.color.a_color_feedback_toolbar)

        // OpenDocument yields null when the user cancels. That null is still written to image,
        // clearing any earlier attachment, and only a non-null Uri is handed to HandleUriCoroutine
        // on the IO dispatcher.
        pickPictureLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            viewModel.image.value = it
            if (it != null) viewModel.launch(Dispatchers.IO) { HandleUriCoroutine(this, viewModel, it).handleUri() }
        }
        // Every change to image, including null, reloads the ImageView through the shared
        // ImageEngine and toggles the overlays. Nothing happens when the binding or its ImageView
        // is null.
        viewModel.image.observe(this) { uri ->
            binding?.ivImage?.let { imageView ->
                ImageEngine.shared.enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(uri)
                        .target(imageView)
                        .build()
                )
                binding?.ivDeleteImage?.visibility = if (uri != null) View.VISIBLE else View.GONE
                // The play icon appears only when an image is set and viewModel.firstLoad is
                // false.
                binding?.imgPlay?.visibility =
                    if (uri != null && !viewModel.firstLoad) View.VISIBLE else View.GONE
                // With no image, the add-attachment drawable serves as the placeholder background.
                // With an image, the background is cleared so it does not show around the picture.
                if (uri == null) {
                    imageView.setBackgroundResource(KeyR.drawable.img_feedback_add_attachment)
                } else {
                    imageView.background = null
                }
            }
        }
        // A true value has the same effect as action code 1 (open the history screen and finish);
        // false is ignored.
        viewModel.submitSuccess.observe(this) {
            if (it) {
                startActivity(Intent(this, FeedbackHistoryActivity::class.java))
                finish()
            }
        }

    }

}
