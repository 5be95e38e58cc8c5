package app.viewmodel

import app.common.ToastUtil

internal class CheckInErrorLambda(private val owner: PostEditorViewModel) :
    Function3<Int?, Throwable?, String?, Unit> {

    override fun invoke(code: Int?, e: Throwable?, msg: String?) {
        // code and e are unused; only msg is shown before the attachment (image) is reset to null.
        ToastUtil.showTypedToast(0, msg)
        owner.image.postValue(null)
    }
}
