package app.task

import android.view.KeyEvent
import android.view.ViewTreeObserver
import app.ui.ext.postIfChanged
import app.viewmodel.SearchViewModel2
import com.inmobi.media.gb_2
import to.load.tigtog.ui.SearchActivity

/**
 * Global layout listener; for [type] 1 it updates whether the search history
 * spans more than two lines.
 */
internal class LayoutChangeListener(private val target: KeyEvent.Callback, private val type: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Type 0 delegates to gb_2 and ends there.
        if (type == 0) return gb_2.b(target as gb_2)

        val activity = target as SearchActivity

        val viewModel = activity.viewModel as SearchViewModel2
        val isPackedUp = viewModel.isPackedUp
        val historyLayoutManager = activity.historyLayoutManager
        // This runs on every global layout pass. The value is true once the history wraps onto
        // three or more flex lines.
        isPackedUp.postIfChanged(historyLayoutManager.flexLines.size > 2)
    }
}
