package app.database.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import to.load.tigtog.bean.MEO;

/**
 * Returns only the first row of the query as an MEO, or null when the query has no rows.
 */
public final class VideoFirstCall implements Callable {
    public final VideoDao this$0;
    public final c2.q_2 val$_statement;

    public VideoFirstCall(final VideoDao dao, final c2.q_2 val$_statement) {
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
        // The finally block closes the cursor on every path, including when the result is null.
        final Cursor cursor = e2.b_2.b(this.this$0.__db, this.val$_statement);
        try {
            // Indexes are resolved before the row check, so these lookups run even when the result
            // is empty.
            final int _cursorIndexOfId = e2.a_2.a(cursor, "id");
            final int _cursorIndexOfTitle = e2.a_2.a(cursor, "title");
            final int _cursorIndexOfCasts = e2.a_2.a(cursor, "casts");
            final int _cursorIndexOfGenres = e2.a_2.a(cursor, "genres");
            final int _cursorIndexOfCountry = e2.a_2.a(cursor, "country");
            final int _cursorIndexOfDescription = e2.a_2.a(cursor, "description");
            final int _cursorIndexOfDuration = e2.a_2.a(cursor, "duration");
            final int _cursorIndexOfCoverUrl = e2.a_2.a(cursor, "img_path");
            final int _cursorIndexOfType = e2.a_2.a(cursor, "type");
            final int _cursorIndexOfTag = e2.a_2.a(cursor, "tag");
            final int _cursorIndexOfVideoPath = e2.a_2.a(cursor, "video_path");
            final int _cursorIndexOfVideoDate = e2.a_2.a(cursor, "video_year");
            final int _cursorIndexOfScore = e2.a_2.a(cursor, "score");
            final int _cursorIndexOfPlayTime = e2.a_2.a(cursor, "play_time");
            final int _cursorIndexOfCollectionTime = e2.a_2.a(cursor, "collection_time");
            final int _cursorIndexOfProgress = e2.a_2.a(cursor, "progress");
            final int _cursorIndexOfSumProgress = e2.a_2.a(cursor, "sumProgress");
            final int _cursorIndexOfWatchLast = e2.a_2.a(cursor, "watchLast");
            final int _cursorIndexOfSeasonsTv = e2.a_2.a(cursor, "seasonsTv");
            final int _cursorIndexOfEpisodesTv = e2.a_2.a(cursor, "episodesTv");
            final int _cursorIndexOfServer = e2.a_2.a(cursor, "server");
            MEO _result;
            // Any rows after the first are ignored.
            if (cursor.moveToFirst()) {
                final MEO movie = new MEO();
                movie.id = cursor.getInt(_cursorIndexOfId);
                movie.setTitle(cursor.getString(_cursorIndexOfTitle));
                movie.setCasts(cursor.getString(_cursorIndexOfCasts));
                movie.setGenres(cursor.getString(_cursorIndexOfGenres));
                movie.setCountry(cursor.getString(_cursorIndexOfCountry));
                movie.setDescription(cursor.getString(_cursorIndexOfDescription));
                movie.setDuration(cursor.getString(_cursorIndexOfDuration));
                movie.setCoverUrl(cursor.getString(_cursorIndexOfCoverUrl));
                movie.setType(cursor.getString(_cursorIndexOfType));
                movie.setTag(cursor.getString(_cursorIndexOfTag));
                movie.setVideoPath(cursor.getString(_cursorIndexOfVideoPath));
                movie.setVideoDate(cursor.getString(_cursorIndexOfVideoDate));
                movie.score = cursor.getFloat(_cursorIndexOfScore);
                movie.playTime = cursor.getLong(_cursorIndexOfPlayTime);
                movie.collectionTime = cursor.getLong(_cursorIndexOfCollectionTime);
                movie.progress = cursor.getLong(_cursorIndexOfProgress);
                movie.sumProgress = cursor.getLong(_cursorIndexOfSumProgress);
                movie.watchLast = cursor.getLong(_cursorIndexOfWatchLast);
                movie.seasonsTv = cursor.getInt(_cursorIndexOfSeasonsTv);
                movie.episodesTv = cursor.getInt(_cursorIndexOfEpisodesTv);
                movie.server = cursor.getInt(_cursorIndexOfServer);
                _result = movie;
            } else {
                _result = null;
            }
            final MEO result = _result;
            return result;
        } finally {
            cursor.close();
        }
    }
}
