package app.dialog

import app.repository.checkFamilyContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse

/**
 * Data may be null; null is passed to checkFamilyContinuation as an empty code.
 */
class ConfirmClickJob(private val data: String?) : suspend () -> ApiResponse<String?> {
    override suspend fun invoke() = Repository.callApi { checkFamilyContinuation(data.orEmpty()) }
}
