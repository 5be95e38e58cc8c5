/*
 * A shared click listener in which kind decides how owner and payload are cast. Kind 0 treats them
 * as a BindingListAdapter2 and its holder, kind 1 as x6_2 and x6_2.b_2, and any other value as a
 * TopicCarouselAdapter and its holder. Kind 0 and the last branch look up the item at click time
 * from the holder's current position.
 */
package adapter

import android.view.View
import app.adapter.TopicCarouselAdapter
import com.ironsource.x6_2
import to.load.tigtog.bean.Movie

internal class ItemClickListener2(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) : View.OnClickListener {

    /**
     * Kind 2 falls into the else branch.
     */
    constructor(holder: BindingViewHolder<*>, adapter: TopicCarouselAdapter) : this(2, adapter, holder)

    override fun onClick(view: View?) {
        val view2 = view
        @Suppress("UNCHECKED_CAST") when (kind) {
            0 -> run {
                val adapter = owner as BindingListAdapter2<Any, *>
                val holder = payload as BindingViewHolder<*>
                // If the lookup fails, the item is null but the position is still passed.
                adapter.clickAction?.invoke(view2!!, runCatching { adapter.getItem(holder.bindingAdapterPosition) }.getOrNull(), holder.bindingAdapterPosition)
            }
            1 -> run {
                val adapter = owner as x6_2
                val vh = payload as x6_2.b_2
                adapter.i?.let { listener ->
                    listener.a(vh)
                }
            }
            else -> run {
                val holder = payload as BindingViewHolder<*>
                val adapter = owner as TopicCarouselAdapter
                // Takes the first related movie of the clicked Movie. A bad position, a non-Movie
                // item or an empty list makes runCatching yield null, and so does a null
                // relatedMovies, so no click is reported.
                val movie = runCatching {
                    (adapter.getItem(holder.bindingAdapterPosition) as Movie).relatedMovies?.get(0)
                }.getOrNull()
                if (movie != null) adapter.onTopicClick?.invoke(view2!!, movie, holder.bindingAdapterPosition)
            }
        }
    }


}
