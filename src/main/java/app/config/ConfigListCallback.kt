/*
 * Handles a fetched genre list: it publishes the list, caches it in AppConfig and marks the genre
 * request successful.
 */
package app.config

import app.request.RequestState
import to.load.tigtog.bean.GenreBean

internal class ConfigListCallback(private val owner: AppViewModel) : Function1<List<GenreBean>?, Unit> {
    override fun invoke(data: List<GenreBean>?) {
        // With null data nothing changes, not even the request state.
        if (data != null) {
            owner.tagListLiveData.value = data
            AppConfig.genres = data
            owner.genreRequest = RequestState.Success()
        }
    }
}
