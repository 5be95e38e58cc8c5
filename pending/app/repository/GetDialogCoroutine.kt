package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * Holds no state; each invoke issues one getNotice call.
 */
class GetDialogCoroutine {
    suspend operator fun invoke(): ApiResponse<DialogResBean> {
        return Repository.api.getNotice()
    }
}
