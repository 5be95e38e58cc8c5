/*
 * Declares access to search history: a reactive list of all entries and a clear operation.
 */
package app.database.dao

import entity.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

interface SearchHistoryDao: Store<SearchHistoryEntity> {
    fun getAll(): Flow<List<SearchHistoryEntity>>

    fun clear()
}
