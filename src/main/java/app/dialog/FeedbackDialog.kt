/*
 * Builds a bottom feedback form dialog whose layout is bound to this dialog as its handlers and to
 * the shared app view model. View setup attaches a ReportOptionListener to the radio group. It
 * also makes submitEnabled, which starts at false, follow loadingState and errorMessage.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ads.ObserverAdapter
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.BaseRadioFormBinding
import app.dialog2.BaseDialogFragment
import com.b.BR
import com.b.R

/**
 * 意见反馈
 */
class FeedbackDialog(
    val feedbackType: Int, val maxCount: Int, val limit: Int,
    @JvmField val cancelable: Boolean,
) : BaseDialogFragment<BaseRadioFormBinding>(
    R.layout.dialog_feedback, -1, WRAP_CONTENT, 0, 0, Gravity.BOTTOM, true
) {
    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val submitEnabled = MediatorLiveData<Boolean>(false)
    val observer = ObserverAdapter(this, 1)
    var content = ""
    var contact = ""


    override fun getBindingParams(): BindingVariables? {
        return BindingVariables(BR.handlers, this).apply {
            this[BR.vm] = AppViewModel.sharedInstance
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding?.apply {
            val l = ReportOptionListener(this@FeedbackDialog, this)
            radioGroup.setOnCheckedChangeListener(l)
        }
        // Both sources share one observer, so a change to either runs it. MediatorLiveData
        // forwards these changes only while submitEnabled has an active observer of its own.
        submitEnabled.addSource(loadingState, observer)
        submitEnabled.addSource(errorMessage, observer)
    }
}
