/*
 * Binds a search history entity into an update of the search_history row selected by name.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SearchHistoryEntity;

public final class SearchHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    public SearchHistoryUpdateAdapter(final RoomDatabase db, final int i) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `search_history` SET `name` = ?,`update_time` = ? WHERE `name` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object o) {
        final SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) o;
        stmt.bindString(1, searchHistoryEntity.name);
        stmt.bindLong(2, searchHistoryEntity.updateTime);
        // The name fills both the SET value and the WHERE key, so only update_time actually
        // changes: entity ("cat", 200) rewrites row "cat" to time 200.
        stmt.bindString(3, searchHistoryEntity.name);
    }
}
