/*
 * Binds a search history entity into an insert-or-replace on search_history, writing both name and
 * update_time.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SearchHistoryEntity;

public final class SearchHistoryInsertAdapter extends EntityInsertionAdapter<Object> {

    public SearchHistoryInsertAdapter(final RoomDatabase db, final int i) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `search_history` (`name`,`update_time`) VALUES (?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object o) {
        final SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) o;
        // Bind positions follow the column list in createQuery: name at 1, and updateTime as a
        // long at 2.
        stmt.bindString(1, searchHistoryEntity.name);
        stmt.bindLong(2, searchHistoryEntity.updateTime);
    }
}
