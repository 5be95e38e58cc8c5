package entity

import androidx.recyclerview.widget.DiffUtil

/**
 * One row of the search_history table: the searched text (primary key) and when it was last used.
 */
data class SearchHistoryEntity(
    @JvmField var name: String,
    @JvmField var updateTime: Long,
) {
    companion object {
        /** Rows are the same item when their name (the primary key) matches. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchHistoryEntity>() {
            override fun areItemsTheSame(oldItem: SearchHistoryEntity, newItem: SearchHistoryEntity) = oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: SearchHistoryEntity, newItem: SearchHistoryEntity) = oldItem == newItem
        }
    }
}
