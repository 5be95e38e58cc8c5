/*
 * Implements search history storage on a Room database. insert and clear each run synchronously
 * inside their own transaction. getAll hands back a Flow that re-queries the table, newest
 * update_time first, whenever search_history changes. Inserts go through the kept insertion
 * adapter and clears through one shared delete statement, both created once in the constructor.
 */
package app.database.dao;

import com.common.database.AppDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SearchHistoryEntity;
import kotlinx.coroutines.flow.Flow;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase __db;
    public final SearchHistoryInsertAdapter __insertionAdapterOfSearchHistoryEntity;
    public final SearchHistoryClearStatement __preparedStmtOfClear;

    public SearchHistoryDaoImpl(final AppDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfSearchHistoryEntity = new SearchHistoryInsertAdapter(db, 1);
        // The delete and update adapters are built but not kept.
        new SearchHistoryDeleteAdapter(db, 0);
        new SearchHistoryUpdateAdapter(db, 0);
        this.__preparedStmtOfClear = new SearchHistoryClearStatement(db);
    }

    @Override
    public final void clear() {
        // Room throws here if this is called from within a suspending transaction, since this
        // blocking write must not run there.
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.__preparedStmtOfClear.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            }
            finally {
                this.__db.endTransaction();
            }
        }
        finally {
            // The outer finally hands the statement back to the shared pool even when the
            // transaction throws, so later clear() calls can reuse it.
            this.__preparedStmtOfClear.release(acquire);
        }
    }

    @Override
    public final Flow getAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from search_history order by update_time desc", 0);
        // false marks the query as not needing a transaction; the table list tells Room which
        // invalidations re-run SearchHistoryListCall.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "search_history" }, new SearchHistoryListCall(this, statement));
    }

    @Override
    public final void insert(final SearchHistoryEntity o1) {
        final SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) o1;
        this.__db.assertNotSuspendingTransaction();
        // The insert only commits through the setTransactionSuccessful() call; if the adapter throws,
        // endTransaction() still ends the transaction, skipping setTransactionSuccessful().
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchHistoryEntity.insert(searchHistoryEntity);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
}
