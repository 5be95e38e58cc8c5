package app.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entity.DownloadEntity;

/**
 * Maps each row of the query bound in the statement to a DownloadEntity and returns them as a
 * list, in cursor order.
 */
public final class DownloadEntityListCall implements Callable {
    public final DownloadDao2 this$0;
    public final c2.q_2 val$_statement;

    /**
     * The statement is kept for the life of this callable, so the same query can be run again each
     * time call() is invoked.
     */
    public DownloadEntityListCall(final DownloadDao2 dao2, final c2.q_2 val$_statement) {
        this.this$0 = dao2;
        this.val$_statement = val$_statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        this.val$_statement.release();
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is opened on the DAO's database each call, and the finally block always
        // closes it, even when a column read throws.
        Cursor cursor = e2.b_2.b(this.this$0.__db, this.val$_statement);
        try {
            // Column positions are looked up by name once per call, so the loop does not depend on
            // the column order in the result.
            int _cursorIndexOfId = e2.a_2.a(cursor, "id");
            int _cursorIndexOfVideoId = e2.a_2.a(cursor, "videoId");
            int _cursorIndexOfSeasonIndex = e2.a_2.a(cursor, "seasonIndex");
            // The column names used in the table differ from the field names here, for example
            // "epsIndex" and "ssName".
            int _cursorIndexOfEpisodeIndex = e2.a_2.a(cursor, "epsIndex");
            int _cursorIndexOfSeasonId = e2.a_2.a(cursor, "seasonID");
            int _cursorIndexOfEpisodeId = e2.a_2.a(cursor, "episodeID");
            int _cursorIndexOfSeasonName = e2.a_2.a(cursor, "ssName");
            int _cursorIndexOfEpisodeName = e2.a_2.a(cursor, "epName");
            int _cursorIndexOfState = e2.a_2.a(cursor, "state");
            int _cursorIndexOfUrl = e2.a_2.a(cursor, "url");
            int _cursorIndexOfName = e2.a_2.a(cursor, "name");
            int _cursorIndexOfCover = e2.a_2.a(cursor, "cover");
            int _cursorIndexOfFileName = e2.a_2.a(cursor, "fileName");
            int _cursorIndexOfIsTv = e2.a_2.a(cursor, "isTv");
            int _cursorIndexOfCount = e2.a_2.a(cursor, "count");
            int _cursorIndexOfProgress = e2.a_2.a(cursor, "progress");
            int _cursorIndexOfClarity = e2.a_2.a(cursor, "clarity");
            int _cursorIndexOfVideoSize = e2.a_2.a(cursor, "videoSize");
            int _cursorIndexOfVideoServer = e2.a_2.a(cursor, "videoServer");
            int _cursorIndexOfDownloadedSize = e2.a_2.a(cursor, "downloadedSize");
            // Sized to the row count so the list needs no growth; an empty result gives an empty
            // list, never null.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final DownloadEntity _item = new DownloadEntity();
                _item.id = cursor.getInt(_cursorIndexOfId);
                _item.videoId = cursor.getInt(_cursorIndexOfVideoId);
                _item.seasonIndex = cursor.getInt(_cursorIndexOfSeasonIndex);
                _item.episodeIndex = cursor.getInt(_cursorIndexOfEpisodeIndex);
                _item.seasonId = cursor.getInt(_cursorIndexOfSeasonId);
                _item.episodeId = cursor.getInt(_cursorIndexOfEpisodeId);
                _item.seasonName = cursor.getString(_cursorIndexOfSeasonName);
                _item.episodeName = cursor.getString(_cursorIndexOfEpisodeName);
                _item.state = cursor.getInt(_cursorIndexOfState);
                _item.url = cursor.getString(_cursorIndexOfUrl);
                _item.name = cursor.getString(_cursorIndexOfName);
                _item.cover = cursor.getString(_cursorIndexOfCover);
                _item.fileName = cursor.getString(_cursorIndexOfFileName);
                boolean b;
                // The flag is stored as an integer; any nonzero value reads as true, so 2 gives
                // true and 0 gives false.
                if (cursor.getInt(_cursorIndexOfIsTv) != 0) {
                    b = true;
                } else {
                    b = false;
                }
                _item.isTv = b;
                _item.count = cursor.getInt(_cursorIndexOfCount);
                _item.progress = cursor.getFloat(_cursorIndexOfProgress);
                String string;
                // Only clarity and videoSize are checked for NULL; the other text columns are read
                // as they are.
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
                _item.downloadedSize = cursor.getLong(_cursorIndexOfDownloadedSize);
                list.add(_item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
