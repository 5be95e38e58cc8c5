/*
 * A screen for one feedback thread that shows its message history and sends new messages, each
 * with an optional image or video. The thread id and state come from intent extras. While the
 * screen is resumed, refresh polls the thread, and sendMsg posts a message. Both hand their
 * results to action objects that receive this activity. A document picked through
 * permissionLauncher goes to handleUri on the IO dispatcher. The alias properties expose the names
 * that the binding and the upload steps expect.
 */
package to.load.tigtog.ui

import app.adapter.MediaAdapter
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseViewModel
import app.base.BindingVariables
import app.binding.MediaListBinding as ActivityFeedbackMsgABinding
import com.a.R.color
import com.a.R.layout
import com.alibaba.android.arouter.launcher.ARouter
import com.norvonor.R.string
import app.util.StatusBar
import app.ui.ext.stateFlowOfExtra as intentExtra
import app.ui.ext.collectInLifecycle as launchLifecycle
import app.screen.handleUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.repository.feedbackMsgContinuation
import app.repository.Repository
import app.repository.SendFeedbackMsgContinuation
import request.launchRequestOnIO
import app.screen.BaseActivity
import to.load.tigtog.bean.FeedRecord
import app.common.ToastUtil

class FeedbackActivity2 : BaseActivity<ActivityFeedbackMsgABinding, BaseViewModel>(
    layout.activity_feedback_msg_a,
    BaseViewModel::class.java
) {
    companion object Launcher {
        /** Opens the thread [feedbackId] of the A side's feedback history (PutFeedbackExtrasAction). */
        fun start(context: android.content.Context, feedbackId: Int, feedbackState: Int) {
            // The bundle must carry the "feedbackId" and "feedbackState" keys read below; if they
            // are missing, both arguments fall back to 0.
            val bundle = Bundle()
            app.screen.PutFeedbackExtrasAction(feedbackId, feedbackState).invoke(bundle)
            context.startActivity(android.content.Intent(context, FeedbackActivity2::class.java).putExtras(bundle))
        }
    }

    /**
     * Rejects null, empty and whitespace-only text, e.g. "  " gives false and " hi " gives true.
     */
    object NotBlankFilter : (String?) -> Boolean {
        override fun invoke(text: String?): Boolean {
            return !text.isNullOrBlank()
        }
    }

    override fun getBindingVariables() = BindingVariables(16, this)

    /**
     * Read from the launching intent's extras, defaulting to 0 when absent.
     */
    val feedbackStateArg by intentExtra("feedbackState", 0)
    val feedbackIdArg by intentExtra("feedbackId", 0)

    // Images open in the picture preview, everything else in the player.
    val sendAction = MediaAdapter { mediaUrl, isImage ->
        if (mediaUrl.isNullOrEmpty()) {
            // A null or empty URL only shows a failure toast; nothing is opened.
            ToastUtil.show(string.fail)
        } else if (isImage) {
            PreviewPictureActivity.Launcher.start(this, mediaUrl)
        } else {
            // Non-image media is opened by route path, with the URL passed as the "uri" string
            // extra.
            ARouter.getInstance().build("/main/LPlayerActivity")
                .withString("uri", mediaUrl)
                .navigation()
        }
    }

    val messages = MutableLiveData<List<FeedRecord>>()

    /**
     * Starts true, so the first load is shown as in progress.
     */
    val loading = MutableLiveData(true)
    val content = MutableLiveData<String>("")
    /**
     * Recomputed on every content change, so it is false for the initial "" and for text that is
     * all spaces.
     */
    val hasContent: LiveData<Boolean> = content.map(NotBlankFilter)

    var pendingScale = 0f
    var firstLoad = true
    var draftText = ""
    var draftContact = ""

    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    // The names its binding (MediaListBindingImpl) and the upload steps (handleUri, LoadedItemHandler) use.
    val isLoading get() = loading
    /**
     * Created on first access and seeded with the feedbackState extra read at that moment.
     */
    val state by lazy { kotlinx.coroutines.flow.MutableStateFlow(feedbackStateArg) }
    /**
     * permissionLauncher is lateinit, so reading this before initView has run throws
     * UninitializedPropertyAccessException.
     */
    val pickPictureLauncher get() = permissionLauncher
    /**
     * sendMessage and openSource both forward their arguments to sendMsg unchanged.
     */
    fun sendMessage(inputContent: String?, mediaUrl: String?, isImage: Boolean) = sendMsg(inputContent, mediaUrl, isImage)
    fun openSource(inputContent: String?, mediaUrl: String?, isImage: Boolean) = sendMsg(inputContent, mediaUrl, isImage)
    /** Whether the picked file is a picture (handleUri keeps it in firstLoad). */
    val sourceType get() = firstLoad

    /** Drops a picked file that is too large. */
    fun resetUpload() {
        // Leaves firstLoad untouched, so the picked file type is kept.
        draftText = ""
        draftContact = ""
        pendingScale = 0f
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBar.with(this).color(color.a_color_feedback_toolbar)
        // A null uri, as returned when the picker is dismissed, shows a failure toast; otherwise
        // the file is handled off the main thread.
        permissionLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
        ) { uri -> if (uri == null) ToastUtil.show(string.fail) else launchLifecycle(Dispatchers.IO) { handleUri(this@FeedbackActivity2, uri) } }
        // Refresh every 30 seconds while the screen is resumed.
        launchLifecycle {
            // repeatOnLifecycle cancels the loop when the screen leaves RESUMED and restarts it on
            // each resume, so every resume triggers an immediate refresh before the 30000 ms wait.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    refresh(false)
                    delay(30000L)
                }
            }
        }
    }

    fun refresh(updateList: Boolean) {
        // The thread id is read inside the IO block. updateList is passed to the success action,
        // and the completion action runs after every request.
        launchRequestOnIO({
            val problemId = feedbackIdArg
            Repository.callApi { feedbackMsgContinuation(problemId) }
        }, {
            onSuccess = OnListLoaded(this@FeedbackActivity2, updateList)
            onComplete = ResetFlagAction(this@FeedbackActivity2)
        })
    }

    fun sendMsg(
        inputContent: String?,

        mediaUrl: String?,

        isImage: Boolean
    ) {
        // Exactly one of the two fields gets the URL, e.g. isImage true with "a.jpg" gives
        // imageUrl "a.jpg" and videoUrl null; a null mediaUrl leaves both null.
        val imageUrl = mediaUrl.takeIf { isImage }
        val videoUrl = mediaUrl.takeIf { !isImage }

        launchRequestOnIO({
            val problemId = feedbackIdArg
            Repository.callApi {
                SendFeedbackMsgContinuation(
                    problemId,
                    inputContent,
                    imageUrl,
                    videoUrl
                ).invoke()
            }
        }, {
            // The sent text is handed to the success action, and the completion action runs
            // whether or not the send succeeded.
            onSuccess = ResetInputAction(this@FeedbackActivity2, inputContent)
            onComplete = TriggerDialogAction(this@FeedbackActivity2)
        })
    }
}
