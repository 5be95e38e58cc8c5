package app.screen

import app.repository.Repository
import to.load.tigtog.ui.HomeListFragment

internal class GetBannersCoroutine(owner: HomeListFragment) {
    private val owner = owner
    suspend fun run(): Unit? {
        // tabBean must be set before run(); a null value throws.
        val id = owner.tabBean!!.id
        return Repository.callApi { getBanners(id) }
    }


}
