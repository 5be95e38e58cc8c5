package entity

/**
 * One row of the search_history table: the searched text (primary key) and when it was last used.
 */
data class SearchHistoryEntity(
    @JvmField var name: String,
    @JvmField var updateTime: Long,
)
