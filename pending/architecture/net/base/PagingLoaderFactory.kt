package architecture.net.base

import com.norvonor.net.entity.ApiResponse

/**
 * Paging needs a fresh PagingSource for each refresh, so every call builds a new PagingLoader.
 */
internal class PagingLoaderFactory(
    private val fetchPage: suspend (Int, Int) -> ApiResponse<List<Any>>,
    private val mergePage: (List<Any>?, Int) -> List<Any>,
    private val pageSize: Int,
    private val repository: BaseRepository
) : () -> PagingLoader {
    override fun invoke() = PagingLoader(fetchPage, mergePage, pageSize, repository)
}
