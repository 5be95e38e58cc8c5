package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * Argument-free suspend function whose response type is left unconstrained by the star projection.
 */
class TransformVipContinuation() : suspend () -> ApiResponse<*> {
    override suspend fun invoke() = Repository.api.changeVipInUser()
}
