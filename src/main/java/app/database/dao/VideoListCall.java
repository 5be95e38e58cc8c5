/*
 * Column positions for the twenty-one Movie fields are resolved by name once per call and reused
 * while walking the cursor row by row, each row filling a fresh Movie through its setters. The
 * DAO's database runs the query with no cursor copy and no cancellation signal. Closing the cursor
 * happens in a finally block, but the bound query stays alive across calls and is released only
 * when this callable is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import to.load.tigtog.bean.Movie;

/**
 * Maps every row of the bound query to a Movie and returns them as a list, in cursor order.
 */
public final class VideoListCall implements Callable<ArrayList<Movie>> {
    /**
     * DAO providing the database through getDatabase().
     */
    public final VideoDao this$0;
    /**
     * Query with arguments already bound; this callable holds it and releases it in finalize.
     */
    public final RoomSQLiteQuery val$_statement;

    public VideoListCall(final VideoDao dao, final RoomSQLiteQuery val$_statement) {
        this.this$0 = dao;
        this.val$_statement = val$_statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        this.val$_statement.release();
    }

    @Override
    public final ArrayList<Movie> call() throws Exception {
        // The cursor is opened outside the try, so if DBUtil.query itself throws there is no
        // cursor to close.
        Cursor cursor = DBUtil.query(this.this$0.getDatabase(), this.val$_statement, false, null);
        try {
            // Any missing column name makes the lookup throw before a single row is read, so an
            // empty result still needs the full column set.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int _cursorIndexOfCasts = CursorUtil.getColumnIndexOrThrow(cursor, "casts");
            int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            // The stored names img_path and video_year feed setCoverUrl and setVideoDate.
            int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(cursor, "img_path");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(cursor, "video_path");
            int _cursorIndexOfVideoDate = CursorUtil.getColumnIndexOrThrow(cursor, "video_year");
            int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(cursor, "play_time");
            int _cursorIndexOfCollectionTime = CursorUtil.getColumnIndexOrThrow(cursor, "collection_time");
            int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int _cursorIndexOfSumProgress = CursorUtil.getColumnIndexOrThrow(cursor, "sumProgress");
            int _cursorIndexOfWatchLast = CursorUtil.getColumnIndexOrThrow(cursor, "watchLast");
            int _cursorIndexOfSeasonsTv = CursorUtil.getColumnIndexOrThrow(cursor, "seasonsTv");
            int _cursorIndexOfEpisodesTv = CursorUtil.getColumnIndexOrThrow(cursor, "episodesTv");
            int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(cursor, "server");
            // Presized with getCount; zero rows leaves the loop unentered and returns an empty
            // list.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final Movie _item = new Movie();
                _item.setId(cursor.getInt(_cursorIndexOfId));
                _item.setTitle(cursor.getString(_cursorIndexOfTitle));
                _item.setCasts(cursor.getString(_cursorIndexOfCasts));
                _item.setGenres(cursor.getString(_cursorIndexOfGenres));
                _item.setCountry(cursor.getString(_cursorIndexOfCountry));
                _item.setDescription(cursor.getString(_cursorIndexOfDescription));
                // duration and video_year are kept as strings.
                _item.setDuration(cursor.getString(_cursorIndexOfDuration));
                _item.setCoverUrl(cursor.getString(_cursorIndexOfCoverUrl));
                _item.setType(cursor.getString(_cursorIndexOfType));
                _item.setTag(cursor.getString(_cursorIndexOfTag));
                _item.setVideoPath(cursor.getString(_cursorIndexOfVideoPath));
                _item.setVideoDate(cursor.getString(_cursorIndexOfVideoDate));
                // The float score and the long time fields keep their full SQLite values; a
                // play_time of 5000000000 would overflow an int but fits a long.
                _item.setScore(cursor.getFloat(_cursorIndexOfScore));
                _item.setPlayTime(cursor.getLong(_cursorIndexOfPlayTime));
                _item.setCollectionTime(cursor.getLong(_cursorIndexOfCollectionTime));
                _item.setProgress(cursor.getLong(_cursorIndexOfProgress));
                _item.setSumProgress(cursor.getLong(_cursorIndexOfSumProgress));
                _item.setWatchLast(cursor.getLong(_cursorIndexOfWatchLast));
                // The last three columns come back as ints.
                _item.setSeasonsTv(cursor.getInt(_cursorIndexOfSeasonsTv));
                _item.setEpisodesTv(cursor.getInt(_cursorIndexOfEpisodesTv));
                _item.setServer(cursor.getInt(_cursorIndexOfServer));
                list.add(_item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
