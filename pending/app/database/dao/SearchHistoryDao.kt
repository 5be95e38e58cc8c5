package app.database.dao

import eh.SearchHistoryEntity
import kf.SearchHistoryLiveData

/**
 * Adds a full listing and a clear to Store for SearchHistoryEntity.
 */
interface SearchHistoryDao: Store<SearchHistoryEntity> {
    fun getAll(): SearchHistoryLiveData

    fun clear()
}
