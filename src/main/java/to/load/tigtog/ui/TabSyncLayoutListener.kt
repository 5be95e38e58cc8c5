/*
 * On the first global layout, this attaches PlayerActivity's tab listener and selects the view
 * model's saved tab, which fires that listener. It then unregisters itself, so it runs only once.
 */
package to.load.tigtog.ui

import android.view.ViewTreeObserver
import app.viewmodel.MovieDetailViewModel

class TabSyncLayoutListener(private val fragment: PlayerActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.binding?.tabLayout?.addOnTabSelectedListener(fragment.tabSelectedListener);
        fragment.binding?.tabLayout?.getTabAt((fragment.viewModel as MovieDetailViewModel).selectedTabIndex)?.select();
        fragment.binding?.tabLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this);
    }
}
