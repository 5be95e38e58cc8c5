/*
 * Shows one feedback message thread and lets the user post text, images or videos into it. onStart
 * puts the thread id and state into the Intent extras, which are then read as savedFeedbackId and
 * savedFeedbackState, with 0 when an extra is missing. initView registers the document picker and
 * polls the thread every 30 seconds while the screen is resumed. Each poll loads records into
 * messages through refresh, and submitFeedback sends a message through Repository.callApi. The
 * layout binding reads the state through the alias properties in the middle of the class.
 */
package to.load.tigtog.ui

import adapter.SubmitHandler
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseViewModel
import app.base.BindingVariables
import com.alibaba.android.arouter.launcher.ARouter
import com.norvonor.R as ArchitectureR
import com.b.R
import app.common.ToastUtil
import app.config.AppViewModel
import app.databinding.BaseFeedbackActivityBinding
import app.ui.ext.collectInLifecycle
import app.ui.ext.stateFlowOfExtra
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.repository.feedbackMsgContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import request.launchRequestOnIO
import app.screen.BaseActivity
import app.screen.FeedbackBundleBuilder
import app.screen.FeedbackUriHandler
import kotlinx.coroutines.Dispatchers
import app.screen.LaunchOpenRequestAction
import app.repository.SendFeedbackMsgContinuation
import to.load.tigtog.bean.FeedRecord

class MessageFragment : BaseActivity<BaseFeedbackActivityBinding, BaseViewModel>(
    R.layout.activity_feedback_msg,
    BaseViewModel::class.java
) {

    companion object {
        /**
         * Fallback for both extras, so a screen opened without them reads thread id 0 and state 0.
         */
        const val DEFAULT_CODE = 0

        /** Opens the thread [feedbackId] (its state decides whether the input row shows). */
        fun onStart(context: Context, feedbackId: Int, feedbackState: Int) {
            val bundle = Bundle()
            FeedbackBundleBuilder(feedbackId, feedbackState).invoke(bundle)
            context.startActivity(Intent(context, MessageFragment::class.java).putExtras(bundle))
        }
    }

    lateinit var imagePicker: ActivityResultLauncher<Array<String>>
    /**
     * An empty or null path only shows the failure toast. Otherwise an image path opens the
     * picture preview, and any other path is routed to /main/LPlayerActivity as the "uri" string.
     */
    val submitHandler = SubmitHandler { path: String?, isImage: Boolean ->
        if (!path.isNullOrEmpty()) {
            if (isImage) {
                PreviewPictureActivity.Launcher.start(this@MessageFragment, path)
            } else {
                ARouter.getInstance().build("/main/LPlayerActivity")
                    .withString("uri", path)
                    .navigation()
            }
        } else {
            ToastUtil.showToastResource(ArchitectureR.string.fail)
        }
    }
    val messages = MutableLiveData<List<FeedRecord>>()
    val loading = MutableLiveData<Boolean>(true)
    val inputText = MutableLiveData("")

    /**
     * Null, empty and blank text all count as not submittable: "" and "  " give false, and "ok"
     * gives true.
     */
    private object NonBlankPredicate : (String?) -> Boolean {
        override fun invoke(value: String?): Boolean = !value.isNullOrBlank()
    }

    /**
     * canSubmit is derived from inputText, so it changes each time inputText changes.
     */
    val canSubmit = inputText.map(NonBlankPredicate)

    val savedFeedbackState: Int by stateFlowOfExtra("feedbackState", DEFAULT_CODE)
    val savedFeedbackId: Int by stateFlowOfExtra("feedbackId", DEFAULT_CODE)
    /**
     * Cleared in refresh's onComplete, so it turns false after the first request finishes, whether
     * that request succeeded or failed.
     */
    var firstLoad = true
    var draftContent = ""
    var draftContact = ""
    var ratio = 0f

    // The picked file's MIME type, extension, size in MB and kind, as FeedbackUriHandler keeps them.
    var mimeType by ::draftContent
    var extension by ::draftContact
    var sizeMb by ::ratio
    var isImage = false

    /** Drops a picked file that is too large. */
    fun resetUploadState() {
        mimeType = ""
        extension = ""
        sizeMb = 0f
    }

    // The names the activity_feedback_msg binding (FeedbackActivityBinding) reads.
    val refreshing get() = loading
    val content get() = inputText
    val list get() = messages
    val mode get() = savedFeedbackState
    val adapter get() = submitHandler
    val pickPictureLauncher get() = imagePicker
    /**
     * The arguments are passed by position: text becomes submitFeedback's feedbackId and media
     * becomes its content.
     */
    fun submit(text: String?, media: String?, isImage: Boolean) = submitFeedback(text, media, isImage)

    override fun getBindingVariables(): BindingVariables? =
        BindingVariables(16, this).apply {
            put(15, AppViewModel.sharedInstance)
        }

    override fun initView(savedInstanceState: Bundle?) {
        // The launcher has to be registered here, before the activity starts. Until then
        // imagePicker is uninitialized, and reading pickPictureLauncher throws.
        imagePicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                // The picked file is uploaded, then sent into the thread (FeedbackUriHandler).
                collectInLifecycle(Dispatchers.IO) { FeedbackUriHandler(this, this@MessageFragment, uri).handle() }
            } else {
                ToastUtil.showToastResource(ArchitectureR.string.fail)
            }
        }
        // repeatOnLifecycle cancels the loop when the screen leaves RESUMED and restarts it on
        // return. Each resume therefore loads at once and then again every 30 s.
        collectInLifecycle {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Poll for new messages every 30 seconds while the screen is resumed
                while (isActive) {
                    refresh(true)
                    delay(30_000)
                }
            }
        }
    }

    /**
     * Polling passes true, so a successful load clears the loading flag.
     */
    fun refresh(clearLoading: Boolean) {
        // The call runs on IO. A failed request leaves messages unchanged, but onComplete still
        // runs.
        launchRequestOnIO({
            Repository.callApi {
                feedbackMsgContinuation(savedFeedbackId)
            }
        }) {
            onSuccess = {
                messages.value = it
                if (clearLoading) loading.value = false
            }
            onComplete = {
                firstLoad = false
            }
        }
    }

    fun submitFeedback(feedbackId: String?, content: String?, isImage: Boolean) {
        // Exactly one of these is non-null: with isImage true, content goes out as the image and
        // video is null, and the reverse when it is false.
        val image = if (isImage) content else null
        val video = if (!isImage) content else null
        // The response goes to LaunchOpenRequestAction, which gets this screen and the same
        // feedbackId argument.
        launchRequestOnIO(
            { Repository.callApi(SendFeedbackMsgContinuation(savedFeedbackId, feedbackId, image, video) as suspend () -> ApiResponse<Any?>) },
            LaunchOpenRequestAction(this, feedbackId)
        )
    }
}
