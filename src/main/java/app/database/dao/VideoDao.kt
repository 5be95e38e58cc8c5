/*
 * Reads and writes movie rows in table_movies through Room, where each row carries three
 * timestamps (play_time, collection_time and watchLast), each counted as set only when above zero.
 * The blocking lookups map one cursor row into a Movie, and the list and last-watched queries
 * return Flows that Room re-runs whenever table_movies changes. The state-changing methods first
 * load the stored row by id, then update it, insert or replace it, or delete it.
 * removeFromCollection and clearPlayTime delete the row only when the other timestamp is not
 * positive. Every write goes through one of the three nested adapter classes inside its own
 * transaction.
 */
package app.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.common.database.AppDatabase
import kotlinx.coroutines.flow.Flow
import to.load.tigtog.bean.Movie

/**
 * Implements MovieDao by hand against the given RoomDatabase; the Movie column list used here must
 * match the adapters' SQL and the cursor column names exactly.
 */
class VideoDao(val database: RoomDatabase) : MovieDao {
  /**
   * The adapters are built once per DAO and reused by every insertMovie, deleteMovie and
   * updateMovie call.
   */
  val __insertionAdapterOfMovie: MovieInsertAdapter = MovieInsertAdapter(database, 1)

  val __deletionAdapterOfMovie: MovieDeleteAdapter = MovieDeleteAdapter(database, 0)

  val __updateAdapterOfMovie: MovieUpdateAdapter = MovieUpdateAdapter(database, 0)

  public override fun findById(id: Int): Movie? {
    val _sql: String = "select * from table_movies where id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    // Room's guard against running this blocking query inside a suspending transaction; it must
    // come before the query.
    database.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(database, _statement, false, null)
    try {
      // Columns are looked up by name, so a renamed or missing column throws here instead of
      // silently reading the wrong field.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _columnIndexOfCasts: Int = getColumnIndexOrThrow(_cursor, "casts")
      val _columnIndexOfGenres: Int = getColumnIndexOrThrow(_cursor, "genres")
      val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "country")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
      val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_cursor, "img_path")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _columnIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
      val _columnIndexOfVideoPath: Int = getColumnIndexOrThrow(_cursor, "video_path")
      val _columnIndexOfVideoDate: Int = getColumnIndexOrThrow(_cursor, "video_year")
      val _columnIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
      val _columnIndexOfPlayTime: Int = getColumnIndexOrThrow(_cursor, "play_time")
      val _columnIndexOfCollectionTime: Int = getColumnIndexOrThrow(_cursor, "collection_time")
      val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
      val _columnIndexOfSumProgress: Int = getColumnIndexOrThrow(_cursor, "sumProgress")
      val _columnIndexOfWatchLast: Int = getColumnIndexOrThrow(_cursor, "watchLast")
      val _columnIndexOfSeasonsTv: Int = getColumnIndexOrThrow(_cursor, "seasonsTv")
      val _columnIndexOfEpisodesTv: Int = getColumnIndexOrThrow(_cursor, "episodesTv")
      val _columnIndexOfServer: Int = getColumnIndexOrThrow(_cursor, "server")
      val _result: Movie?
      if (_cursor.moveToFirst()) {
        _result = Movie()
        _result.id = _cursor.getInt(_columnIndexOfId)
        _result.title = _cursor.getString(_columnIndexOfTitle)
        _result.casts = _cursor.getString(_columnIndexOfCasts)
        _result.genres = _cursor.getString(_columnIndexOfGenres)
        _result.country = _cursor.getString(_columnIndexOfCountry)
        _result.description = _cursor.getString(_columnIndexOfDescription)
        _result.duration = _cursor.getString(_columnIndexOfDuration)
        _result.coverUrl = _cursor.getString(_columnIndexOfCoverUrl)
        _result.type = _cursor.getString(_columnIndexOfType)
        _result.tag = _cursor.getString(_columnIndexOfTag)
        _result.videoPath = _cursor.getString(_columnIndexOfVideoPath)
        _result.videoDate = _cursor.getString(_columnIndexOfVideoDate)
        _result.score = _cursor.getFloat(_columnIndexOfScore)
        _result.playTime = _cursor.getLong(_columnIndexOfPlayTime)
        _result.collectionTime = _cursor.getLong(_columnIndexOfCollectionTime)
        _result.progress = _cursor.getLong(_columnIndexOfProgress)
        _result.sumProgress = _cursor.getLong(_columnIndexOfSumProgress)
        _result.watchLast = _cursor.getLong(_columnIndexOfWatchLast)
        _result.seasonsTv = _cursor.getInt(_columnIndexOfSeasonsTv)
        _result.episodesTv = _cursor.getInt(_columnIndexOfEpisodesTv)
        _result.server = _cursor.getInt(_columnIndexOfServer)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Runs whether mapping succeeded or threw; the cursor is closed and the statement is
      // returned to RoomSQLiteQuery's pool, so _statement must not be used after this.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Uses only the stored row, not element's own collectionTime. For example, a stored row with
   * collection_time 0, or no row at all, gives false.
   */
  public override fun isCollected(element: Movie): Boolean {
    val movie = findById(element.id)
    return movie != null && movie.collectionTime > 0
  }

  public override fun getAllPlayed(): Flow<List<Movie>> {
    val _sql: String = "SELECT * FROM table_movies where play_time > 0 order by play_time desc"
    // Room registers an observer on table_movies and re-runs the callable on each change; the
    // acquired query is handed to the callable rather than released here.
    return CoroutinesRoom.createFlow(database, false, arrayOf("table_movies"), VideoListCall(this, RoomSQLiteQuery.acquire(_sql, 0)))
  }

  public override fun getRecentPlayed(): Flow<List<Movie>> {
    // The list is capped at 20 rows, bound as the single LIMIT argument below.
    val _sql: String = "SELECT * FROM table_movies where play_time > 0 order by play_time desc limit ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, 20.toLong())
    return CoroutinesRoom.createFlow(database, false, arrayOf("table_movies"), VideoListCopyCall(this, _statement))
  }

  public override fun getCollectedMovies(): Flow<List<Movie>> {
    val _sql: String =
        "SELECT * FROM table_movies where collection_time > 0 order by collection_time desc"
    return CoroutinesRoom.createFlow(database, false, arrayOf("table_movies"), VideoListAltCall(this, RoomSQLiteQuery.acquire(_sql, 0)))
  }

  public override fun getLastWatched(): Flow<Movie?> {
    val _sql: String =
        "SELECT * FROM table_movies where watchLast > 0 order by watchLast desc limit 1"
    // Emits at most one movie: the row with the largest positive watchLast, or null when no row
    // has one.
    return CoroutinesRoom.createFlow(database, false, arrayOf("table_movies"), VideoFirstCall(this, RoomSQLiteQuery.acquire(_sql, 0)))
  }

  public override fun findWatchedById(id: Int): Movie? {
    val _sql: String =
        "SELECT * FROM table_movies where id = ? and watchLast > 0 order by watchLast desc limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    database.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(database, _statement, false, null)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _columnIndexOfCasts: Int = getColumnIndexOrThrow(_cursor, "casts")
      val _columnIndexOfGenres: Int = getColumnIndexOrThrow(_cursor, "genres")
      val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "country")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
      val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_cursor, "img_path")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _columnIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
      val _columnIndexOfVideoPath: Int = getColumnIndexOrThrow(_cursor, "video_path")
      val _columnIndexOfVideoDate: Int = getColumnIndexOrThrow(_cursor, "video_year")
      val _columnIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
      val _columnIndexOfPlayTime: Int = getColumnIndexOrThrow(_cursor, "play_time")
      val _columnIndexOfCollectionTime: Int = getColumnIndexOrThrow(_cursor, "collection_time")
      val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
      val _columnIndexOfSumProgress: Int = getColumnIndexOrThrow(_cursor, "sumProgress")
      val _columnIndexOfWatchLast: Int = getColumnIndexOrThrow(_cursor, "watchLast")
      val _columnIndexOfSeasonsTv: Int = getColumnIndexOrThrow(_cursor, "seasonsTv")
      val _columnIndexOfEpisodesTv: Int = getColumnIndexOrThrow(_cursor, "episodesTv")
      val _columnIndexOfServer: Int = getColumnIndexOrThrow(_cursor, "server")
      val _result: Movie?
      if (_cursor.moveToFirst()) {
        _result = Movie()
        _result.id = _cursor.getInt(_columnIndexOfId)
        _result.title = _cursor.getString(_columnIndexOfTitle)
        _result.casts = _cursor.getString(_columnIndexOfCasts)
        _result.genres = _cursor.getString(_columnIndexOfGenres)
        _result.country = _cursor.getString(_columnIndexOfCountry)
        _result.description = _cursor.getString(_columnIndexOfDescription)
        _result.duration = _cursor.getString(_columnIndexOfDuration)
        _result.coverUrl = _cursor.getString(_columnIndexOfCoverUrl)
        _result.type = _cursor.getString(_columnIndexOfType)
        _result.tag = _cursor.getString(_columnIndexOfTag)
        _result.videoPath = _cursor.getString(_columnIndexOfVideoPath)
        _result.videoDate = _cursor.getString(_columnIndexOfVideoDate)
        _result.score = _cursor.getFloat(_columnIndexOfScore)
        _result.playTime = _cursor.getLong(_columnIndexOfPlayTime)
        _result.collectionTime = _cursor.getLong(_columnIndexOfCollectionTime)
        _result.progress = _cursor.getLong(_columnIndexOfProgress)
        _result.sumProgress = _cursor.getLong(_columnIndexOfSumProgress)
        _result.watchLast = _cursor.getLong(_columnIndexOfWatchLast)
        _result.seasonsTv = _cursor.getInt(_columnIndexOfSeasonsTv)
        _result.episodesTv = _cursor.getInt(_columnIndexOfEpisodesTv)
        _result.server = _cursor.getInt(_columnIndexOfServer)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun insertMovie(element: Movie): Unit {
    database.assertNotSuspendingTransaction()
    // The insert commits only if it returns without throwing; an exception skips
    // setTransactionSuccessful, so endTransaction does not commit it.
    database.beginTransaction()
    try {
      __insertionAdapterOfMovie.insert(element)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  /**
   * Opens an outer transaction on AppDatabase.instance, while each insertMovie opens its own on
   * this DAO's database. If one insert throws, the loop stops and the outer transaction is ended
   * without being marked successful.
   */
  public override fun insertMovies(list: ArrayList<Movie>) {
    val db: RoomDatabase = AppDatabase.instance
    val task = Runnable {
      for (item in list) insertMovie(item)
    }
    db.beginTransaction()
    try {
      task.run()
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun addToCollection(element: Movie) {
    val movie = findById(element.id)
    // Elvis binds tighter than the comparison, so this reads (playTime or 0) > 0. A missing row
    // gives 0 > 0, which is false, so execution goes on to insert.
    if(movie?.playTime ?: 0L > 0) return
    // For a stored row with playTime 0 and collectionTime 500, element is written with playTime
    // set to now and collectionTime kept at 500. Otherwise element replaces or creates the row
    // with playTime now and its own collectionTime.
    if ((movie != null && movie.collectionTime > 0L)) updateMovie(element.copy(playTime = System.currentTimeMillis(), collectionTime = movie.collectionTime)) else insertMovie(element.copy(playTime = System.currentTimeMillis()))
  }

  /**
   * Same write as addToCollection but without its early return, so a row whose playTime is already
   * positive gets a fresh playTime too.
   */
  public override fun refreshCollection(movie: Movie) {
    val stored = findById(movie.id)
    if ((stored != null && stored.collectionTime > 0L)) updateMovie(movie.copy(playTime = System.currentTimeMillis(), collectionTime = stored.collectionTime)) else insertMovie(movie.copy(playTime = System.currentTimeMillis()))
  }

  /**
   * Does nothing when no row exists. When the row also has a positive playTime, it is kept with
   * only collectionTime cleared; otherwise the whole row is removed.
   */
  public override fun removeFromCollection(element: Movie) {
    val movie = findById(element.id)
    if(movie != null){
      // Copies the stored row, not element, so the stored column values are written back unchanged
      // except collectionTime.
      if(movie.playTime > 0) updateMovie(movie.copy(playTime = movie.playTime, collectionTime = 0L))
      else deleteMovie(element)
    }
  }

  /**
   * Mirror of removeFromCollection: a row with a positive collectionTime keeps it and gets
   * playTime 0, and any other stored row is deleted.
   */
  public override fun clearPlayTime(element: Movie) {
    val mov = findById(element.id)
    if(mov != null){
      if(mov.collectionTime > 0) updateMovie(mov.copy(playTime = 0L, collectionTime = mov.collectionTime))
      else deleteMovie(element)
    }
  }

  /**
   * Stamps collectionTime with the current time. A stored positive playTime is carried over into
   * element; otherwise element's own playTime is written through INSERT OR REPLACE.
   */
  public override fun recordWatchTime(element: Movie): Unit {
    val mov = findById(element.id)
    if(mov != null){
      if(mov.playTime > 0) updateMovie(element.copy(playTime = mov.playTime, collectionTime = System.currentTimeMillis()))
      else insertMovie(element.copy(collectionTime = System.currentTimeMillis()))
    }else insertMovie(element.copy(collectionTime = System.currentTimeMillis()))
  }

  /**
   * Takes Any and casts, so a non-Movie argument throws ClassCastException before any transaction
   * starts. The delete matches on id alone.
   */
  public fun deleteMovie(element: Any): Unit {
    val movie = element as Movie
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      __deletionAdapterOfMovie.handle(movie)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  /**
   * The update matches on id; when no row has that id, handle affects nothing and no error is
   * raised.
   */
  public fun updateMovie(element: Any): Unit {
    val movie = element as Movie
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      __updateAdapterOfMovie.handle(movie)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  /**
   * Same outer-transaction pattern as insertMovies, with each updateMovie opening its own
   * transaction inside it.
   */
  public override fun updateMovies(obj: ArrayList<Movie>) {
    val db: RoomDatabase = AppDatabase.instance
    val task = Runnable {
      for (item in obj) { updateMovie(item) }
    }
    db.beginTransaction()
    try {
      task.run()
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Binds only the id as the single WHERE parameter; the other Movie fields play no part in
   * deletion.
   */
  class MovieDeleteAdapter(
    database: RoomDatabase,
    mode: Int
  ) : EntityDeletionOrUpdateAdapter<Any>(database) {
    public override fun createQuery(): String = "DELETE FROM `table_movies` WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, `value`: Any) {
      statement.bindLong(1, (value as Movie).id.toLong())
    }
  }

  class MovieInsertAdapter(
    database: RoomDatabase,
    mode: Int
  ) : EntityInsertionAdapter<Any>(database) {
    /**
     * On a conflict with an existing row, OR REPLACE removes that row and writes this one, so
     * every column is overwritten with element's values.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `table_movies` (`id`,`title`,`casts`,`genres`,`country`,`description`,`duration`,`img_path`,`type`,`tag`,`video_path`,`video_year`,`score`,`play_time`,`collection_time`,`progress`,`sumProgress`,`watchLast`,`seasonsTv`,`episodesTv`,`server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Bind positions 1 to 21 follow the column order of the INSERT statement; moving a column
     * requires moving its bind index too.
     */
    public override fun bind(statement: SupportSQLiteStatement, `value`: Any) {
      val movie = value as Movie
      statement.bindLong(1, movie.id.toLong())
      statement.bindString(2, movie.title)
      statement.bindString(3, movie.casts)
      statement.bindString(4, movie.genres)
      statement.bindString(5, movie.country)
      statement.bindString(6, movie.description)
      statement.bindString(7, movie.duration)
      statement.bindString(8, movie.coverUrl)
      statement.bindString(9, movie.type)
      statement.bindString(10, movie.tag)
      statement.bindString(11, movie.videoPath)
      statement.bindString(12, movie.videoDate)
      // The Float score is widened to Double because SupportSQLiteStatement binds only doubles for
      // real values.
      statement.bindDouble(13, movie.score.toDouble())
      statement.bindLong(14, movie.playTime)
      statement.bindLong(15, movie.collectionTime)
      statement.bindLong(16, movie.progress)
      statement.bindLong(17, movie.sumProgress)
      statement.bindLong(18, movie.watchLast)
      statement.bindLong(19, movie.seasonsTv.toLong())
      statement.bindLong(20, movie.episodesTv.toLong())
      statement.bindLong(21, movie.server.toLong())
    }
  }

  class MovieUpdateAdapter(
    database: RoomDatabase,
    mode: Int
  ) : EntityDeletionOrUpdateAdapter<Any>(database) {
    /**
     * OR ABORT makes a constraint violation fail this statement and throw instead of replacing
     * another row.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `table_movies` SET `id` = ?,`title` = ?,`casts` = ?,`genres` = ?,`country` = ?,`description` = ?,`duration` = ?,`img_path` = ?,`type` = ?,`tag` = ?,`video_path` = ?,`video_year` = ?,`score` = ?,`play_time` = ?,`collection_time` = ?,`progress` = ?,`sumProgress` = ?,`watchLast` = ?,`seasonsTv` = ?,`episodesTv` = ?,`server` = ? WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, `value`: Any) {
      val movie = value as Movie
      statement.bindLong(1, movie.id.toLong())
      statement.bindString(2, movie.title)
      statement.bindString(3, movie.casts)
      statement.bindString(4, movie.genres)
      statement.bindString(5, movie.country)
      statement.bindString(6, movie.description)
      statement.bindString(7, movie.duration)
      statement.bindString(8, movie.coverUrl)
      statement.bindString(9, movie.type)
      statement.bindString(10, movie.tag)
      statement.bindString(11, movie.videoPath)
      statement.bindString(12, movie.videoDate)
      statement.bindDouble(13, movie.score.toDouble())
      statement.bindLong(14, movie.playTime)
      statement.bindLong(15, movie.collectionTime)
      statement.bindLong(16, movie.progress)
      statement.bindLong(17, movie.sumProgress)
      statement.bindLong(18, movie.watchLast)
      statement.bindLong(19, movie.seasonsTv.toLong())
      statement.bindLong(20, movie.episodesTv.toLong())
      statement.bindLong(21, movie.server.toLong())
      // Position 22 is the WHERE id; positions 1 to 21 mirror the insert adapter's bindings.
      statement.bindLong(22, movie.id.toLong())
    }
  }
}
