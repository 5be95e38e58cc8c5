package screen

import app.screen.showRecord
import kotlinx.coroutines.CoroutineScope
import to.load.tigtog.ui.HomeListFragment

/** Follows the last watched record for the first tab's "continue watching" guidance (showRecord). */
class FollowStateLoader(private val owner: HomeListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showRecord(owner)
    }
}
