package screen

import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import app.repository.Repository
import app.repository.videosByCastContinuation
import kotlinx.coroutines.CoroutineScope
import to.load.tigtog.bean.ActorBean
import to.load.tigtog.ui.VideoPlayerActivity

/**
 * Loads the actor page's movie list: the titles of [actor] (getVideosByCast, keyed by the actor's
 * name, the only key the bean has), page by page into the activity's list adapter. Runs until the
 * activity's lifecycle ends.
 */
class LoadActorInfoTask(
    private val actor: ActorBean,
    private val activity: VideoPlayerActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Repository.pagingFlow { page, size -> videosByCastContinuation(actor.name, page, size) }
            // Keeps loaded pages across re-collection within the activity's scope.
            .cachedIn(activity.lifecycleScope)
            .collect { activity.swipeRefreshHandler.submitData(it) }
    }
}
