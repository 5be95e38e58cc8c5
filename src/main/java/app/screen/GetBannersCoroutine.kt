/*
 * Suspending call that fetches banner movies for the fragment's current tab by passing the tab id
 * to Repository.callApi.
 */
package app.screen

import app.repository.Repository
import app.repository.GetBannersCall
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.HomeListFragment

internal class GetBannersCoroutine(owner: HomeListFragment) : suspend () -> ApiResponse<List<Movie>?> {
    private val owner = owner
    override suspend fun invoke(): ApiResponse<List<Movie>?> {
        // tabBean must be set before invocation; a null tab throws here.
        val id = owner.tabBean!!.id
        return Repository.callApi(GetBannersCall(id))
    }


}
