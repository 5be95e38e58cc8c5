/*
 * Runs the search history query given by the DAO and turns each row into a SearchHistoryEntity
 * built from name and update_time, closing the cursor in a finally block.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entity.SearchHistoryEntity;

public final class SearchHistoryListCall implements Callable {
    public final SearchHistoryDaoImpl this$0;
    public final RoomSQLiteQuery val$_statement;

    public SearchHistoryListCall(final SearchHistoryDaoImpl dao, final RoomSQLiteQuery val$_statement) {
        this.this$0 = dao;
        this.val$_statement = val$_statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        this.val$_statement.release();
    }

    @Override
    public final Object call() throws Exception {
        // The DAO's database runs the query without copying the cursor and with no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            // Rows are appended in cursor order, so with getAll's ordering by update_time
            // descending the most recent search comes first; no rows gives an empty list.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new SearchHistoryEntity(cursor.getString(_cursorIndexOfName), cursor.getLong(_cursorIndexOfUpdateTime)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
