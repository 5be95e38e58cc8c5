/*
 * Reads and writes download records in the ddo table through Room, mapping each DownloadEntity
 * field to one column of the same or a near name. Writes go through two entity adapters and a set
 * of shared statements built once in init. Each of those writes binds its arguments, runs inside a
 * beginTransaction/setTransactionSuccessful/endTransaction block and then hands the statement
 * back. Lookups and the list read acquire a pooled RoomSQLiteQuery, walk a cursor by column index
 * and fill fresh DownloadEntity objects, while the three observe methods pass their query to
 * CoroutinesRoom.createFlow instead. Some methods chain others: updateUrl reads a row before
 * writing it back, deleteEpisodeOrSeason deletes and then recounts, and insertEpisode wraps
 * insert.
 */
package app.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.download.DownloadEntity
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * This is DownloadDao over the table ddo. Every statement binds its arguments by position, so each
 * ? in a SQL string must line up with the bindLong, bindString, bindDouble or bindNull call
 * carrying the same number. Methods named Completed filter on state = 3, and those named
 * Unfinished filter on state != 3.
 */
class DownloadDao2(
  @JvmField val __db: RoomDatabase
) : DownloadDao {
  /**
   * Insert adapter for whole DownloadEntity rows. It is assigned in init, and only insert uses it.
   */
  private val __insertAdapterOfDownloadEntity: EntityInsertionAdapter<Any>

  /**
   * Update adapter that rewrites every column of a row matched by id. It is assigned in init, and
   * only updateUrl uses it.
   */
  private val __updateAdapterOfDownloadEntity: EntityDeletionOrUpdateAdapter<Any>

  /**
   * Each SharedSQLiteStatement field holds one fixed SQL string, set in init. Its method acquires
   * the compiled statement, binds by position, executes it and releases it, so one field is reused
   * across calls rather than recompiled each time.
   */
  private val __preparedStmtOfDeleteCompletedSeason: SharedSQLiteStatement

  private val __preparedStmtOfDeleteCompletedEpisode: SharedSQLiteStatement

  private val __preparedStmtOfDeleteUnfinishedByFileName: SharedSQLiteStatement

  private val __preparedStmtOfDeleteCompletedSeasonEntries: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByVideoId: SharedSQLiteStatement

  /**
   * The same SET list serves two scopes: this one narrows the WHERE to one episode (videoId,
   * seasonIndex, epsIndex), and the next field narrows it only by videoId.
   */
  private val __preparedStmtOfUpdateEpisodeSizes: SharedSQLiteStatement

  private val __preparedStmtOfUpdateSizesByVideo: SharedSQLiteStatement

  private val __preparedStmtOfUpdateProgress: SharedSQLiteStatement

  /**
   * Its SQL repeats videoId and seasonIndex, so updateSeasonCount binds four positions from only
   * two arguments.
   */
  private val __preparedStmtOfUpdateSeasonCount: SharedSQLiteStatement

  /**
   * This field and the next split rows on state 3. Because every writer binds state with bindLong
   * from an Int, no row written here has a NULL state, so between them the two statements match
   * every such row.
   */
  private val __preparedStmtOfDeleteAllCompleted: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllUnfinished: SharedSQLiteStatement

  init {
    // The fields are vals with no initializer, so each must be assigned exactly once in this block
    // before any method can use it. Room asks each object for its createQuery string when it
    // compiles the statement.
    this.__insertAdapterOfDownloadEntity = object : EntityInsertionAdapter<Any>(__db) {
      // nullif(?, 0) turns an id of 0 into NULL, so the row gets a key chosen by SQLite, while any
      // other id is stored as given. INSERT OR REPLACE deletes any existing row that clashes with
      // the new one on a unique constraint and then inserts the new row.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ddo` (`id`,`videoId`,`seasonIndex`,`epsIndex`,`seasonID`,`episodeID`,`ssName`,`epName`,`state`,`url`,`name`,`cover`,`fileName`,`isTv`,`count`,`progress`,`clarity`,`videoSize`,`videoServer`,`downloadedSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, value: Any) {
        // The adapter is typed on Any, so this cast is what makes the fields readable. Any value
        // that is not a DownloadEntity throws ClassCastException here, before anything is bound.
        value as DownloadEntity
        // Positions 1 to 20 follow the column list in the INSERT string exactly. Adding, removing
        // or reordering a column means changing the SQL string and this numbering together.
        statement.bindLong(1, value.id.toLong())
        statement.bindLong(2, value.videoId.toLong())
        statement.bindLong(3, value.seasonIndex.toLong())
        statement.bindLong(4, value.epsIndex.toLong())
        statement.bindLong(5, value.seasonId.toLong())
        statement.bindLong(6, value.episodeId.toLong())
        statement.bindString(7, value.ssName)
        statement.bindString(8, value.epName)
        statement.bindLong(9, value.state.toLong())
        statement.bindString(10, value.url)
        statement.bindString(11, value.name)
        statement.bindString(12, value.cover)
        statement.bindString(13, value.fileName)
        // isTv is stored as 1 or 0. Readers turn it back with != 0, so any nonzero value reads as
        // true.
        val _tmp: Int = if (value.isTv) 1 else 0
        statement.bindLong(14, _tmp.toLong())
        statement.bindLong(15, value.count.toLong())
        // bindDouble takes the index first, like bindLong and bindString. progress is
        // widened from Float to Double here and read back with getFloat.
        statement.bindDouble(16, value.progress.toDouble())
        val _tmpClarity: String? = value.clarity
        // clarity and videoSize are the only nullable fields. They get bindNull instead of
        // bindString when null, and every reader checks isNull before getString on them.
        if (_tmpClarity == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpClarity)
        }
        val _tmpVideoSize: String? = value.videoSize
        if (_tmpVideoSize == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpVideoSize)
        }
        statement.bindLong(19, value.videoServer.toLong())
        // downloadedSize is already a Long, so it is bound without conversion, and readers fetch
        // it with getLong.
        statement.bindLong(20, value.downloadedSize)
      }
    }
    // created but never kept
    object : EntityDeletionOrUpdateAdapter<Any>(__db) {
      override fun createQuery(): String = "DELETE FROM `ddo` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, value: Any) {
        value as DownloadEntity
        statement.bindLong(1, value.id.toLong())
      }
    }
    this.__updateAdapterOfDownloadEntity = object : EntityDeletionOrUpdateAdapter<Any>(__db) {
      // Unlike the insert, this UPDATE OR ABORT never replaces another row. If a new value breaks
      // a constraint, the statement stops with an error and its changes are undone.
      override fun createQuery(): String =
          "UPDATE OR ABORT `ddo` SET `id` = ?,`videoId` = ?,`seasonIndex` = ?,`epsIndex` = ?,`seasonID` = ?,`episodeID` = ?,`ssName` = ?,`epName` = ?,`state` = ?,`url` = ?,`name` = ?,`cover` = ?,`fileName` = ?,`isTv` = ?,`count` = ?,`progress` = ?,`clarity` = ?,`videoSize` = ?,`videoServer` = ?,`downloadedSize` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, value: Any) {
        value as DownloadEntity
        // Positions 1 to 20 set the same columns in the same order as the insert adapter. The only
        // extra step is the key bound at 21.
        statement.bindLong(1, value.id.toLong())
        statement.bindLong(2, value.videoId.toLong())
        statement.bindLong(3, value.seasonIndex.toLong())
        statement.bindLong(4, value.epsIndex.toLong())
        statement.bindLong(5, value.seasonId.toLong())
        statement.bindLong(6, value.episodeId.toLong())
        statement.bindString(7, value.ssName)
        statement.bindString(8, value.epName)
        statement.bindLong(9, value.state.toLong())
        statement.bindString(10, value.url)
        statement.bindString(11, value.name)
        statement.bindString(12, value.cover)
        statement.bindString(13, value.fileName)
        val _tmp: Int = if (value.isTv) 1 else 0
        statement.bindLong(14, _tmp.toLong())
        statement.bindLong(15, value.count.toLong())
        statement.bindDouble(16, value.progress.toDouble())
        val _tmpClarity: String? = value.clarity
        if (_tmpClarity == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpClarity)
        }
        val _tmpVideoSize: String? = value.videoSize
        if (_tmpVideoSize == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpVideoSize)
        }
        statement.bindLong(19, value.videoServer.toLong())
        statement.bindLong(20, value.downloadedSize)
        // The WHERE key at position 21 is the same id that SET writes at position 1, so the row is
        // found by its current id and keeps it. For example, an entity with id 12 rewrites row 12
        // and leaves it as row 12.
        statement.bindLong(21, value.id.toLong())
      }
    }
    // Removes only finished rows of one season and leaves unfinished ones in place.
    // deleteEpisodeOrSeason reaches it through deleteCompletedSeason when no episode is given.
    this.__preparedStmtOfDeleteCompletedSeason = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM ddo WHERE videoId = ? AND seasonIndex=?  AND state = 3"
    }
    this.__preparedStmtOfDeleteCompletedEpisode = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM ddo WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?  AND state = 3"
    }
    // The second key is a string, so its method binds it with bindString. Only unfinished rows
    // (state != 3) with that fileName under the video are removed.
    this.__preparedStmtOfDeleteUnfinishedByFileName = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM ddo WHERE videoId = ? AND fileName=? AND state != 3"
    }
    this.__preparedStmtOfDeleteCompletedSeasonEntries = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM ddo WHERE videoId = ? AND seasonIndex=? AND state = 3"
    }
    // No state condition here, so finished and unfinished rows of the video are removed alike.
    this.__preparedStmtOfDeleteByVideoId = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM ddo WHERE videoId = ?"
    }
    // created but never kept
    object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "UPDATE ddo SET state = ? WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?"
    }
    // The SET takes three values (positions 1 to 3) and the WHERE takes three keys (positions 4 to
    // 6). Callers pass videoId first, but it binds fourth.
    this.__preparedStmtOfUpdateEpisodeSizes = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "UPDATE ddo SET state = ?,videoSize = ?,downloadedSize = ? WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?"
    }
    this.__preparedStmtOfUpdateSizesByVideo = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "UPDATE ddo SET state = ?,videoSize = ?,downloadedSize = ? WHERE videoId = ?"
    }
    this.__preparedStmtOfUpdateProgress = object : SharedSQLiteStatement(__db) {
      // progress is bound with bindDouble at position 2, between state at 1 and the three WHERE
      // keys at 3 to 5.
      override fun createQuery(): String = "UPDATE ddo SET state = ?,progress = ? WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?"
    }
    this.__preparedStmtOfUpdateSeasonCount = object : SharedSQLiteStatement(__db) {
      // The subquery counts the season's state-3 rows, and the outer WHERE writes that number into
      // the count column of those same rows. Rows of other states in the season keep their old
      // count.
      override fun createQuery(): String = "UPDATE ddo SET count = (SELECT COUNT(*) FROM ddo WHERE videoId = ? AND seasonIndex = ? AND state = 3) WHERE videoId = ? AND seasonIndex = ? AND state = 3"
    }
    this.__preparedStmtOfDeleteAllCompleted = object : SharedSQLiteStatement(__db) {
      // Takes no arguments, so its method acquires and runs it without binding anything.
      override fun createQuery(): String = "delete from ddo WHERE state = 3"
    }
    this.__preparedStmtOfDeleteAllUnfinished = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "delete from ddo WHERE state != 3"
    }
  }

  /**
   * endTransaction() sits in finally, so it runs even when insert() throws, while
   * setTransactionSuccessful() runs only after insert() returns.
   */
  override fun insert(element: DownloadEntity) {
    // Room's check runs before the transaction begins, so a call that fails it opens nothing that
    // would need closing.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The adapter binds the entity through bind() and executes the insert. The row id it
      // produces is not returned to the caller.
      __insertAdapterOfDownloadEntity.insert(element)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * This wraps insert in a second
   * beginTransaction()/setTransactionSuccessful()/endTransaction() pair, so insert's own pair runs
   * nested inside this one.
   */
  override fun insertEpisode(entity: DownloadEntity) {
    // Room's check runs inside insert, after this outer transaction has begun. This method adds no
    // check of its own.
    __db.beginTransaction()
    try {
      // If insert throws, its inner block ends without being marked successful, and the exception
      // skips setTransactionSuccessful here. With Android's nested transactions, that leaves the
      // whole outer transaction rolled back.
      this.insert(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * A TV entry is looked up by videoId, seasonIndex and epsIndex, and any other entry by videoId
   * alone. Neither lookup filters on state. Only url is copied from the argument: every other
   * column is written back as it was read from the database.
   */
  override fun updateUrl(element: DownloadEntity) {
    val _entity: DownloadEntity? = if (element.isTv) {
      // findByEpisode and findByVideoId both return the first matching row, so if several rows
      // share the key, only that one is updated.
      findByEpisode(element.videoId, element.seasonIndex, element.epsIndex)
    } else {
      findByVideoId(element.videoId)
    }
    // If no row matches, nothing is written and the call returns without error.
    if (_entity != null) {
      // The lookup runs before beginTransaction, so the read and the write below are not part of
      // one transaction.
      _entity.url = element.url
      __db.assertNotSuspendingTransaction()
      __db.beginTransaction()
      try {
        // handle binds all 21 positions through the update adapter, so every column of the stored
        // row is rewritten, matched by the row's own id. The count of rows it changed is not used.
        __updateAdapterOfDownloadEntity.handle(_entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  }

  /**
   * This has the same SQL as deleteCompletedSeasonEntries, but it is not part of DownloadDao, and
   * the class calls it only from deleteEpisodeOrSeason.
   */
  fun deleteCompletedSeason(videoId: Int, seasonIndex: Int) {
    __db.assertNotSuspendingTransaction()
    // acquire hands out the statement shared through the field. Each path below gives it back
    // through release in the outer finally, even when executing throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCompletedSeason.acquire()
    // _argIndex walks the ? marks left to right: 1 for videoId and 2 for seasonIndex, matching
    // their order in the SQL.
    var _argIndex = 1
    _stmt.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, seasonIndex.toLong())
    // The inner finally runs endTransaction() whether or not executeUpdateDelete() throws, and
    // setTransactionSuccessful() is reached only after executeUpdateDelete() returns. The outer
    // finally then hands the statement back with release(_stmt), after endTransaction(). The other
    // statement methods below keep this same order.
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteCompletedSeason.release(_stmt)
    }
  }

  /**
   * Removes at most the finished rows for one episode key. Unfinished rows of that episode stay.
   */
  fun deleteCompletedEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCompletedEpisode.acquire()
    var _argIndex = 1
    _stmt.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    // Position 3 matches the third ?, which is epsIndex in the SQL string.
    _stmt.bindLong(_argIndex, epsIndex.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteCompletedEpisode.release(_stmt)
    }
  }

  /**
   * This deletes with no recount afterward, so the count column on other finished rows of the
   * season is left unchanged. deleteEpisodeOrSeason is the path that recounts.
   */
  override fun deleteCompletedSeasonEntries(videoId: Int, seasonIndex: Int) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCompletedSeasonEntries.acquire()
    var _argIndex = 1
    _stmt.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, seasonIndex.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteCompletedSeasonEntries.release(_stmt)
    }
  }

  /**
   * Worked case: video 7, season 1 with finished episodes 0 to 4, each holding count 5. A call
   * with epsIndex 2 deletes episode 2, and the recount then sets count to 4 on the four rows left.
   * A call with epsIndex -1 deletes all five, and the recount then finds no rows to write.
   */
  override fun deleteEpisodeOrSeason(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ) {
    // Any negative epsIndex means the whole season. Episode 0 is a real episode and goes to the
    // else branch.
    if (epsIndex < 0) {
      deleteCompletedSeason(videoId, seasonIndex)
    } else {
      deleteCompletedEpisode(videoId,seasonIndex,epsIndex)
    }
    // This runs after the delete so the recount only sees the rows that remain. If the season has
    // no state-3 rows left, the update matches nothing. The delete and the recount each run in
    // their own beginTransaction()/setTransactionSuccessful()/endTransaction() block, not in one
    // shared block.
    updateSeasonCount(videoId, seasonIndex)
  }

  /**
   * fileName is matched with SQL =, so only exact matches are removed. Finished rows with the same
   * fileName are kept because of state != 3.
   */
  override fun deleteUnfinishedByFileName(videoId: Int, fileName: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteUnfinishedByFileName.acquire()
    var _argIndex = 1
    _stmt.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.bindString(_argIndex, fileName)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteUnfinishedByFileName.release(_stmt)
    }
  }

  /**
   * Every row of the video is removed, whatever its state, season or episode.
   */
  override fun deleteByVideoId(videoId: Int) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByVideoId.acquire()
    var _argIndex = 1
    _stmt.bindLong(_argIndex, videoId.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteByVideoId.release(_stmt)
    }
  }

  /**
   * Removes every finished row in the table at once. No recount follows, which does not matter
   * here since no state-3 row remains.
   */
  override fun deleteAllCompleted() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllCompleted.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAllCompleted.release(_stmt)
    }
  }

  /**
   * Removes every row whose state is not 3. Finished rows are kept.
   */
  override fun deleteAllUnfinished() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllUnfinished.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAllUnfinished.release(_stmt)
    }
  }

  /**
   * GROUP BY videoId,seasonIndex with SELECT * gives one row per season. In SQLite the other
   * columns of that row come from one of the group's rows, with no order to say which. For
   * example, three finished episodes of video 7, season 0 yield a single entity.
   */
  override fun observeCompletedGroups(): Flow<List<DownloadEntity>> {
    val _sql: String = "SELECT *  FROM ddo  WHERE state = 3 group by videoId,seasonIndex"
    // The second argument to RoomSQLiteQuery.acquire equals the number of ? in the SQL: 0 here,
    // 2 in observeCompletedBySeason, and 3 or 4 in the episode lookups.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false argument means the query is not wrapped in a transaction. The ddo table name is
    // what createFlow watches, so any write to ddo makes the flow run the call object again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("ddo"), DownloadEntityListCall(this, _statement))
  }

  override fun observeUnfinishedCount(): Flow<Int> {
    // COUNT(*) always returns exactly one row, which is 0 when no unfinished rows exist.
    val _sql: String = "SELECT COUNT(*) FROM ddo WHERE state != 3"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("ddo"), DownloadCountCall(this, _statement))
  }

  /**
   * Emits every finished row of one season, with no ORDER BY, so the list order is whatever SQLite
   * returns.
   */
  override fun observeCompletedBySeason(
    videoId: Int,
    seasonIndex: Int,
  ): Flow<List<DownloadEntity>> {
    val _sql: String = "SELECT * FROM ddo WHERE videoId = ? AND seasonIndex = ? AND state = 3"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, seasonIndex.toLong())
    // This passes a different call class than observeCompletedGroups, although both emit a list of
    // DownloadEntity.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("ddo"), DownloadEntityListRetryCall(this, _statement))
  }

  /**
   * The SQL is joined from two literals. The result has extra spaces before AND, which SQLite
   * ignores.
   */
  override fun findUnfinishedByVideoId(videoId: Int): DownloadEntity? {
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? "+
            " AND state != 3"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, videoId.toLong())
    __db.assertNotSuspendingTransaction()

    // The false argument tells Room's query helper not to re-sort the cursor, and null means no
    // cancellation signal is attached.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
                  // Column indexes are looked up by name once, before any row is read. If a column
                  // is missing from the result, getColumnIndexOrThrow throws and the finally below
                  // still closes the cursor.
                  val _cursorIndexOfId: Int =
      getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
              getColumnIndexOrThrow(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
              getColumnIndexOrThrow(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              getColumnIndexOrThrow(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              getColumnIndexOrThrow(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              getColumnIndexOrThrow(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = getColumnIndexOrThrow(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = getColumnIndexOrThrow(_cursor,
              "epName")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor,
              "name")
      val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              getColumnIndexOrThrow(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = getColumnIndexOrThrow(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              getColumnIndexOrThrow(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              getColumnIndexOrThrow(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              getColumnIndexOrThrow(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              getColumnIndexOrThrow(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              getColumnIndexOrThrow(_cursor, "downloadedSize")
      val _result: DownloadEntity?
      if (_cursor.moveToFirst()) {
        _result = DownloadEntity()

        _result.id=(_cursor.getInt(_cursorIndexOfId))
        _result.videoId=(_cursor.getInt(_cursorIndexOfVideoId))
        _result.seasonIndex=(_cursor.getInt(_cursorIndexOfSeasonIndex))
        _result.epsIndex=(_cursor.getInt(_cursorIndexOfEpsIndex))
        _result.seasonId=(_cursor.getInt(_cursorIndexOfSeasonId))
        _result.episodeId=( _cursor.getInt(_cursorIndexOfEpisodeId))
        _result.ssName=( _cursor.getString(_cursorIndexOfSsName))
        _result.epName=( _cursor.getString(_cursorIndexOfEpName))
        _result.state=( _cursor.getInt(_cursorIndexOfState))
        _result.url=( _cursor.getString(_cursorIndexOfUrl))
        _result.name=( _cursor.getString(_cursorIndexOfName))
        _result.cover=(_cursor.getString(_cursorIndexOfCover))
        _result.fileName=(_cursor.getString(_cursorIndexOfFileName))

                 _result.isTv=(_cursor.getInt(_cursorIndexOfIsTv) != 0)
        _result.count=(_cursor.getInt(_cursorIndexOfCount))
        // progress is read back as a Float, narrowing the Double that the adapters bound.
        _result.progress=(_cursor.getFloat(_cursorIndexOfProgress))
        _result.clarity=(
                if (_cursor.isNull(_cursorIndexOfClarity)) null else _cursor.getString
                        (_cursorIndexOfClarity)
       )
        _result.videoSize=(
               if(_cursor.isNull(_cursorIndexOfVideoSize)) null else _cursor.getString(_cursorIndexOfVideoSize)
       )
        _result.videoServer=( _cursor.getInt(_cursorIndexOfVideoServer))
        _result.downloadedSize=( _cursor.getLong(_cursorIndexOfDownloadedSize))
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed before the query object goes back to Room's pool. Both steps run on
      // the normal return and when reading throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Like findUnfinishedByVideoId, but it matches only finished rows. A TV video with many finished
   * episodes returns just the first row SQLite yields.
   */
  override fun findCompletedByVideoId(videoId: Int): DownloadEntity? {
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? AND state = 3"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, videoId.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int =
        getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
        getColumnIndexOrThrow(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
        getColumnIndexOrThrow(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              getColumnIndexOrThrow(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              getColumnIndexOrThrow(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              getColumnIndexOrThrow(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = getColumnIndexOrThrow(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = getColumnIndexOrThrow(_cursor,
              "epName")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor,
              "name")
      val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              getColumnIndexOrThrow(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = getColumnIndexOrThrow(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              getColumnIndexOrThrow(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              getColumnIndexOrThrow(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              getColumnIndexOrThrow(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              getColumnIndexOrThrow(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              getColumnIndexOrThrow(_cursor, "downloadedSize")
      // Null when nothing matches. The caller must handle null rather than expect an empty entity.
      val _result: DownloadEntity?
      if (_cursor.moveToFirst()) {
        _result = DownloadEntity()

        _result.id=(_cursor.getInt(_cursorIndexOfId))
        _result.videoId=(_cursor.getInt(_cursorIndexOfVideoId))
        _result.seasonIndex=(_cursor.getInt(_cursorIndexOfSeasonIndex))
        _result.epsIndex=(_cursor.getInt(_cursorIndexOfEpsIndex))
        _result.seasonId=(_cursor.getInt(_cursorIndexOfSeasonId))
        _result.episodeId=(_cursor.getInt(_cursorIndexOfEpisodeId))
        _result.ssName=(_cursor.getString(_cursorIndexOfSsName))
        _result.epName=(_cursor.getString(_cursorIndexOfEpName))
        _result.state=(_cursor.getInt(_cursorIndexOfState))
        _result.url=(_cursor.getString(_cursorIndexOfUrl))
        _result.name=(_cursor.getString(_cursorIndexOfName))
        _result.cover=(_cursor.getString(_cursorIndexOfCover))
        _result.fileName=(_cursor.getString(_cursorIndexOfFileName))

        _result.isTv=(     _cursor.getInt(_cursorIndexOfIsTv) != 0)
        _result.count=(     _cursor.getInt(_cursorIndexOfCount))
        _result.progress=(        _cursor.getFloat(_cursorIndexOfProgress))
        _result.clarity=(
                 if(_cursor.isNull(_cursorIndexOfClarity)) null else  _cursor.getString(_cursorIndexOfClarity)
              )
        _result.videoSize=(
               if(_cursor.isNull(_cursorIndexOfVideoSize))null else  _cursor.getString(_cursorIndexOfVideoSize)
              )
        _result.videoServer=(   _cursor.getInt(_cursorIndexOfVideoServer))
        _result.downloadedSize=(   _cursor.getLong(_cursorIndexOfDownloadedSize))
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Keys on the full episode triple, with state 3 written into the SQL. queryCompletedEpisode runs
   * the same filter but binds 3 as a fourth argument.
   */
  override fun findCompletedByEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? {
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? AND seasonIndex=? AND epsIndex = ? AND state = 3"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, epsIndex.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int =
        getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
        getColumnIndexOrThrow(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
        getColumnIndexOrThrow(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              getColumnIndexOrThrow(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              getColumnIndexOrThrow(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              getColumnIndexOrThrow(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = getColumnIndexOrThrow(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = getColumnIndexOrThrow(_cursor,
              "epName")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor,
              "name")
      val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              getColumnIndexOrThrow(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = getColumnIndexOrThrow(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              getColumnIndexOrThrow(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              getColumnIndexOrThrow(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              getColumnIndexOrThrow(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              getColumnIndexOrThrow(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              getColumnIndexOrThrow(_cursor, "downloadedSize")
      val _result: DownloadEntity?
      if (_cursor.moveToFirst()) {
        _result = DownloadEntity()

        _result.id=(     _cursor.getInt(_cursorIndexOfId))
        _result.videoId=(    _cursor.getInt(_cursorIndexOfVideoId))
        _result.seasonIndex=(    _cursor.getInt(_cursorIndexOfSeasonIndex))
        _result.epsIndex=(    _cursor.getInt(_cursorIndexOfEpsIndex))
        _result.seasonId=(     _cursor.getInt(_cursorIndexOfSeasonId))
        _result.episodeId=(     _cursor.getInt(_cursorIndexOfEpisodeId))
        _result.ssName=(    _cursor.getString(_cursorIndexOfSsName))
        _result.epName=(     _cursor.getString(_cursorIndexOfEpName))
        _result.state=(     _cursor.getInt(_cursorIndexOfState))
        _result.url=(     _cursor.getString(_cursorIndexOfUrl))
        _result.name=(     _cursor.getString(_cursorIndexOfName))
        _result.cover=(     _cursor.getString(_cursorIndexOfCover))
        _result.fileName=(     _cursor.getString(_cursorIndexOfFileName))

        _result.isTv=(      _cursor.getInt(_cursorIndexOfIsTv) != 0)
        _result.count=(     _cursor.getInt(_cursorIndexOfCount))
        _result.progress=(       _cursor.getFloat(_cursorIndexOfProgress))
        _result.clarity=(
               if (  _cursor.isNull(_cursorIndexOfClarity))null else   _cursor.getString(_cursorIndexOfClarity)
               )
        _result.videoSize=(
               if (  _cursor.isNull(_cursorIndexOfVideoSize)) null else  _cursor.getString(_cursorIndexOfVideoSize)
              )
        _result.videoServer=(    _cursor.getInt(_cursorIndexOfVideoServer))
        _result.downloadedSize=(    _cursor.getLong(_cursorIndexOfDownloadedSize))
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The unfinished counterpart of findCompletedByEpisode, with state != 3 in place of state = 3.
   * It still returns at most one entity.
   */
  override fun findUnfinishedByEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? {
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? AND seasonIndex=? AND epsIndex = ? AND state != 3"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex = 1
    _statement.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, epsIndex.toLong())
    __db.assertNotSuspendingTransaction()

    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int =
        getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
        getColumnIndexOrThrow(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
        getColumnIndexOrThrow(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
        getColumnIndexOrThrow(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int = getColumnIndexOrThrow(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
        getColumnIndexOrThrow(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = getColumnIndexOrThrow(_cursor, "ssName")
      val _cursorIndexOfEpName: Int = getColumnIndexOrThrow(_cursor, "epName")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor, "cover")
      val _cursorIndexOfFileName: Int =
        getColumnIndexOrThrow(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = getColumnIndexOrThrow(_cursor, "isTv")
      val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
      val _cursorIndexOfProgress: Int =
        getColumnIndexOrThrow(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
        getColumnIndexOrThrow(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
        getColumnIndexOrThrow(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
        getColumnIndexOrThrow(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
        getColumnIndexOrThrow(_cursor, "downloadedSize")
      val _result: DownloadEntity?
      if (_cursor.moveToFirst()) {
        _result = DownloadEntity()

        _result.id=(     _cursor.getInt(_cursorIndexOfId))
        _result.videoId=(     _cursor.getInt(_cursorIndexOfVideoId))
        _result.seasonIndex=(     _cursor.getInt(_cursorIndexOfSeasonIndex))
        _result.epsIndex=(     _cursor.getInt(_cursorIndexOfEpsIndex))
        _result.seasonId=(    _cursor.getInt(_cursorIndexOfSeasonId))
        _result.episodeId=(       _cursor.getInt(_cursorIndexOfEpisodeId))
        _result.ssName=(     _cursor.getString(_cursorIndexOfSsName))
        _result.epName=(     _cursor.getString(_cursorIndexOfEpName))
        _result.state=(        _cursor.getInt(_cursorIndexOfState))
        _result.url=(     _cursor.getString(_cursorIndexOfUrl))
        _result.name=(       _cursor.getString(_cursorIndexOfName))
        _result.cover=(      _cursor.getString(_cursorIndexOfCover))
        _result.fileName=(      _cursor.getString(_cursorIndexOfFileName))

        _result.isTv=(     _cursor.getInt(_cursorIndexOfIsTv) != 0)
        _result.count=(      _cursor.getInt(_cursorIndexOfCount))
        _result.progress=(      _cursor.getFloat(_cursorIndexOfProgress))
        _result.clarity=(
          if(_cursor.isNull(_cursorIndexOfClarity))null else  _cursor.getString(_cursorIndexOfClarity)
        )
        _result.videoSize=(
               if(  _cursor.isNull(_cursorIndexOfVideoSize))null else  _cursor.getString(_cursorIndexOfVideoSize)
              )
        _result.videoServer=(      _cursor.getInt(_cursorIndexOfVideoServer))
        _result.downloadedSize=(           _cursor.getLong(_cursorIndexOfDownloadedSize))
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every row not in state 3, with no ORDER BY and no grouping. An empty table or no
   * unfinished rows gives an empty list, not null.
   */
  override fun getUnfinishedList(): ArrayList<DownloadEntity> {
    val _sql: String = "SELECT * FROM ddo WHERE state != 3"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
              getColumnIndexOrThrow(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
              getColumnIndexOrThrow(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              getColumnIndexOrThrow(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              getColumnIndexOrThrow(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              getColumnIndexOrThrow(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = getColumnIndexOrThrow(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = getColumnIndexOrThrow(_cursor,
              "epName")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor,
              "name")
      val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              getColumnIndexOrThrow(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = getColumnIndexOrThrow(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              getColumnIndexOrThrow(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              getColumnIndexOrThrow(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              getColumnIndexOrThrow(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              getColumnIndexOrThrow(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              getColumnIndexOrThrow(_cursor, "downloadedSize")
      // getCount sizes the list up front. For example, 6 unfinished rows make a list of capacity 6
      // that ends with 6 items.
      val _result: ArrayList<DownloadEntity> = ArrayList(_cursor.getCount())
      // A new cursor starts before the first row, so moveToNext reaches row 0 first. The loop ends
      // when it returns false after the last row.
      while (_cursor.moveToNext()) {
        val _item: DownloadEntity
        // Each row gets its own new entity, so items in the list never share an object.
        _item = DownloadEntity()
        _item.id=(  _cursor.getInt(_cursorIndexOfId))
        _item.videoId=(      _cursor.getInt(_cursorIndexOfVideoId))
        _item.seasonIndex=(      _cursor.getInt(_cursorIndexOfSeasonIndex))
        _item.epsIndex=(     _cursor.getInt(_cursorIndexOfEpsIndex))
        _item.seasonId=(    _cursor.getInt(_cursorIndexOfSeasonId))
        _item.episodeId=(    _cursor.getInt(_cursorIndexOfEpisodeId))
        _item.ssName=(     _cursor.getString(_cursorIndexOfSsName))
        _item.epName=(      _cursor.getString(_cursorIndexOfEpName))
        _item.state=(      _cursor.getInt( _cursorIndexOfState))
        _item.url=(     _cursor.getString(_cursorIndexOfUrl))
        _item.name=(     _cursor.getString(_cursorIndexOfName))
        _item.cover=(      _cursor.getString(_cursorIndexOfCover))
        _item.fileName=(        _cursor.getString(_cursorIndexOfFileName))

        _item.isTv=(   _cursor.getInt(_cursorIndexOfIsTv) != 0)
        _item.count=(      _cursor.getInt(_cursorIndexOfCount))
        _item.progress=(     _cursor.getFloat(_cursorIndexOfProgress))
        _item.clarity=(
               if(_cursor.isNull(_cursorIndexOfClarity))null else  _cursor.getString(_cursorIndexOfClarity)
              )
        _item.videoSize=(
               if( _cursor.isNull(_cursorIndexOfVideoSize))null else  _cursor.getString(_cursorIndexOfVideoSize)
              )
        _item.videoServer=(      _cursor.getInt(_cursorIndexOfVideoServer))
        _item.downloadedSize=(         _cursor.getLong(_cursorIndexOfDownloadedSize))
       _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The arguments come in as videoId, state, seasonIndex, epsIndex, but bind as state, videoSize,
   * downloadedSize, videoId, seasonIndex, epsIndex to follow the SQL. The WHERE has no state
   * condition, so it can change an episode of any state, including turning it finished or
   * unfinished.
   */
  override fun updateEpisodeSizes(
    videoId: Int,
    state: Int,
    seasonIndex: Int,
    epsIndex: Int,
    videoSize: String,
    downloadedSize: Long,
  ) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateEpisodeSizes.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, state.toLong())
    _argIndex = 2
    // videoSize is non-null here and goes through bindString, unlike the adapters, which can store
    // NULL in this column.
    _stmt.bindString(_argIndex, videoSize)
    _argIndex = 3
    _stmt.bindLong(_argIndex, downloadedSize)
    _argIndex = 4
    _stmt.bindLong(_argIndex, videoId.toLong())
    _argIndex = 5
    _stmt.bindLong(_argIndex, seasonIndex.toLong())
    _argIndex = 6
    _stmt.bindLong(_argIndex, epsIndex.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateEpisodeSizes.release(_stmt)
    }
  }

    /**
     * The WHERE keys only on videoId, so every row of the video, in every season, episode and
     * state, receives the same state, videoSize and downloadedSize.
     */
    override fun updateStateAndSizes(
    videoId: Int,
    state: Int,
    videoSize: String,
    downloadedSize: Long,
  ) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSizesByVideo.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, state.toLong())
    _argIndex = 2
    _stmt.bindString(_argIndex, videoSize)
    _argIndex = 3
    _stmt.bindLong(_argIndex, downloadedSize)
    _argIndex = 4
    // videoId is the fourth and last position, after the three SET values.
    _stmt.bindLong(_argIndex, videoId.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateSizesByVideo.release(_stmt)
    }
  }

  /**
   * state and progress are bound for SET first, then the three WHERE keys. progress goes through
   * bindDouble, with the index before the value.
   */
  override fun updateProgress(
    videoId: Int,
    state: Int,
    progress: Float,
    seasonIndex: Int,
    epsIndex: Int,
  ) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateProgress.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, state.toLong())
    _argIndex = 2
    _stmt.bindDouble(_argIndex, progress.toDouble())
    _argIndex = 3
    // The WHERE has no state condition, so this can also change a finished row, including setting
    // it back to an unfinished state.
    _stmt.bindLong(_argIndex, videoId.toLong())
    _argIndex = 4
    _stmt.bindLong(_argIndex, seasonIndex.toLong())
    _argIndex = 5
    _stmt.bindLong(_argIndex, epsIndex.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateProgress.release(_stmt)
    }
  }

  /**
   * Binds videoId and seasonIndex twice, first for the subquery and then for the outer WHERE. For
   * example, after a delete leaves 3 finished rows in video 9, season 2, each of those 3 rows gets
   * count 3. With none left, the update changes nothing.
   */
  override fun updateSeasonCount(videoId: Int, seasonIndex: Int) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSeasonCount.acquire()
    var _argIndex: Int = 1
    // Positions 1 and 2 feed the COUNT(*) subquery. Positions 3 and 4 below feed the outer WHERE,
    // and both pairs must hold the same values.
    _stmt.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _stmt.bindLong(_argIndex, videoId.toLong())
    _argIndex = 4
    _stmt.bindLong(_argIndex, seasonIndex.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateSeasonCount.release(_stmt)
    }
  }

  /**
   * It has the same filter as findCompletedByEpisode, but state is a bound ? rather than a
   * literal. findCompletedEpisode is what reaches it from the DownloadDao side.
   */
  fun queryCompletedEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? {
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? AND seasonIndex=? AND epsIndex = ? AND state = ?"
    // The 4 passed here counts the four ? marks: three keys plus state.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, epsIndex.toLong())
    // the state argument is always 3
    _argIndex = 4
    _statement.bindLong(_argIndex, 3)
    __db.assertNotSuspendingTransaction()

    // The cursor is read exactly as in the other single-row lookups: indexes first, then at most
    // the first row.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfVideoId: Int = getColumnIndexOrThrow(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int = getColumnIndexOrThrow(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int = getColumnIndexOrThrow(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int = getColumnIndexOrThrow(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int = getColumnIndexOrThrow(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = getColumnIndexOrThrow(_cursor, "ssName")
      val _cursorIndexOfEpName: Int = getColumnIndexOrThrow(_cursor, "epName")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor, "cover")
      val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = getColumnIndexOrThrow(_cursor, "isTv")
      val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
      val _cursorIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
      val _cursorIndexOfClarity: Int = getColumnIndexOrThrow(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int = getColumnIndexOrThrow(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int = getColumnIndexOrThrow(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int = getColumnIndexOrThrow(_cursor, "downloadedSize")
      val _result: DownloadEntity?
      if (_cursor.moveToFirst()) {
        _result = DownloadEntity()
        _result.id = _cursor.getInt(_cursorIndexOfId)
        _result.videoId = _cursor.getInt(_cursorIndexOfVideoId)
        _result.seasonIndex = _cursor.getInt(_cursorIndexOfSeasonIndex)
        _result.epsIndex = _cursor.getInt(_cursorIndexOfEpsIndex)
        _result.seasonId = _cursor.getInt(_cursorIndexOfSeasonId)
        _result.episodeId = _cursor.getInt(_cursorIndexOfEpisodeId)
        _result.ssName = _cursor.getString(_cursorIndexOfSsName)
        _result.epName = _cursor.getString(_cursorIndexOfEpName)
        _result.state = _cursor.getInt(_cursorIndexOfState)
        _result.url = _cursor.getString(_cursorIndexOfUrl)
        _result.name = _cursor.getString(_cursorIndexOfName)
        _result.cover = _cursor.getString(_cursorIndexOfCover)
        _result.fileName = _cursor.getString(_cursorIndexOfFileName)
        _result.isTv = _cursor.getInt(_cursorIndexOfIsTv) != 0
        _result.count = _cursor.getInt(_cursorIndexOfCount)
        _result.progress = _cursor.getFloat(_cursorIndexOfProgress)
        _result.clarity =
          if (_cursor.isNull(_cursorIndexOfClarity)) null else _cursor.getString(_cursorIndexOfClarity)
        _result.videoSize =
          if (_cursor.isNull(_cursorIndexOfVideoSize)) null else _cursor.getString(_cursorIndexOfVideoSize)
        _result.videoServer = _cursor.getInt(_cursorIndexOfVideoServer)
        _result.downloadedSize = _cursor.getLong(_cursorIndexOfDownloadedSize)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Pure delegation: the result is whatever queryCompletedEpisode returns, including null when no
   * finished row matches.
   */
  override fun findCompletedEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? = this.queryCompletedEpisode(
      videoId, seasonIndex, epsIndex)

  /**
   * No state filter here, so the first row for the video is returned, whether finished or not.
   * updateUrl relies on this for non-TV entries.
   */
  fun findByVideoId(videoId: Int): DownloadEntity? {
    val _sql: String = "select * from ddo WHERE videoId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, videoId.toLong())
    __db.assertNotSuspendingTransaction()

    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
              getColumnIndexOrThrow(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
              getColumnIndexOrThrow(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              getColumnIndexOrThrow(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              getColumnIndexOrThrow(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              getColumnIndexOrThrow(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = getColumnIndexOrThrow(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = getColumnIndexOrThrow(_cursor,
              "epName")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor,
              "name")
      val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              getColumnIndexOrThrow(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = getColumnIndexOrThrow(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              getColumnIndexOrThrow(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              getColumnIndexOrThrow(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              getColumnIndexOrThrow(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              getColumnIndexOrThrow(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              getColumnIndexOrThrow(_cursor, "downloadedSize")
      // Null when the video has no rows at all. In updateUrl that means no write takes place.
      val _result: DownloadEntity?
      if (_cursor.moveToFirst()) {
        _result = DownloadEntity()
        _result.id=(  _cursor.getInt(_cursorIndexOfId))
        _result.videoId=(    _cursor.getInt(_cursorIndexOfVideoId))
        _result.seasonIndex=(      _cursor.getInt( _cursorIndexOfSeasonIndex))
        _result.epsIndex=(     _cursor.getInt(_cursorIndexOfEpsIndex))
        _result.seasonId=(      _cursor.getInt(_cursorIndexOfSeasonId))
        _result.episodeId=(     _cursor.getInt(_cursorIndexOfEpisodeId))
        _result.ssName=(     _cursor.getString(_cursorIndexOfSsName))
        _result.epName=(      _cursor.getString(_cursorIndexOfEpName))
        _result.state=(     _cursor.getInt(_cursorIndexOfState))
        _result.url=(     _cursor.getString(_cursorIndexOfUrl))
        _result.name=(    _cursor.getString(_cursorIndexOfName))
        _result.cover=(     _cursor.getString(_cursorIndexOfCover))
        _result.fileName=(        _cursor.getString(_cursorIndexOfFileName))

        _result.isTv=(     _cursor.getInt(_cursorIndexOfIsTv) != 0)
        _result.count=(      _cursor.getInt(_cursorIndexOfCount))
        _result.progress=(     _cursor.getFloat(_cursorIndexOfProgress))
        _result.clarity=(
           if(  _cursor.isNull(_cursorIndexOfClarity))  null else   _cursor.getString(_cursorIndexOfClarity)
              )
        _result.videoSize=(
               if( _cursor.isNull(_cursorIndexOfVideoSize)) null else  _cursor.getString(_cursorIndexOfVideoSize)
              )
        _result.videoServer=(     _cursor.getInt(_cursorIndexOfVideoServer))
        _result.downloadedSize=(     _cursor.getLong(_cursorIndexOfDownloadedSize))
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * No state filter, unlike the Completed and Unfinished lookups. updateUrl uses it for TV
   * entries, so the url of an episode in any state can be replaced.
   */
  fun findByEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? {
    val _sql: String = "select * from ddo WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, epsIndex.toLong())
    __db.assertNotSuspendingTransaction()

    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
              getColumnIndexOrThrow(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
              getColumnIndexOrThrow(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              getColumnIndexOrThrow(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              getColumnIndexOrThrow(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              getColumnIndexOrThrow(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = getColumnIndexOrThrow(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = getColumnIndexOrThrow(_cursor,
              "epName")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor,
              "name")
      val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              getColumnIndexOrThrow(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = getColumnIndexOrThrow(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              getColumnIndexOrThrow(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              getColumnIndexOrThrow(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              getColumnIndexOrThrow(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              getColumnIndexOrThrow(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              getColumnIndexOrThrow(_cursor, "downloadedSize")
      // At most one entity comes back, even if several rows share the episode triple.
      val _result: DownloadEntity?
      if (_cursor.moveToFirst()) {
        _result = DownloadEntity()

        _result.id=(  _cursor.getInt(_cursorIndexOfId))
        _result.videoId =(  _cursor.getInt(_cursorIndexOfVideoId))
        _result.seasonIndex=(     _cursor.getInt(_cursorIndexOfSeasonIndex))
        _result.epsIndex=(     _cursor.getInt(_cursorIndexOfEpsIndex))
        _result.seasonId=(     _cursor.getInt(_cursorIndexOfSeasonId))
        _result.episodeId=(     _cursor.getInt(_cursorIndexOfEpisodeId))
        _result.ssName=(    _cursor.getString(_cursorIndexOfSsName))
        _result.epName=(    _cursor.getString(_cursorIndexOfEpName))
        _result.state=(     _cursor.getInt(_cursorIndexOfState))
        _result.url=(     _cursor.getString(_cursorIndexOfUrl))
        _result.name=(    _cursor.getString(_cursorIndexOfName))
        _result.cover=(    _cursor.getString(_cursorIndexOfCover))
        _result.fileName=(     _cursor.getString(_cursorIndexOfFileName))

        _result.isTv=(   _cursor.getInt(_cursorIndexOfIsTv) != 0)
        _result.count=(     _cursor.getInt(_cursorIndexOfCount))
        _result.progress=(    _cursor.getFloat(_cursorIndexOfProgress))
        _result.clarity=(
               if( _cursor.isNull(_cursorIndexOfClarity))null else  _cursor.getString(_cursorIndexOfClarity)
                )
        _result.videoSize=(
               if( _cursor.isNull(_cursorIndexOfVideoSize))  null else  _cursor.getString(_cursorIndexOfVideoSize)
                )
        _result.videoServer=(   _cursor.getInt(_cursorIndexOfVideoServer))
        // The row's downloadedSize is read with getLong, matching how the adapters bound it, so
        // values past the Int range survive.
        _result.downloadedSize=(  _cursor.getLong(_cursorIndexOfDownloadedSize))
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
