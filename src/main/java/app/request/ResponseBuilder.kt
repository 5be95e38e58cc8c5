/*
 * Holds the four callbacks that one coroutine request reports to. Each defaults to an object that
 * does nothing, except the error default, which toasts the message. The alias properties read and
 * write the same four slots.
 */
package app.request

import app.common.ToastUtil

/**
 * 协程请求响应结果的builder类
 *
 */
class ResponseBuilder<T> {
    var onSuccess: (value: T) -> Unit = NoopSuccessCallback
    var onError: (code: Int?, throwable: Throwable?, msg: String?) -> Unit = NoopErrorCallback
    var onComplete: () -> Unit = NoopCompleteCallback
    var onLoading: () -> Unit = NoopLoadingCallback
    /** The name some callers give onComplete. */
    var onFinish: () -> Unit
        get() = onComplete
        set(value) { onComplete = value }
    /** The names the home list gives onLoading and onComplete. */
    var onStart: () -> Unit
        get() = onLoading
        set(value) { onLoading = value }
    /**
     * Shares the onComplete slot with onFinish, so whichever of them is assigned last is the one
     * invoked.
     */
    var onFinally: () -> Unit
        get() = onComplete
        set(value) { onComplete = value }
    /** The name some callers give onSuccess. */
    var success: (value: T) -> Unit
        get() = onSuccess
        set(value) { onSuccess = value }

    object NoopCompleteCallback : (() -> Unit) {
        override fun invoke() {
        }
    }

    /**
     * 默认错误处理：有错误信息时弹出提示
     */
    object NoopErrorCallback : ((Int?, Throwable?, String?) -> Unit) {
        /**
         * Ignores code and throwable; a null msg shows nothing.
         */
        override fun invoke(code: Int?, throwable: Throwable?, msg: String?) {
            msg?.also { ToastUtil.showToast(it) }
        }
    }

    object NoopLoadingCallback : (() -> Unit) {
        override fun invoke() {}
    }

    /**
     * Takes Any? so this single object fits onSuccess for every T.
     */
    object NoopSuccessCallback : ((Any?) -> Unit) {
        override fun invoke(data: Any?) {}
    }
}
