package to.load.tigtog.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BindingVariables
import app.base.UiEvent
import com.a.R
import app.screen.BaseActivity
import g.ResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.config.AppViewModel
import j4.TipDialog
import k4.ImageEngine
import app.viewmodel.PostEditorViewModel
import kotlinx.coroutines.delay
import m4.CoroutineHelper
import app.ui.ext.ResourceUtil
import m4.SystemBarHelper
import coil.request.ImageRequest
import app.binding.ActivityFeedbackBinding
import com.norvonor.R as ArchR
import com.fenvatra.R as KeyR

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, PostEditorViewModel>(
    R.layout.activity_feedback_a, PostEditorViewModel::class.java
) {
    // Data-binding variable ids of the layout
    override fun getBindingVariables(): BindingVariables? {
        val config = BindingVariables(16, this)
        config.put(42, viewModel)
        config.put(15, AppViewModel.sharedInstance)
        return config
    }

    private lateinit var imagePickerLauncher: ResultLauncher<Array<String>>

    override fun onUiEvent(effect: UiEvent?) {
        when (effect) {
            is UiEvent.ShowMessageRes -> when (effect.messageResId) {
                1 -> {
                    startActivity(Intent(this, LoginActivity3::class.java))
                    finish()
                }
                2-> {
                    val dialog = TipDialog(this)
                    dialog.bg(KeyR.drawable.img_feedback_success)
                    dialog.tip = ResourceUtil.getString(ArchR.string.success)
                    dialog.show()
                    CoroutineHelper.launch(this) {
                        delay(1500)
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SystemBarHelper.with(this).opaque(R.color.a_color_feedback_toolbar)

        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            viewModel.attachmentUri.value = it
        }
        viewModel.attachmentUri.observe(this) { uri ->
            binding?.imgFile?.let { imageView ->
                ImageEngine.imageLoader.enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(uri)
                        .target(imageView)
                        .build()
                )
                binding?.imgDelete?.visibility = if (uri != null) View.VISIBLE else View.GONE
                binding?.imgPlay?.visibility =
                    if (uri != null && !viewModel.isImage) View.VISIBLE else View.GONE
                if (uri == null) {
                    imageView.setBackgroundResource(KeyR.drawable.img_feedback_add_attachment)
                } else {
                    imageView.background = null
                }
            }
        }
        viewModel.submitSuccess.observe(this) {
            if (it) {
                startActivity(Intent(this, LoginActivity3::class.java))
                finish()
            }
        }

    }

}
