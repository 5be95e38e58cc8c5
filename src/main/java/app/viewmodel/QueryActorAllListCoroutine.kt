/*
 * Pages through movies for one cast id and feeds each PagingData to the view model's
 * actorMovieAdapter. queryActorAllList stays suspended for as long as the flow is collected.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.Repository
import app.repository.videosByCastContinuation
import kotlinx.coroutines.flow.FlowCollector
import to.load.tigtog.bean.Movie

class QueryActorAllListCoroutine(private val actorId:String,private val viewModel: MovieDetailViewModel) {

    suspend fun queryActorAllList() {
        val flow = Repository.pagingFlow { page, size -> videosByCastContinuation(actorId, page, size) }
        // cachedIn keeps loaded pages in viewModelScope; each PagingData goes to actorMovieAdapter.
        flow.cachedIn(viewModel.viewModelScope).collect(ActorListCollector(viewModel))
    }


    /**
     * The class is generic only to fit the flow's type, so the unchecked cast to PagingData<Movie>
     * holds only when the source yields Movie items.
     */
    class ActorListCollector<T : Any>(private val viewModel: MovieDetailViewModel) : FlowCollector<PagingData<T>> {
        override suspend fun emit(value: PagingData<T>) {
            @Suppress("UNCHECKED_CAST")
            viewModel.actorMovieAdapter.submitData(value as PagingData<Movie>)
        }
    }

}
