package app.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import to.load.tigtog.bean.MEO;

/**
 * Same MEO row mapping as VideoListCall, used for another query; any column change has to be
 * applied to every copy.
 */
public final class VideoListCopyCall implements Callable {
    public final VideoDao this$0;
    public final c2.q_2 val$_statement;

    public VideoListCopyCall(final VideoDao dao, final c2.q_2 val$_statement) {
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
        // The cursor is opened for each call and always closed in the finally block.
        Cursor cursor = e2.b_2.b(this.this$0.__db, this.val$_statement);
        try {
            // Indexes are looked up by column name, so the order of columns in the query does not
            // matter.
            int _cursorIndexOfId = e2.a_2.a(cursor, "id");
            int _cursorIndexOfTitle = e2.a_2.a(cursor, "title");
            int _cursorIndexOfCasts = e2.a_2.a(cursor, "casts");
            int _cursorIndexOfGenres = e2.a_2.a(cursor, "genres");
            int _cursorIndexOfCountry = e2.a_2.a(cursor, "country");
            int _cursorIndexOfDescription = e2.a_2.a(cursor, "description");
            int _cursorIndexOfDuration = e2.a_2.a(cursor, "duration");
            int _cursorIndexOfCoverUrl = e2.a_2.a(cursor, "img_path");
            int _cursorIndexOfType = e2.a_2.a(cursor, "type");
            int _cursorIndexOfTag = e2.a_2.a(cursor, "tag");
            int _cursorIndexOfVideoPath = e2.a_2.a(cursor, "video_path");
            int _cursorIndexOfVideoDate = e2.a_2.a(cursor, "video_year");
            int _cursorIndexOfScore = e2.a_2.a(cursor, "score");
            int _cursorIndexOfPlayTime = e2.a_2.a(cursor, "play_time");
            int _cursorIndexOfCollectionTime = e2.a_2.a(cursor, "collection_time");
            int _cursorIndexOfProgress = e2.a_2.a(cursor, "progress");
            int _cursorIndexOfSumProgress = e2.a_2.a(cursor, "sumProgress");
            int _cursorIndexOfWatchLast = e2.a_2.a(cursor, "watchLast");
            int _cursorIndexOfSeasonsTv = e2.a_2.a(cursor, "seasonsTv");
            int _cursorIndexOfEpisodesTv = e2.a_2.a(cursor, "episodesTv");
            int _cursorIndexOfServer = e2.a_2.a(cursor, "server");
            // Presized from the row count; an empty result yields an empty list.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final MEO _item = new MEO();
                _item.id = cursor.getInt(_cursorIndexOfId);
                _item.setTitle(cursor.getString(_cursorIndexOfTitle));
                _item.setCasts(cursor.getString(_cursorIndexOfCasts));
                _item.setGenres(cursor.getString(_cursorIndexOfGenres));
                _item.setCountry(cursor.getString(_cursorIndexOfCountry));
                _item.setDescription(cursor.getString(_cursorIndexOfDescription));
                _item.setDuration(cursor.getString(_cursorIndexOfDuration));
                _item.setCoverUrl(cursor.getString(_cursorIndexOfCoverUrl));
                _item.setType(cursor.getString(_cursorIndexOfType));
                _item.setTag(cursor.getString(_cursorIndexOfTag));
                _item.setVideoPath(cursor.getString(_cursorIndexOfVideoPath));
                _item.setVideoDate(cursor.getString(_cursorIndexOfVideoDate));
                // Numeric columns are copied without NULL checks.
                _item.score = cursor.getFloat(_cursorIndexOfScore);
                _item.playTime = cursor.getLong(_cursorIndexOfPlayTime);
                _item.collectionTime = cursor.getLong(_cursorIndexOfCollectionTime);
                _item.progress = cursor.getLong(_cursorIndexOfProgress);
                _item.sumProgress = cursor.getLong(_cursorIndexOfSumProgress);
                _item.watchLast = cursor.getLong(_cursorIndexOfWatchLast);
                _item.seasonsTv = cursor.getInt(_cursorIndexOfSeasonsTv);
                _item.episodesTv = cursor.getInt(_cursorIndexOfEpisodesTv);
                _item.server = cursor.getInt(_cursorIndexOfServer);
                list.add(_item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
