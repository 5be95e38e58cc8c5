/*
 * Runs a suspending request in a chosen coroutine scope and reports its progress to a
 * ResponseBuilder of callbacks. launchRequest wraps the request in a flow that emits Loading
 * first, then the request's response, then Complete, and sends each emission to the matching
 * callback. Optional start and end hooks run just before Loading and just before Complete. The
 * extension functions choose the scope (viewModelScope or a LoadingView's lifecycleScope) and
 * whether a loading dialog shows. ViewModelLauncher exposes them as static generic calls by
 * casting blocks and builders to the Any-typed form.
 */
package app.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.LoadingView
import app.ui.ext.ResourceUtil
import com.norvonor.R
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 发起协程请求
 * [onStart],[onComplete]可选，分别在请求开始和结束时调用
 *
 */
internal fun CoroutineScope.launchRequest(
    block: suspend () -> ApiResponse<Any>,
    onStart: (() -> Unit)?,
    onComplete: (() -> Unit)?,
    listenerBuilder: ResponseBuilder<Any>.() -> Unit
): Job {
    // The returned Job is the handle for cancelling the request; cancelling the scope cancels it
    // too.
    return launch {
        // The flow is cold, so block only runs once collect below starts it.
        flow {
            emit(block())// 执行请求
        }.onStart {
            // The start hook runs before Loading is emitted and before block is called, so a
            // dialog is up before the request starts.
            onStart?.invoke()
            emit(ApiResponse.Loading())// 发送请求之前的准备工作
        }.onCompletion {
            // The end hook runs before Complete is emitted, so a dialog is hidden before the
            // builder's onComplete runs.
            onComplete?.invoke()
            emit(ApiResponse.Complete()) // onCompletion表示Flow全部完成的回调
        }.collect {
            // 处理请求结果
            it?.also { response ->
                ResponseBuilder<Any>().also(listenerBuilder).apply {
                    // listenerBuilder is applied to a fresh ResponseBuilder for every emission, so
                    // it runs three times for a normal request (Loading, result, Complete) and any
                    // side effects inside it repeat. this.onComplete is needed because a bare
                    // onComplete would resolve to the nullable parameter of launchRequest instead
                    // of the builder's callback.
                    when (response) {
                        is ApiResponse.Loading -> onLoading()
                        is ApiResponse.Complete -> this.onComplete()
                        // A reply without data (null) reaches onSuccess as null.
                        is ApiResponse.Success -> (onSuccess as (Any?) -> Unit)(response.data)
                        is ApiResponse.Error -> onError(response.errorCode, response.throwable, response.msg)
                    }
                }
            }
        }
    }
}

/**
 * 扩展viewModel以使用协程发起请求
 */
fun ViewModel.launchRequestInViewModel(
    block: suspend () -> (ApiResponse<Any>),
    listenerBuilder: ResponseBuilder<Any>.() -> Unit = {}
): Job {
    // No start or end hook; the request is cancelled along with viewModelScope, that is when the
    // view model is cleared.
    return viewModelScope.launchRequest(block, null, null, listenerBuilder)
}

/**
 * 扩展[LoadingView]以使用协程发起请求
 * 注意，使用[LoadingView]的[lifecycleScope]作用域
 */
fun LoadingView.launchRequestInView(
    block: suspend () -> (ApiResponse<Any>),
    listenerBuilder: ResponseBuilder<Any>.() -> Unit
): Job {
    // 使用lifecycleScope，在生命周期onDestroy前自动结束
    return lifecycleScope.launchRequest(block, null, null, listenerBuilder)
}

/**
 * 扩展[BaseViewModel]以使用协程发起请求，并在请求期间显示加载框
 */
fun BaseViewModel.launchRequestInFragment(
    block: suspend () -> (ApiResponse<Any>),
    listenerBuilder: ResponseBuilder<Any>.() -> Unit
) {
    // The loading text is resolved once, before launching. This helper returns no Job, so its
    // caller cannot cancel the request directly.
    val loadingMsg= ResourceUtil.getStringRes(R.string.loading)
    viewModelScope.launchRequest(block, {
        //开始，显示加载框
        showLoading(loadingMsg,true)
    }, {
        //结束，隐藏加载框
        hideLoading()
    }, listenerBuilder)
}

/**
 * 使用View的[lifecycleScope]发起请求，并显示加载弹窗
 * @param msg 加载提示文字
 */
fun LoadingView.launchRequestWithLoading(
    block: suspend () -> (ApiResponse<Any>),
    msg:String= ResourceUtil.getStringRes(R.string.loading),
    listenerBuilder: ResponseBuilder<Any>.() -> Unit = {}
): Job {
    //注意，使用View的lifecycleScope，在生命周期onDestroy前自动结束
    return lifecycleScope.launchRequest(block, {
        //开始，显示加载框
        showLoading(msg,true)
    }, {
        //结束，隐藏加载框
        hideLoading()
    }, listenerBuilder)
}

/**
 * The launch helpers above as static calls, as screens, bindings and view models call them
 * (ViewModelLauncher.launchRequestInViewModel(viewModel, block, builder), also from Java).
 * "OnIO" variants run the request block on Dispatchers.IO; the callbacks stay on the caller's
 * scope. A null msg shows the default loading text.
 */
@Suppress("UNCHECKED_CAST")
object ViewModelLauncher {

    /**
     * Unchecked cast: generics are erased, so nothing is checked at runtime, and a type mismatch
     * surfaces only where a callback uses the value as T.
     */
    private fun <T> anyBlock(block: suspend () -> ApiResponse<T>): suspend () -> ApiResponse<Any> =
        { block() as ApiResponse<Any> }

    /**
     * Only block moves to Dispatchers.IO; withContext returns to the collecting scope's
     * dispatcher, so every callback still runs there.
     */
    private fun <T> ioBlock(block: suspend () -> ApiResponse<T>): suspend () -> ApiResponse<Any> =
        { withContext(Dispatchers.IO) { block() } as ApiResponse<Any> }

    /**
     * A one-argument function and a function with a receiver of that same type are
     * interchangeable, so this cast lets (builder) -> Unit actions serve as builder-receiver
     * lambdas.
     */
    private fun <T> anyBuilder(action: (ResponseBuilder<T>) -> Unit): ResponseBuilder<Any>.() -> Unit =
        action as ResponseBuilder<Any>.() -> Unit

    /** viewModelScope, no loading dialog. */
    @JvmStatic
    fun <T> launchRequestInViewModel(
        viewModel: ViewModel,
        requestBlock: suspend () -> ApiResponse<T>,
        action: (ResponseBuilder<T>) -> Unit = {}
    ): Job = viewModel.launchRequestInViewModel(anyBlock(requestBlock), anyBuilder(action))

    /** Same as launchRequestInViewModel. */
    @JvmStatic
    fun <T> launchRequestWithSetup(
        viewModel: ViewModel,
        requestBlock: suspend () -> ApiResponse<T>,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = launchRequestInViewModel(viewModel, requestBlock, action)

    /** The view's lifecycleScope, no loading dialog. */
    @JvmStatic
    fun <T> launchRequestInView(
        view: LoadingView,
        requestBlock: suspend () -> ApiResponse<T>,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = view.launchRequestInView(anyBlock(requestBlock), anyBuilder(action))

    /** The view's lifecycleScope, with the loading dialog shown while the request runs. */
    @JvmStatic
    fun <T> launchRequestWithLoading(
        view: LoadingView,
        requestBlock: suspend () -> ApiResponse<T>,
        msg: String?,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = if (msg == null) {
        // Leaving msg out lets the extension's default, the R.string.loading text, apply.
        view.launchRequestWithLoading(anyBlock(requestBlock), listenerBuilder = anyBuilder(action))
    } else {
        view.launchRequestWithLoading(anyBlock(requestBlock), msg, anyBuilder(action))
    }

    /**
     * Works with any scope; no loading dialog is shown, and cancellation follows that scope.
     */
    @JvmStatic
    fun <T> launchRequest(
        scope: CoroutineScope,
        requestBlock: suspend () -> ApiResponse<T>,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = scope.launchRequest(anyBlock(requestBlock), null, null, anyBuilder(action))

    /**
     * The launchRequest, launch and request overloads are chosen by the static type of the first
     * argument: a ViewModel uses viewModelScope, and a LoadingView uses its lifecycleScope.
     */
    @JvmStatic
    fun <T> launchRequest(
        viewModel: ViewModel,
        requestBlock: suspend () -> ApiResponse<T>,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = launchRequestInViewModel(viewModel, requestBlock, action)

    @JvmStatic
    fun <T> launchRequest(
        view: LoadingView,
        requestBlock: suspend () -> ApiResponse<T>,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = launchRequestInView(view, requestBlock, action)

    @JvmStatic
    fun <T> launch(
        viewModel: ViewModel,
        requestBlock: suspend () -> ApiResponse<T>,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = launchRequestInViewModel(viewModel, requestBlock, action)

    @JvmStatic
    fun <T> launch(
        view: LoadingView,
        requestBlock: suspend () -> ApiResponse<T>,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = launchRequestInView(view, requestBlock, action)

    /**
     * Same as launchRequestWithLoading, including a null msg falling back to the default text.
     */
    @JvmStatic
    fun <T> launch(
        view: LoadingView,
        requestBlock: suspend () -> ApiResponse<T>,
        msg: String?,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = launchRequestWithLoading(view, requestBlock, msg, action)

    @JvmStatic
    fun <T> request(
        view: LoadingView,
        requestBlock: suspend () -> ApiResponse<T>,
        action: (ResponseBuilder<T>) -> Unit
    ): Job = launchRequestInView(view, requestBlock, action)

    /**
     * Here action already has a receiver, so it is cast straight to the Any form without
     * anyBuilder. The block runs on IO while the callbacks stay on viewModelScope.
     */
    @JvmStatic
    fun <T> launchRequestOnIO(
        viewModel: ViewModel,
        requestBlock: suspend () -> ApiResponse<T>,
        action: ResponseBuilder<T>.() -> Unit
    ): Job = viewModel.viewModelScope.launchRequest(ioBlock(requestBlock), null, null, action as ResponseBuilder<Any>.() -> Unit)

    @JvmStatic
    fun <T> launchRequestOnIO(
        view: LoadingView,
        requestBlock: suspend () -> ApiResponse<T>,
        action: ResponseBuilder<T>.() -> Unit
    ): Job = view.launchRequestInView(ioBlock(requestBlock), action as ResponseBuilder<Any>.() -> Unit)

    /**
     * Shows the dialog with the default loading text, since msg is not passed.
     */
    @JvmStatic
    fun <T> launchRequestWithLoadingOnIO(
        view: LoadingView,
        requestBlock: suspend () -> ApiResponse<T>,
        action: ResponseBuilder<T>.() -> Unit
    ): Job = view.launchRequestWithLoading(ioBlock(requestBlock), listenerBuilder = action as ResponseBuilder<Any>.() -> Unit)

    /** With the view model's loading dialog shown while the request runs. */
    @JvmStatic
    fun <T> launchRequestWithLoadingOnIO(
        viewModel: BaseViewModel,
        requestBlock: suspend () -> ApiResponse<T>,
        action: ResponseBuilder<T>.() -> Unit
    ) = viewModel.launchRequestInFragment(ioBlock(requestBlock), action as ResponseBuilder<Any>.() -> Unit)
}
