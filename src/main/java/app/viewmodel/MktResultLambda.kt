/*
 * Handles a stream source result: logs it, stores its src (empty when absent) as the owner's
 * selectedId, then shows a failure toast for a blank src or posts a message event otherwise.
 */
package app.viewmodel

import app.base.UiEvent
import com.apkfuns.logutils.LogUtils
import com.norvonor.R
import app.common.ToastUtil
import to.load.tigtog.bean.StreamSource

internal class MktResultLambda(private val owner: PostEditorViewModel) :
    Function1<StreamSource?, Unit> {

    override fun invoke(mkt: StreamSource?) {
        LogUtils.i(mkt)
        val src = mkt?.src ?: ""
        owner.selectedId = src
        if (src.isBlank()) {
            ToastUtil.showToastResource(R.string.fail)
        } else {
            owner.uiEvents.postValue(UiEvent.ShowMessageRes(2))
        }
    }

}
