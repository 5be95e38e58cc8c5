/*
 * Paging source that loads numbered pages, starting at 1, through a supplied fetch function and
 * turns each response into a page via the merge function. On failure it maps the exception through
 * the repository. Unless the error is a cancellation, it shows and logs it. It then returns an
 * error result.
 */
package architecture.net.base

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.common.ToastUtil
import com.apkfuns.logutils.LogUtils
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.CancellationException

internal class PagingLoader<T : Any>(
    private val fetchPage: suspend (page: Int, pageSize: Int) -> ApiResponse<out List<T>?>,
    private val mergePage: (List<T>?, Int) -> List<T>,
    private val pageSize: Int,
    private val repository: BaseRepository
) : PagingSource<Int, T>() {

    /**
     * A null refresh key makes load receive no key, so a refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val page = params.key ?: 1
            val response = fetchPage(page, params.loadSize)
            val data = response.data
            val count = data?.size ?: 0
            // The next key advances by the number of whole pageSize blocks received; with pageSize
            // 20 and loadSize 60, 60 items from page 1 give key 4, while 45 items end paging.
            LoadResult.Page(
                mergePage(data, page),
                if (page <= 1) null else page - 1,
                if (count < params.loadSize || count % pageSize != 0) null else page +
                        (count / pageSize)
            )
        } catch (e: Throwable) {
            val error = repository.mapException(e)
            if (error !is CancellationException) {
                ToastUtil.show(error.localizedMessage)
                LogUtils.e("${error::class.java.name}:${error.localizedMessage}")
            }
            LoadResult.Error(error)
        }
    }
}
