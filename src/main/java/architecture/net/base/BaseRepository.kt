/*
 * Wraps network work for repositories. callApi turns a call's outcome into Success or Error,
 * mapping transport exceptions to a few generic ones and reporting business failures through
 * handleErrorCode. download resolves a URL and runs the file download in a flow on the IO
 * dispatcher, feeding states to callbacks. pagingFlow builds a Paging pager whose source factory
 * receives this repository. The base versions of getDefaultPageSize, handleErrorCode and
 * resolveUrl throw, so a subclass overrides those it relies on.
 */
package architecture.net.base

import com.apkfuns.logutils.LogUtils
import com.norvonor.net.entity.ApiResponse
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

/**
 * 基础仓库类，封装网络层核心逻辑：异常转换、日志与错误码处理。
 */
open class BaseRepository {

    /**
     * 分页请求默认的每页数量，由子类重写提供。
     */
    open fun getDefaultPageSize(): Int {
        // pagingFlow calls this for its default pageSize, so calling pagingFlow without pageSize
        // fails unless a subclass overrides this.
        throw NullPointerException()
    }

    /**
     * 处理异常，将捕获的异常转换为统一的异常对象：
     * - UnknownHostException: 无法解析主机
     * - SocketTimeoutException: 连接超时
     * - HttpException, IOException, SocketException, ConnectException: 连接失败
     *
     * @param t 发生的异常
     * @return 处理后的异常对象
     */
    fun mapException(t: Throwable): Throwable {
        // Order matters: UnknownHostException and SocketTimeoutException are both IOException
        // subclasses, so their branches must come before the IOException branch or they would
        // become connection failures. Each mapped exception is new, so the original message and
        // cause are dropped.
        return when (t) {
            is UnknownHostException -> UnknownHostException("Failed to resolve host")
            is SocketTimeoutException -> SocketTimeoutException("Timeout")
            is HttpException, is IOException, is SocketException, is ConnectException -> ConnectException("Connection fail")
            else -> t
        }
    }

    /**
     * 处理错误码。当 API 响应业务失败时，此方法会被调用，由子类重写实现。
     *
     * @param code 错误码
     */
    open fun handleErrorCode(code: Int) {
        // callApi calls this outside its runCatching, so without an override any business failure
        // makes callApi throw instead of returning Error.
        throw NullPointerException()
    }


    // ================================================================
    // 公共方法
    // ================================================================
    /**
     * 请求下载地址，返回响应体，由子类重写实现。
     */
    open suspend fun resolveUrl(url: String): ResponseBody? {
        // download catches this throw, so without an override every download runs with a null
        // body.
        throw NullPointerException()
    }

    /**
     * 下载文件
     * url 文件地址
     * path 存储目录
     * block 下载回调
     */
    suspend fun download(
        url: String,
        path: String,
        startBlock: ((Throwable) -> Unit)?,
        inputBlock: ((Int, Int, Float) -> Unit)?,
        overBlock: ((save: File) -> Unit)?
    ) {
        // A failed request still runs the download flow, without a response body.
        val body: ResponseBody? = try {
            resolveUrl(url)
        } catch (t: Throwable) {
            null
        }
        // flowOn moves only the upstream, so downloadFile runs on IO while DownloadCallbacks
        // collects in the caller's context; exceptions from downloadFile go to
        // downloadFailureHandler instead of reaching the caller.
        flow<DownloadState> { downloadFile(body, path) }.catch { downloadFailureHandler(it) }.flowOn(Dispatchers.IO)
            .collect(DownloadCallbacks<Any>(overBlock, inputBlock, startBlock))
    }

    /**
     * 普通 API 请求调用入口。
     *
     * - 捕获调用异常，记录日志后返回携带转换后异常的 Error。
     * - 根据 `ApiResponse.isSuccess()` 判断业务成功/失败，成功返回 Success，失败先调用 [handleErrorCode]，再返回携带错误码/信息的 Error。
     *
     * @param call API 调用逻辑
     */
    suspend fun <T> callApi(call: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // runCatching catches any Throwable from call, so only failures in the handling below can
        // escape to the caller.
        val result = runCatching { call() }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            // A call that returns normally can still be a business failure; the response's own
            // isSuccess decides, and only then is getData wrapped in a new Success.
            return if (response.isSuccess()) {
                ApiResponse.Success(response.getData())
            } else {
                // Runs before the Error is built, so subclass handling of the code happens first;
                // if it throws, no Error is returned.
                handleErrorCode(response.getCode())
                ApiResponse.Error(response.getCode(), null, response.getMsg())
            }
        }
        val t = result.exceptionOrNull()
        if (t != null) {
            // The failure is logged by class name and localized message, then mapped, so callers
            // see only the generic exceptions from mapException.
            LogUtils.e("${t.javaClass.name}:${t.localizedMessage}")
            return ApiResponse.Error(null, mapException(t), null)
        }
        return ApiResponse.Error(null, Exception("Impossible Exception"), null)
    }

    /**
     * 构建分页 Flow。
     *
     * ### 参数说明
     * - `pageSize`：每页数量，默认使用 [getDefaultPageSize]。
     * - `initialKey`：首页页码。
     * - `initialLoadMultiplier`：首次加载数量为每页数量的倍数。
     * - `prefetchDistance`：预取距离，默认为每页数量的一半。
     * - `transform`：对请求结果的转换，默认原样返回。
     * - `fetchPage`：API 调用函数，接收两个参数，例如 `{ _, index -> ... }`。
     */
    fun <T : Any> pagingFlow(
        pageSize: Int = getDefaultPageSize(),
        initialKey: Int = 1,
        initialLoadMultiplier: Int = 1,
        prefetchDistance: Int = pageSize / 2,
        @Suppress("UNCHECKED_CAST")
        transform: (List<T>?, Int) -> List<T> = EmptyListIfNull as (List<T>?, Int) -> List<T>,
        fetchPage: suspend (Int, Int) -> ApiResponse<out List<T>?>
    ): Flow<PagingData<T>> {
        // Defaults with pageSize 20: prefetch 10, initialLoadSize 20; multiplier 3 makes it 60.
        // Integer division gives prefetch 2 for pageSize 5.
        val config = PagingConfig(pageSize, prefetchDistance, initialLoadSize = initialLoadMultiplier * pageSize)
        // Pager invokes this factory for a fresh paging source each time the data is invalidated
        // or refreshed.
        val pagingSourceFactory = PagingLoaderFactory(fetchPage, transform, pageSize, this)
        return Pager(
            config,
            initialKey,
            pagingSourceFactory
        ).flow
    }
}
