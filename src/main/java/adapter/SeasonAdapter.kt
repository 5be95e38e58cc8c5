package adapter

import androidx.databinding.ViewDataBinding
import app.databinding.LabelBinding
import com.b.R
import to.load.tigtog.bean.SeriesDetail

/** The season tabs of a series on the detail screen: one label per season, "S" and its number. */
class SeasonAdapter : BindingListAdapter<SeriesDetail.Season, ViewDataBinding>(R.layout.item_live_type, DIFF_CALLBACK) {

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: SeriesDetail.Season?, position: Int) {
        binding as LabelBinding
        item?.run { binding.labelText.text = "S$season" }
    }

    private companion object {
        val DIFF_CALLBACK = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<SeriesDetail.Season>() {
            override fun areItemsTheSame(oldItem: SeriesDetail.Season, newItem: SeriesDetail.Season) = oldItem.season == newItem.season
            override fun areContentsTheSame(oldItem: SeriesDetail.Season, newItem: SeriesDetail.Season) = oldItem == newItem
        }
    }
}
