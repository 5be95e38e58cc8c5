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
import binding.ActivityFeedbackMsgABinding
import com.a.R.color
import com.a.R.layout
import com.alibaba.android.arouter.launcher.ARouter
import com.norvonor.R.string
import ext.StatusBar
import ext.intentExtra
import ext.launchLifecycle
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
    companion object Launcher

    /**
     * Rejects null as well as blank strings, so a missing input counts the same as an empty one.
     */
    object NotBlankFilter : (String?) -> Boolean {
        override fun invoke(text: String?): Boolean {
            return !text.isNullOrBlank()
        }
    }

    override fun getBindingVariables() = BindingVariables(16, this)

    val feedbackStateArg by intentExtra("feedbackState", 0)
    val feedbackIdArg by intentExtra("feedbackId", 0)

    // Images open in the picture preview, everything else in the player.
    val sendAction = MediaAdapter { mediaUrl, isImage ->
        if (mediaUrl.isNullOrEmpty()) {
            ToastUtil.show(string.fail)
        } else if (isImage) {
            PreviewPictureActivity.Launcher.start(this, mediaUrl)
        } else {
            ARouter.getInstance().build("/main/LPlayerActivity")
                .withString("uri", mediaUrl)
                .navigation()
        }
    }

    val messages = MutableLiveData<List<FeedRecord>>()

    val loading = MutableLiveData(true)
    val content = MutableLiveData<String>("")
    /**
     * True only when content holds a non-whitespace character; null, empty and blank text all map
     * to false.
     */
    val hasContent: LiveData<Boolean> = content.map(NotBlankFilter)

    var pendingScale = 0f
    var firstLoad = true
    var draftText = ""
    var draftContact = ""

    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun initView(savedInstanceState: Bundle?) {
        StatusBar.of(this).setColor(color.a_color_feedback_toolbar)
        permissionLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
            androidx.core.app.b_2(this, 18)
        )
        // Refresh every 30 seconds while the screen is resumed.
        launchLifecycle {
            // The loop is cancelled when the screen leaves RESUMED and restarts on the next
            // resume, so refresh runs at once on every return.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    refresh(false)
                    // The 30-second wait follows each refresh, so the first refresh is never
                    // delayed.
                    delay(30000L)
                }
            }
        }
    }

    fun refresh(updateList: Boolean) {
        launchRequestOnIO({
            val problemId = feedbackIdArg
            Repository.callApi { feedbackMsgContinuation(problemId) }
        }, {
            // updateList is passed through to the success action; the periodic poll always passes
            // false.
            onSuccess = OnListLoaded(this@FeedbackActivity2, updateList)
            onError = ResetFlagAction(this@FeedbackActivity2)
        })
    }

    fun sendMsg(
        inputContent: String?,

        mediaUrl: String?,

        isImage: Boolean
    ) {
        // Exactly one of imageUrl and videoUrl carries mediaUrl, chosen by isImage; the other is
        // always null.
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
            onSuccess = ResetInputAction(this@FeedbackActivity2, inputContent)
            onError = TriggerDialogAction(this@FeedbackActivity2)
        })
    }
}
