package app.ui.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The list adapter RecyclerView.setupAdapter (ViewExt.kt) installs: every row inflates [layoutId];
 * the holder comes from [createHolder] (a plain holder around the row view when null) and is handed
 * to [onCreate] once made; [bindData] binds each row. [preloadImages] and [onEventsEnabled] are
 * kept as given; nothing here acts on them.
 */
internal class GenericAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @LayoutRes private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    val preloadImages: Boolean,
    val onEventsEnabled: Boolean,
    private val onCreate: ((parent: ViewGroup, viewType: Int, holder: VH) -> Unit)?,
    private val createHolder: ((View) -> VH)?,
    private val bindData: (holder: VH, position: Int, item: T) -> Unit,
) : ListAdapter<T, VH>(diffCallback) {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val holder = createHolder?.invoke(view) ?: (object : RecyclerView.ViewHolder(view) {} as VH)
        onCreate?.invoke(parent, viewType, holder)
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindData(holder, position, getItem(position))
    }
}
