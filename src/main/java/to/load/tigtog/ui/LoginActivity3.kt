/*
 * Shows the feedback history list. Tapping a record passes its id and state to
 * MessageFragment.onStart. Every onResume re-runs the request through ViewModelLauncher with a new
 * RefreshCoroutine and a setup lambda bound to this activity, so the request repeats whenever the
 * screen returns to the foreground.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BindingVariables
import app.base.BaseViewModel
import app.adapter.FeedbackItemAdapter
import app.config.AppViewModel
import app.databinding.PlayerPanelBinding
import app.screen.BaseActivity
import app.screen.LaunchRequestSetupLambda
import app.screen.RefreshCoroutine
import app.request.ViewModelLauncher
import androidx.lifecycle.MutableLiveData
import com.b.R
import to.load.tigtog.bean.ContentRecord

class LoginActivity3 : BaseActivity<PlayerPanelBinding, BaseViewModel>(R.layout.activity_feedback_history, BaseViewModel::class.java) {

    val feedbackItems = MutableLiveData<List<ContentRecord>>()
    /**
     * loadingState starts as true before any request has run.
     */
    val loadingState = MutableLiveData(true)

    val itemAdapter = FeedbackItemAdapter().apply {
        // Taps on a null item are ignored.
        clickAction = { _, data, _ ->
            data?.let {
                MessageFragment.onStart(this@LoginActivity3, it.id, it.state)
            }
        }
    }

    // data binding variable ids
    override fun getBindingVariables(): BindingVariables? {
        return BindingVariables(16, this)
            .put(15, AppViewModel.sharedInstance)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume rather than initView, the list is reloaded on first show
        // and on every return.
        ViewModelLauncher.launch(this, RefreshCoroutine(), LaunchRequestSetupLambda(this))
    }
}
