package to.load.tigtog.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.king.video.model.Subtitle

/**
 * The subtitle transcript of VideoCcDialog (dialog_video_cc's pagingView; the dialog names it
 * PagingView), missing everywhere and written from the dialog and PageListBinding: one row per
 * subtitle line; the line playing at the time given to [setCurrentSeekTime] is highlighted and
 * scrolled to. A tap on a line calls [onSelectedListener]; every touch goes to the TouchListener.
 */
class RV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    fun interface TouchListener {
        fun onTouch(event: MotionEvent)
    }

    var onSelectedListener: (() -> Unit)? = null
    private var touchListener: TouchListener? = null
    private val lines = ArrayList<Subtitle>()
    private var current = -1

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = LineAdapter()
    }

    fun setTouchLister(listener: TouchListener?) {
        touchListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Subtitle>?) {
        lines.clear()
        items?.let { lines.addAll(it) }
        current = -1
        adapter?.notifyDataSetChanged()
    }

    /** Highlights the last line starting at or before [time] (ms) and scrolls to it. */
    fun setCurrentSeekTime(time: Long) {
        val index = lines.indexOfLast { (it.start?.mseconds ?: 0) <= time }
        if (index == current) return
        val old = current
        current = index
        if (old >= 0) adapter?.notifyItemChanged(old)
        if (index >= 0) {
            adapter?.notifyItemChanged(index)
            scrollToPosition(index)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchListener?.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    private inner class LineAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            object : ViewHolder(TextView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setPadding(24, 12, 24, 12)
            }) {}

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.text = lines[position].content
            text.setTextColor(if (position == current) Color.WHITE else Color.GRAY)
            text.setOnClickListener {
                val old = current
                current = holder.bindingAdapterPosition
                if (old >= 0) notifyItemChanged(old)
                notifyItemChanged(current)
                onSelectedListener?.invoke()
            }
        }

        override fun getItemCount(): Int = lines.size
    }
}
