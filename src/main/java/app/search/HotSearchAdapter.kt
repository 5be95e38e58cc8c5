/*
 * Shows popular searches as four fixed sections, each a title plus a nested ranked list. The lists
 * come from popularData and the titles from the current user info state. Each parent holder builds
 * its own HotItemAdapter on first bind and reuses it when rebound, only submitting the section's
 * list. Item clicks travel through ItemClickHandler to itemClickListener, which is handed to a
 * holder when it is created.
 */
package app.search

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.ListBinding2
import app.databinding.TextPairBinding
import com.b.R
import to.load.tigtog.bean.MJJ
import to.load.tigtog.bean.MJI

class HotSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built; later changes to AppConfig.searchHots are not seen
     * here.
     */
    var popularData: MJI? = AppConfig.searchHots

    /**
     * Captured by each ParentViewHolder when it is created, so it must be set before holders exist
     * to reach them.
     */
    var itemClickListener: ((mjj: MJJ) -> Unit)? = null

    override fun getItemCount(): Int {
        // All four sections show whenever data is present, even if a section's list is empty; a
        // null popularData shows none.
        return if (popularData == null)
            0
        else
            4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ParentViewHolder
        popularData?.also {
            // Position 1 is tv, 2 movie, 3 animation; 0 and any other position fall to the general
            // search list.
            val r = when (position) {
                1 -> {
                    Pair(it.tv, AppViewModel.sharedInstance.userInfoState.value.search_popular_tv)
                }
                2 -> {
                    Pair(it.movie, AppViewModel.sharedInstance.userInfoState.value.search_popular_movies)
                }
                3 -> {
                    Pair(it.anima, AppViewModel.sharedInstance.userInfoState.value.search_popular_animation)
                }
                else -> {
                    Pair(it.search, AppViewModel.sharedInstance.userInfoState.value.search_popular_search)
                }
            }
            val data = r.first
            val title = r.second
            holder.binding.titleView.text = title
            holder.adapter.value.submitList(data)
            val recyclerView = holder.binding.recyclerView
            // The nested adapter is attached only on the first bind of a holder; later binds just
            // submit a new list to it.
            if (recyclerView.adapter != holder.adapter.value)
                recyclerView.adapter = holder.adapter.value
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ListBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_search_hot_parent, parent, false
        )
        return ParentViewHolder(binding, itemClickListener)
    }

    class ParentViewHolder(
        val binding: ListBinding2,
        callback: ((mjj: MJJ) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created on first access in onBindViewHolder and kept for the holder's life, so recycled
         * holders keep their adapter and click handler.
         */
        val adapter: Lazy<HotItemAdapter> = lazy {
            HotItemAdapter().apply {
                clickAction = ItemClickHandler(callback)
            }
        }
    }

    class HotItemAdapter : BindingListAdapter<MJJ, TextPairBinding>(R.layout.item_search_hot, MJJ.DIFF_CALLBACK) {
        /**
         * Ranks 1 to 3 get their own colors; every later rank uses the gray default.
         */
        val topColor = Color.parseColor("#FF2620")
        val secondColor = Color.parseColor("#EA7250")
        val thirdColor = Color.parseColor("#F1A34E")
        val defaultColor = Color.parseColor("#C4C4C6")

        override fun bindItem(holder: BindingViewHolder<TextPairBinding>, binding: TextPairBinding, item: MJJ?, position: Int) {
            binding as TextPairBinding
            val mjj = item as MJJ?
            binding.tvIndex.text = (position + 1).toString()
            binding.tvName.text = mjj?.title
            binding.tvIndex.setTextColor(
                when (position) {
                    0 -> topColor
                    1 -> secondColor
                    2 -> thirdColor
                    else -> defaultColor
                }
            )
        }
    }
}
