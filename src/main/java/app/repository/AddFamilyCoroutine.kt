package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * add a vip
 * @property name String
 */
class AddFamilyCoroutine(private val name: String) : suspend () -> ApiResponse<Any?> {
    /**
     * The name is fixed per instance; each invoke sends a new add request.
     */
    override suspend fun invoke(): ApiResponse<Any?> {
        return Repository.api.addFamilyVip(name)
    }
}
