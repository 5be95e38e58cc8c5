/*
 * Builds a delete against search_history that removes the row whose name matches the given
 * entity's name.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SearchHistoryEntity;

public final class SearchHistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    public SearchHistoryDeleteAdapter(final RoomDatabase db, final int i) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `search_history` WHERE `name` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object o) {
        // Only the name is bound; update_time plays no part in matching.
        stmt.bindString(1, ((SearchHistoryEntity) o).name);
    }
}
