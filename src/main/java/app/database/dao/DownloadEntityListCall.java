/*
 * Executes a bound Room query through the DAO's database and maps each result row to a new
 * DownloadEntity, collecting them in cursor order into an ArrayList. Column positions are resolved
 * by name once, before the row loop, then reused for every row. The cursor is closed in a finally
 * block whether mapping finishes or throws. The query object is released only when this callable
 * is finalized, so one instance can be called more than once.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.download.DownloadEntity;

public final class DownloadEntityListCall implements Callable<ArrayList<DownloadEntity>> {
    /**
     * DAO whose __db field supplies the database the query runs on.
     */
    public final DownloadDao2 this$0;
    /**
     * Prepared query with its arguments already bound; this callable holds it until finalize
     * releases it.
     */
    public final RoomSQLiteQuery val$_statement;

    public DownloadEntityListCall(final DownloadDao2 dao2, final RoomSQLiteQuery val$_statement) {
        this.this$0 = dao2;
        this.val$_statement = val$_statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        this.val$_statement.release();
    }

    @Override
    public final ArrayList<DownloadEntity> call() throws Exception {
        Cursor cursor = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
        try {
            // Each lookup throws if the query's result lacks that column name, so the select must
            // return all twenty columns even when the list would be empty.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
            int _cursorIndexOfSeasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonIndex");
            int _cursorIndexOfEpisodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epsIndex");
            // Column seasonID fills field seasonId and episodeID fills episodeId; the lookups use
            // the stored spellings, which differ in case from the field names.
            int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(cursor, "seasonID");
            int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episodeID");
            int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(cursor, "ssName");
            int _cursorIndexOfEpisodeName = CursorUtil.getColumnIndexOrThrow(cursor, "epName");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int _cursorIndexOfIsTv = CursorUtil.getColumnIndexOrThrow(cursor, "isTv");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int _cursorIndexOfClarity = CursorUtil.getColumnIndexOrThrow(cursor, "clarity");
            int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(cursor, "videoSize");
            int _cursorIndexOfVideoServer = CursorUtil.getColumnIndexOrThrow(cursor, "videoServer");
            int _cursorIndexOfDownloadedSize = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedSize");
            // Sized from the row count up front; with no rows the loop is skipped and an empty
            // list, not null, is returned.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final DownloadEntity _item = new DownloadEntity();
                _item.id = cursor.getInt(_cursorIndexOfId);
                _item.videoId = cursor.getInt(_cursorIndexOfVideoId);
                _item.seasonIndex = cursor.getInt(_cursorIndexOfSeasonIndex);
                _item.epsIndex = cursor.getInt(_cursorIndexOfEpisodeIndex);
                _item.seasonId = cursor.getInt(_cursorIndexOfSeasonId);
                _item.episodeId = cursor.getInt(_cursorIndexOfEpisodeId);
                _item.ssName = cursor.getString(_cursorIndexOfSeasonName);
                _item.epName = cursor.getString(_cursorIndexOfEpisodeName);
                _item.state = cursor.getInt(_cursorIndexOfState);
                _item.url = cursor.getString(_cursorIndexOfUrl);
                _item.name = cursor.getString(_cursorIndexOfName);
                _item.cover = cursor.getString(_cursorIndexOfCover);
                _item.fileName = cursor.getString(_cursorIndexOfFileName);
                boolean b;
                // SQLite has no boolean type, so isTv is stored as an integer: 0 maps to false and
                // any other value, such as 1 or 2, maps to true.
                if (cursor.getInt(_cursorIndexOfIsTv) != 0) {
                    b = true;
                } else {
                    b = false;
                }
                _item.isTv = b;
                _item.count = cursor.getInt(_cursorIndexOfCount);
                _item.progress = cursor.getFloat(_cursorIndexOfProgress);
                String string;
                // Only clarity and videoSize are checked for SQL NULL before reading; a NULL in
                // either becomes a null field.
                if (cursor.isNull(_cursorIndexOfClarity)) {
                    string = null;
                } else {
                    string = cursor.getString(_cursorIndexOfClarity);
                }
                _item.clarity = string;
                if (cursor.isNull(_cursorIndexOfVideoSize)) {
                    string = null;
                } else {
                    string = cursor.getString(_cursorIndexOfVideoSize);
                }
                _item.videoSize = string;
                _item.videoServer = cursor.getInt(_cursorIndexOfVideoServer);
                // downloadedSize is read as a long, so values past the int range, e.g. 3000000000,
                // are kept whole.
                _item.downloadedSize = cursor.getLong(_cursorIndexOfDownloadedSize);
                list.add(_item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
