/*
 * Zero-argument function that builds a fresh PagingLoader from the same fetch, merge, page size
 * and repository on every invocation.
 */
package architecture.net.base

import com.norvonor.net.entity.ApiResponse

internal class PagingLoaderFactory<T : Any>(
    private val fetchPage: suspend (Int, Int) -> ApiResponse<out List<T>?>,
    private val mergePage: (List<T>?, Int) -> List<T>,
    private val pageSize: Int,
    private val repository: BaseRepository
) : () -> PagingLoader<T> {
    override fun invoke() = PagingLoader(fetchPage, mergePage, pageSize, repository)
}
