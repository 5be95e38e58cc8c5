/*
 * Runs a prepared Room query against the DAO's database and turns the first column of its first
 * row into an Integer, yielding 0 when no row comes back.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class DownloadCountCall implements Callable<Integer> {
    public final DownloadDao2 this$0;
    public final RoomSQLiteQuery val$_statement;

    public DownloadCountCall(final DownloadDao2 dao2, final RoomSQLiteQuery val$_statement) {
        this.this$0 = dao2;
        this.val$_statement = val$_statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        this.val$_statement.release();
    }

    @Override
    public final Integer call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is passed.
        final Cursor cursor = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
        try {
            if (cursor.moveToFirst()) {
                return Integer.valueOf(cursor.getInt(0));
            }
            // With no row, the count is reported as 0 rather than null.
            return Integer.valueOf(0);
        } finally {
            cursor.close();
        }
    }
}
