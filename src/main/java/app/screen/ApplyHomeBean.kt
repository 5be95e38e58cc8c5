package app.screen

import kotlinx.coroutines.CoroutineScope
import to.load.tigtog.bean.MJE
import to.load.tigtog.ui.HomeListFragment

/**
 * Rebinds an existing home page to a changed tab bean (updateTabBean: refresh and guidance check).
 * The third argument is the unused continuation slot of the caller's form.
 */
class ApplyHomeBean(
    private val owner: HomeListFragment,
    private val tabBean: MJE,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateTabBean(owner, tabBean)
    }
}
