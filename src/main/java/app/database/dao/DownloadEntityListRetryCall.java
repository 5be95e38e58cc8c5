/*
 * Maps the rows of a bound Room query, run through the DAO's database, onto fresh DownloadEntity
 * objects gathered into an ArrayList in cursor order. Each of the twenty column positions is
 * looked up by name a single time before iteration and reused on every row. Closing the cursor
 * sits in a finally block, so it happens on success and on exceptions alike. Releasing the query
 * waits for finalize, which lets the same callable run more than once.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.download.DownloadEntity;

public final class DownloadEntityListRetryCall implements Callable<ArrayList<DownloadEntity>> {
    /**
     * DAO supplying the database through its __db field.
     */
    public final DownloadDao2 this$0;
    /**
     * Bound query kept for repeated calls and released by finalize.
     */
    public final RoomSQLiteQuery val$_statement;

    public DownloadEntityListRetryCall(final DownloadDao2 dao2, final RoomSQLiteQuery val$_statement) {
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
            // A column absent from the result makes its lookup throw, so the select needs every
            // one of these names even when no rows match.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
            int _cursorIndexOfSeasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonIndex");
            int _cursorIndexOfEpisodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epsIndex");
            // The stored spellings seasonID and episodeID fill the fields seasonId and episodeId.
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
            // Presized from getCount; zero rows means the loop body is skipped and the empty list
            // is returned.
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
                // isTv is an integer column: 0 becomes false, and any non-zero value such as 1 or
                // -1 becomes true.
                if (cursor.getInt(_cursorIndexOfIsTv) != 0) {
                    b = true;
                } else {
                    b = false;
                }
                _item.isTv = b;
                _item.count = cursor.getInt(_cursorIndexOfCount);
                _item.progress = cursor.getFloat(_cursorIndexOfProgress);
                String string;
                // clarity and videoSize are the only columns tested with isNull; SQL NULL there
                // yields a null field.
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
                // Read as a long, so a downloadedSize like 3000000000, beyond the int range, is
                // kept intact.
                _item.downloadedSize = cursor.getLong(_cursorIndexOfDownloadedSize);
                list.add(_item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
