/*
 * Models a request's lifecycle: Idle, pending Refresh, finished Success or Fail, each stamping its
 * creation time so isStale can decide on reloading.
 */
package app.request

sealed class RequestState {

    /**
     * 等待完成
     */
    sealed class Pending : RequestState()

    /**
     * 完成
     */
    sealed class Finished : RequestState()

    object Idle : RequestState()
    data class Refresh(val time: Long = System.currentTimeMillis()) : Pending()
    data class Success(val time: Long = System.currentTimeMillis()) : Finished()
    data class Fail(val time: Long = System.currentTimeMillis(), val msg: String? = null) : Finished()


    /**
     * A Success made 90000 ms ago with staleMillis 60000 is stale; zero or negative staleMillis
     * keeps any Success fresh.
     */
    fun isStale(staleMillis: Long) = when (this) {
        is Idle -> true         // 未加载
        is Fail -> true         // 失败
        is Success -> staleMillis > 0 && System.currentTimeMillis() - time > staleMillis    // 已经过了保持时间

        else -> false           // 加载中，不视为过期
    }
}
