package app.viewmodel

import app.repository.Repository
import app.repository.quitFamilySuspend
import com.norvonor.net.entity.ApiResponse

/**
 * The request the family-management screen sends for a member row: the member's account id goes
 * to deleteFamilyVip (through Repository.callApi), the one member call ApiService declares. Typed
 * ApiResponse<Any> so that BaseViewModel.launchRequestInFragment takes it.
 */
@Suppress("UNCHECKED_CAST")
class SetOwnerRequest(private val id: Int) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        Repository.callApi { quitFamilySuspend(id) } as ApiResponse<Any>
}
