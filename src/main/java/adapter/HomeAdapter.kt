package adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import to.load.tigtog.bean.MJE

/**
 * The home screen's drawer list of all tabs (fragment_home's recyclerView, filled with
 * CategoryViewModel's tab list). A click hands the view, the tab and its position to
 * [clickListener]; HomeFragment then shows that tab's page.
 */
class HomeAdapter : ListAdapter<MJE, HomeAdapter.TabHolder>(MJE.differCallback) {

    var clickListener: ((View, MJE?, Int) -> Unit)? = null

    class TabHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(pad, pad / 2, pad, pad / 2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(0xFFFFFFFF.toInt())
        }
        val holder = TabHolder(textView)
        textView.setOnClickListener { v ->
            // The position is read at click time, so it follows later list changes.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) clickListener?.invoke(v, getItem(position), position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        holder.textView.text = getItem(position).title
    }
}
