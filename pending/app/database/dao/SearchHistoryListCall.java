package app.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entity.SearchHistoryEntity;

/**
 * Reads the name and update_time pairs into SearchHistoryEntity objects, keeping the cursor order.
 */
public final class SearchHistoryListCall implements Callable {
    public final SearchHistoryDaoImpl this$0;
    public final c2.q_2 val$_statement;

    public SearchHistoryListCall(final SearchHistoryDaoImpl dao, final c2.q_2 val$_statement) {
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
        // The finally block always closes the cursor, even when a read fails.
        final Cursor cursor = e2.b_2.b(this.this$0.__db, this.val$_statement);
        try {
            final int _cursorIndexOfName = e2.a_2.a(cursor, "name");
            final int _cursorIndexOfUpdateTime = e2.a_2.a(cursor, "update_time");
            // The list is presized; no rows gives an empty list, never null.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row's name and time are passed in the same order the constructor takes
                // them.
                list.add(new SearchHistoryEntity(cursor.getString(_cursorIndexOfName), cursor.getLong(_cursorIndexOfUpdateTime)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
