package screen

import app.repository.Repository
import app.repository.homeHotTextSuspend
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.GenreBean
import to.load.tigtog.ui.HomeListFragment

/** Loads the hot texts of the page's column (getBannerText with the tab id) through Repository.callApi. */
class FollowLoader(private val owner: HomeListFragment) : suspend () -> ApiResponse<List<GenreBean>?> {
    override suspend fun invoke(): ApiResponse<List<GenreBean>?> {
        // tabBean is set before any load is started.
        val id = owner.tabBean!!.id
        return Repository.callApi { homeHotTextSuspend(id) }
    }
}
