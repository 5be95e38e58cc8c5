/*
 * Runs a bound Room query through the video DAO's database and builds a Movie from the first row
 * it returns, copying twenty-one columns through the Movie setters. Column indices are resolved by
 * name before the cursor is moved. The cursor is closed in a finally block on both the found and
 * the not-found path. The query object stays bound for repeated calls and is released only when
 * this callable is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import to.load.tigtog.bean.Movie;

/**
 * Returns only the first row of the query as a Movie, or null when the query has no rows.
 */
public final class VideoFirstCall implements Callable<Movie> {
    /**
     * DAO whose getDatabase() supplies the database for the query.
     */
    public final VideoDao this$0;
    /**
     * Prepared statement with its arguments bound; it is not released after call(), only in
     * finalize.
     */
    public final RoomSQLiteQuery val$_statement;

    public VideoFirstCall(final VideoDao dao, final RoomSQLiteQuery val$_statement) {
        this.this$0 = dao;
        this.val$_statement = val$_statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    public final void finalize() {
        this.val$_statement.release();
    }

    @Override
    public final Movie call() throws Exception {
        final Cursor cursor = DBUtil.query(this.this$0.getDatabase(), this.val$_statement, false, null);
        try {
            // Lookups run before moveToFirst, so a result missing any of these columns throws even
            // when the query matched nothing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfCasts = CursorUtil.getColumnIndexOrThrow(cursor, "casts");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            // Two stored names differ from the Movie properties: img_path feeds setCoverUrl and
            // video_year feeds setVideoDate.
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(cursor, "img_path");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(cursor, "video_path");
            final int _cursorIndexOfVideoDate = CursorUtil.getColumnIndexOrThrow(cursor, "video_year");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(cursor, "play_time");
            final int _cursorIndexOfCollectionTime = CursorUtil.getColumnIndexOrThrow(cursor, "collection_time");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            final int _cursorIndexOfSumProgress = CursorUtil.getColumnIndexOrThrow(cursor, "sumProgress");
            final int _cursorIndexOfWatchLast = CursorUtil.getColumnIndexOrThrow(cursor, "watchLast");
            final int _cursorIndexOfSeasonsTv = CursorUtil.getColumnIndexOrThrow(cursor, "seasonsTv");
            final int _cursorIndexOfEpisodesTv = CursorUtil.getColumnIndexOrThrow(cursor, "episodesTv");
            final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(cursor, "server");
            Movie _result;
            // moveToFirst is false for an empty result, which leads to the null return; if several
            // rows match, rows after the first are never read.
            if (cursor.moveToFirst()) {
                final Movie movie = new Movie();
                movie.setId(cursor.getInt(_cursorIndexOfId));
                movie.setTitle(cursor.getString(_cursorIndexOfTitle));
                movie.setCasts(cursor.getString(_cursorIndexOfCasts));
                movie.setGenres(cursor.getString(_cursorIndexOfGenres));
                movie.setCountry(cursor.getString(_cursorIndexOfCountry));
                movie.setDescription(cursor.getString(_cursorIndexOfDescription));
                // duration and video_year are read as text, not numbers, and passed to the setters
                // unchanged.
                movie.setDuration(cursor.getString(_cursorIndexOfDuration));
                movie.setCoverUrl(cursor.getString(_cursorIndexOfCoverUrl));
                movie.setType(cursor.getString(_cursorIndexOfType));
                movie.setTag(cursor.getString(_cursorIndexOfTag));
                movie.setVideoPath(cursor.getString(_cursorIndexOfVideoPath));
                movie.setVideoDate(cursor.getString(_cursorIndexOfVideoDate));
                // score is read as a float, while play_time, collection_time, progress,
                // sumProgress and watchLast are read as longs, so large time values are not cut
                // down to int.
                movie.setScore(cursor.getFloat(_cursorIndexOfScore));
                movie.setPlayTime(cursor.getLong(_cursorIndexOfPlayTime));
                movie.setCollectionTime(cursor.getLong(_cursorIndexOfCollectionTime));
                movie.setProgress(cursor.getLong(_cursorIndexOfProgress));
                movie.setSumProgress(cursor.getLong(_cursorIndexOfSumProgress));
                movie.setWatchLast(cursor.getLong(_cursorIndexOfWatchLast));
                movie.setSeasonsTv(cursor.getInt(_cursorIndexOfSeasonsTv));
                movie.setEpisodesTv(cursor.getInt(_cursorIndexOfEpisodesTv));
                movie.setServer(cursor.getInt(_cursorIndexOfServer));
                // _result holds the mapped Movie or null, so there is a single return point inside
                // the try.
                _result = movie;
            } else {
                _result = null;
            }
            final Movie result = _result;
            return result;
        } finally {
            cursor.close();
        }
    }
}
