package to.load.tigtog.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import app.config.AppViewModel

/**
 * The loading / no-data / error state view that list layouts put over (or next to) their
 * RecyclerView (ids noDataView, pagingView, loadingView, emptyState in the bindings).
 * setPagingAdapter follows a paging adapter: while its first page loads and it is empty a spinner
 * shows; when it is empty after loading the no-data text shows; when the first load fails the
 * error text shows and a click retries. Once the adapter holds items the view is gone.
 * setNoData shows the no-data text for lists that are not paged.
 */
class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    private val text = TextView(context).apply {
        visibility = View.GONE
        gravity = Gravity.CENTER
        setTextColor(Color.GRAY)
        textSize = 14f
    }
    private var adapter: PagingDataAdapter<*, *>? = null
    private val listener: (CombinedLoadStates) -> Unit = { update(it.refresh) }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Follows [adapter]'s refresh state from now on; a previous adapter is let go. */
    fun setPagingAdapter(adapter: PagingDataAdapter<*, *>?) {
        if (this.adapter === adapter) return
        this.adapter?.removeLoadStateListener(listener)
        this.adapter = adapter
        adapter?.addLoadStateListener(listener)
    }

    /** True shows the no-data text, false or null hides the view. */
    fun setNoData(noData: Boolean?) {
        setOnClickListener(null)
        isClickable = false
        progress.visibility = View.GONE
        if (noData == true) {
            text.text = strings().c_no_data
            text.visibility = View.VISIBLE
            visibility = View.VISIBLE
        } else {
            text.visibility = View.GONE
            visibility = View.GONE
        }
    }

    private fun update(refresh: LoadState) {
        val empty = (adapter?.itemCount ?: 0) == 0
        when {
            !empty -> setNoData(false)
            refresh is LoadState.Loading -> {
                setOnClickListener(null)
                isClickable = false
                text.visibility = View.GONE
                progress.visibility = View.VISIBLE
                visibility = View.VISIBLE
            }
            refresh is LoadState.Error -> {
                progress.visibility = View.GONE
                val s = strings()
                text.text = listOf(s.video_load_error, s.c_retry).filter { it.isNotEmpty() }.joinToString("\n")
                text.visibility = View.VISIBLE
                visibility = View.VISIBLE
                setOnClickListener { adapter?.retry() }
            }
            else -> setNoData(true)
        }
    }

    private fun strings() = AppViewModel.sharedInstance.userInfoState.value
}
