/*
 * Drives the feedback form. A single attachment is picked through the system document picker and
 * shown in the preview. The picked Uri is handed to UriHandler on the IO dispatcher, and the
 * preview updates from FeedbackViewModel.avatarUri. UI event id 1 and a true loading value each
 * open LoginActivity3 and close this screen. Id 2 shows a success dialog for 1.5 seconds.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.base.BindingVariables
import app.base.UiEvent
import coil.load
import app.databinding.BaseFeedbackBinding
import app.dialog2.LoadingDialog
import app.screen.BaseActivity
import app.ui.ext.collectInLifecycle
import app.ui.ext.getStringRes
import app.viewmodel.FeedbackViewModel
import app.viewmodel.UriHandler
import app.config.AppViewModel
import com.b.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class FeedbackActivity3 : BaseActivity<BaseFeedbackBinding, FeedbackViewModel>(R.layout.activity_feedback, FeedbackViewModel::class.java) {

    /**
     * This is assigned in initView. Reading pickPictureLauncher before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imagePicker: ActivityResultLauncher<Array<String>>
    /** The name the activity_feedback binding uses. */
    val pickPictureLauncher get() = imagePicker

    // data binding variable ids
    override fun getBindingVariables(): BindingVariables? {
        return BindingVariables(16, this)
            .put(42, viewModel)
            .put(15, AppViewModel.sharedInstance)
    }

    override fun onUiEvent(event: UiEvent?) {
        when (event) {
            is UiEvent.ShowMessageRes -> when (event.messageResId) {
                // Message id 1 replaces this screen with LoginActivity3; ids other than 1 and 2
                // are ignored.
                1 -> {
                    startActivity(Intent(this, LoginActivity3::class.java))
                    finish()
                }
                2 -> {
                    val dialog = LoadingDialog(this)
                    dialog.setProgress(com.fenvatra.R.drawable.img_feedback_success)
                    dialog.setMessage(getStringRes(com.norvonor.R.string.success))
                    dialog.show()
                    // The dialog is dismissed after 1500 ms from a coroutine started through
                    // collectInLifecycle on this activity.
                    this.collectInLifecycle {
                        delay(1500)
                        dialog.dismiss()
                    }
                }
            }
            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // OpenDocument takes an array of MIME types. A cancelled pick returns null and is ignored.
        imagePicker = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.OpenDocument()) { uri -> if (uri != null) viewModel.launch(Dispatchers.IO) { UriHandler(viewModel, uri)(this) } }

        viewModel.avatarUri.observe(this) {
            binding?.run {
                imgFile.load(it)
                // The delete icon appears only when there is an attachment; the play icon is also
                // hidden for an image.
                imgDelete.visibility = if (it == null) View.GONE else View.VISIBLE
                // isImage is read at the moment avatarUri emits, so it must already match the new
                // Uri.
                imgPlay.visibility = if (it == null || viewModel.isImage) View.GONE else View.VISIBLE
                if (it == null) {
                    // With no attachment, the empty preview shows the add-attachment drawable as
                    // its background.
                    imgFile.setBackgroundResource(com.fenvatra.R.drawable.img_feedback_add_attachment)
                } else {
                    imgFile.background = null
                }
            }
        }
        // Only true triggers the switch to LoginActivity3; false leaves the form open.
        viewModel.loading.observe(this) {
            if (it) {
                startActivity(Intent(this, LoginActivity3::class.java))
                finish()
            }
        }
    }
}
