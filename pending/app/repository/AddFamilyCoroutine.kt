package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * add a vip
 * @property name String
 */
class AddFamilyCoroutine(private val name: String) {
    /**
     * The name is fixed per instance; each invoke sends a new add request.
     */
    suspend operator fun invoke(): ApiResponse<VipValidTypeResBean> {
        return Repository.api.addFamilyVip(name)
    }
}
