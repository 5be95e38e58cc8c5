package app.dialog

import app.repository.Repository
import app.repository.TransformVipContinuation
import com.norvonor.net.entity.ApiResponse

/**
 * TransformVipContinuation takes no value, so callers cannot pick one.
 */
@Suppress("UNCHECKED_CAST")
class MgiConfirmClickJob : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke() = Repository.callApi { TransformVipContinuation().invoke() } as ApiResponse<Any?>
}
