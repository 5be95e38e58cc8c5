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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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
    return launch {
        // Emission order is Loading, then the block's result, then Complete.
        flow {
            emit(block())// 执行请求
        }.onStart {
            // The start hook runs before Loading is emitted, so it fires before the builder's
            // onLoading.
            onStart?.invoke()
            emit(ApiResponse.Loading())// 发送请求之前的准备工作
        }.onCompletion {
            // onCompletion runs whether the flow ends normally or with an exception, so the finish
            // hook runs before Complete is emitted.
            onComplete?.invoke()
            emit(ApiResponse.Complete()) // onCompletion表示Flow全部完成的回调
        }.collect {
            // 处理请求结果
            it?.also { response ->
                ResponseBuilder<Any>().also(listenerBuilder).apply {
                    // A fresh builder is made for every emitted item, so listenerBuilder runs once
                    // each for Loading, the result and Complete.
                    when (response) {
                        is ApiResponse.Loading -> onLoading()
                        is ApiResponse.Complete -> this.onComplete()
                        is ApiResponse.Success -> onSuccess(response.data)
                        is ApiResponse.Error -> onError(response.code, response.throwable, response.msg)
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
    // No start or finish hooks here, and the job is cancelled with viewModelScope.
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
    // The message is read once, at call time, before the request starts.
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
