/*
 * Provides the SQL for a reusable shared statement that deletes every row in search_history; the
 * search history DAO's clear() acquires and releases it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchHistoryClearStatement extends SharedSQLiteStatement {

    public SearchHistoryClearStatement(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "delete from search_history";
    }
}
