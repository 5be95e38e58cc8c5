package to.load.tigtog.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.adapter.FeedbackAdapter
import app.base.BaseViewModel
import app.base.BindingVariables
import app.binding.VideoListBinding
import app.request.ViewModelLauncher
import app.screen.BaseActivity
import app.screen.RefreshCoroutine
import app.screen.RequestSetupAction
import com.a.R
import to.load.tigtog.bean.ContentRecord

/**
 * The A side's feedback history (activity_feedback_history_a, VideoListBinding): the user's
 * feedback (getFeedbacks) in [historyItems], reloaded on each return and by a pull. Its binding and
 * the form (FeedbackActivity) name it. A row opens its thread (FeedbackActivity2).
 */
class FeedbackHistoryActivity : BaseActivity<VideoListBinding, BaseViewModel>(R.layout.activity_feedback_history_a, BaseViewModel::class.java) {

    @JvmField val historyItems = MutableLiveData<List<ContentRecord>>()
    @JvmField val loading = MutableLiveData(true)
    /** A row opens its thread (FeedbackActivity2), as the B side's history opens MessageFragment. */
    @JvmField val adapter = FeedbackAdapter().apply {
        clickAction = { _, record, _ -> record?.let { FeedbackActivity2.Launcher.start(this@FeedbackHistoryActivity, it.id, it.state) } }
    }

    override fun getBindingVariables(): BindingVariables? = BindingVariables(16, this)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        ViewModelLauncher.launchRequestInView(this, RefreshCoroutine(), RequestSetupAction(this))
    }
}
