/*
 * Publishes a loaded movie list to the fragment's messages and, when built with scrollToTop set,
 * scrolls the list back to its top afterwards.
 */
package to.load.tigtog.ui

import app.screen.ScrollToTopTask
import com.apkfuns.logutils.LogUtils
import to.load.tigtog.bean.Movie

class VideoListUpdater(private val viewModel: MessageFragment, private val scrollToTop: Boolean) : (List<Movie?>?) -> Unit {

    override fun invoke(it: List<Movie?>?) {
        LogUtils.i(it)
        viewModel.messages.value = it
        // The scroll is posted to the list with a 500 ms delay rather than run at once, and is
        // skipped when the binding is null.
        if (scrollToTop) viewModel.binding?.let { binding -> binding.rv.postDelayed(ScrollToTopTask(binding), 500) }
    }

}
