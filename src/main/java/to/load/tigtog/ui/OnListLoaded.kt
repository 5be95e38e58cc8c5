/*
 * Stores a loaded feedback list in the screen's messages and, when asked, scrolls the result list
 * back to the top 500 ms later.
 */
package to.load.tigtog.ui

import android.view.View
import app.binding.SearchListBinding
import com.apkfuns.logutils.LogUtils
import app.screen.ScrollToTopRunnable

class OnListLoaded(
        val viewModel: FeedbackActivity2,
        val scrollToTop: Boolean
) : Function1<List<*>?, Unit> {
    override operator fun invoke(data: List<*>?) {
        LogUtils.i(data)
        @Suppress("UNCHECKED_CAST")
        viewModel.messages.value = data as List<to.load.tigtog.bean.FeedRecord>?
        if (scrollToTop) {
            val binding: SearchListBinding? = viewModel.binding
            if (binding != null) {
                val rv: View = binding.resultList
                rv.postDelayed(ScrollToTopRunnable(binding), 500)
            }
        }
    }

}
