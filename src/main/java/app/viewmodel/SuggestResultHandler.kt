package app.viewmodel

import app.base.UiEvent
import app.common.ToastUtil.showToastResource
import com.apkfuns.logutils.LogUtils
import com.norvonor.R
import to.load.tigtog.bean.StreamSource

class SuggestResultHandler(private val viewModel: FeedbackViewModel) : (StreamSource?) -> Unit {
    override fun invoke(it: StreamSource?) {
        LogUtils.i(it)
        // A null source or a null src becomes an empty string, and it is stored before the check,
        // so a failure overwrites any earlier uploadedUrl.
        val intent = it?.src ?: ""
        viewModel.uploadedUrl = intent
        if (intent.isBlank()) {
            showToastResource(R.string.fail)
        } else {
            viewModel.uiEvents.postValue(UiEvent.ShowMessageRes(2))
        }
    }
}
