package app.database.dao

import android.database.Cursor
import c2.c_2
import c2.o_2
import c2.q_2
import c2.s_2
import e2.a_2
import e2.b_2
import entity.DownloadEntity
import g2.f_2
import kf.u0_2

/**
 * This is DownloadDao over the table ddo. Every statement binds its arguments by position, so each
 * ? in a SQL string must line up with the f0, X, q0 or r0 call carrying the same number. Methods
 * named Completed filter on state = 3, and those named Unfinished filter on state != 3.
 */
class DownloadDao2(
  private val __db: o_2
) : DownloadDao {
  private val __insertAdapterOfDownloadEntity: c2.f_2

  private val __updateAdapterOfDownloadEntity: c2.f_2

  private val __preparedStmtOfDeleteCompletedSeason: s_2

  private val __preparedStmtOfDeleteCompletedEpisode: s_2

  private val __preparedStmtOfDeleteUnfinishedByFileName: s_2

  private val __preparedStmtOfDeleteCompletedSeasonEntries: s_2

  private val __preparedStmtOfDeleteByVideoId: s_2

  private val __preparedStmtOfUpdateEpisodeSizes: s_2

  private val __preparedStmtOfUpdateSizesByVideo: s_2

  private val __preparedStmtOfUpdateProgress: s_2

  private val __preparedStmtOfUpdateSeasonCount: s_2

  private val __preparedStmtOfDeleteAllCompleted: s_2

  private val __preparedStmtOfDeleteAllUnfinished: s_2

  init {
    this.__insertAdapterOfDownloadEntity = object : c2.f_2(__db, 1) {
      // nullif(?, 0) stores an id of 0 as NULL, so an entity that still carries id 0 is not
      // written with that 0. Any other id is written as given, and OR REPLACE makes a row with a
      // clashing key give way to the new one.
      override fun b(): String =
          "INSERT OR REPLACE INTO `ddo` (`id`,`videoId`,`seasonIndex`,`epsIndex`,`seasonID`,`episodeID`,`ssName`,`epName`,`state`,`url`,`name`,`cover`,`fileName`,`isTv`,`count`,`progress`,`clarity`,`videoSize`,`videoServer`,`downloadedSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 20 follow the column order of the INSERT. Moving a column in the SQL needs
      // the same move here.
      override fun d(statement: f_2, value: Any) {
        value as DownloadEntity
        statement.f0(1, value.id.toLong())
        statement.f0(2, value.videoId.toLong())
        statement.f0(3, value.seasonIndex.toLong())
        statement.f0(4, value.epsIndex.toLong())
        statement.f0(5, value.seasonId.toLong())
        statement.f0(6, value.episodeId.toLong())
        statement.X(7, value.ssName)
        statement.X(8, value.epName)
        statement.f0(9, value.state.toLong())
        statement.X(10, value.url)
        statement.X(11, value.name)
        statement.X(12, value.cover)
        statement.X(13, value.fileName)
        // isTv is stored as 1 or 0, and the readers turn any non-zero value back into true.
        val _tmp: Int = if (value.isTv) 1 else 0
        statement.f0(14, _tmp.toLong())
        statement.f0(15, value.count.toLong())
        // q0 takes the value first and the index second, the reverse of f0 and X. progress is
        // widened from Float to Double here and read back with getFloat.
        statement.q0(value.progress.toDouble(), 16)
        val _tmpClarity: String? = value.clarity
        // clarity and videoSize are the only nullable fields. They get r0 instead of X when null,
        // and every reader checks isNull before getString on them.
        if (_tmpClarity == null) {
          statement.r0(17)
        } else {
          statement.X(17, _tmpClarity)
        }
        val _tmpVideoSize: String? = value.videoSize
        if (_tmpVideoSize == null) {
          statement.r0(18)
        } else {
          statement.X(18, _tmpVideoSize)
        }
        statement.f0(19, value.videoServer.toLong())
        // downloadedSize is already a Long and is bound without conversion.
        statement.f0(20, value.downloadedSize)
      }
    }
    // created but never kept
    object : c2.f_2(__db, 0) {
      override fun b(): String = "DELETE FROM `ddo` WHERE `id` = ?"

      override fun d(statement: f_2, value: Any) {
        value as DownloadEntity
        statement.f0(1, value.id.toLong())
      }
    }
    // This matches by id alone, so an entity whose id is in no row changes nothing. OR ABORT
    // applies to conflicts raised by the new values.
    this.__updateAdapterOfDownloadEntity = object : c2.f_2(__db, 0) {
      override fun b(): String =
          "UPDATE OR ABORT `ddo` SET `id` = ?,`videoId` = ?,`seasonIndex` = ?,`epsIndex` = ?,`seasonID` = ?,`episodeID` = ?,`ssName` = ?,`epName` = ?,`state` = ?,`url` = ?,`name` = ?,`cover` = ?,`fileName` = ?,`isTv` = ?,`count` = ?,`progress` = ?,`clarity` = ?,`videoSize` = ?,`videoServer` = ?,`downloadedSize` = ? WHERE `id` = ?"

      override fun d(statement: f_2, value: Any) {
        value as DownloadEntity
        statement.f0(1, value.id.toLong())
        statement.f0(2, value.videoId.toLong())
        statement.f0(3, value.seasonIndex.toLong())
        statement.f0(4, value.epsIndex.toLong())
        statement.f0(5, value.seasonId.toLong())
        statement.f0(6, value.episodeId.toLong())
        statement.X(7, value.ssName)
        statement.X(8, value.epName)
        statement.f0(9, value.state.toLong())
        statement.X(10, value.url)
        statement.X(11, value.name)
        statement.X(12, value.cover)
        statement.X(13, value.fileName)
        val _tmp: Int = if (value.isTv) 1 else 0
        statement.f0(14, _tmp.toLong())
        statement.f0(15, value.count.toLong())
        statement.q0(value.progress.toDouble(), 16)
        val _tmpClarity: String? = value.clarity
        if (_tmpClarity == null) {
          statement.r0(17)
        } else {
          statement.X(17, _tmpClarity)
        }
        val _tmpVideoSize: String? = value.videoSize
        if (_tmpVideoSize == null) {
          statement.r0(18)
        } else {
          statement.X(18, _tmpVideoSize)
        }
        statement.f0(19, value.videoServer.toLong())
        statement.f0(20, value.downloadedSize)
        // This 21st value feeds WHERE `id` = ?, and the 20 values before it feed SET in column
        // order. Both positions take the same id, so this write never moves a row to a new id.
        statement.f0(21, value.id.toLong())
      }
    }
    this.__preparedStmtOfDeleteCompletedSeason = object : s_2(__db) {
      override fun b(): String = "DELETE FROM ddo WHERE videoId = ? AND seasonIndex=?  AND state = 3"
    }
    this.__preparedStmtOfDeleteCompletedEpisode = object : s_2(__db) {
      override fun b(): String = "DELETE FROM ddo WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?  AND state = 3"
    }
    this.__preparedStmtOfDeleteUnfinishedByFileName = object : s_2(__db) {
      override fun b(): String = "DELETE FROM ddo WHERE videoId = ? AND fileName=? AND state != 3"
    }
    this.__preparedStmtOfDeleteCompletedSeasonEntries = object : s_2(__db) {
      override fun b(): String = "DELETE FROM ddo WHERE videoId = ? AND seasonIndex=? AND state = 3"
    }
    this.__preparedStmtOfDeleteByVideoId = object : s_2(__db) {
      override fun b(): String = "DELETE FROM ddo WHERE videoId = ?"
    }
    // created but never kept
    object : s_2(__db) {
      override fun b(): String = "UPDATE ddo SET state = ? WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?"
    }
    this.__preparedStmtOfUpdateEpisodeSizes = object : s_2(__db) {
      override fun b(): String = "UPDATE ddo SET state = ?,videoSize = ?,downloadedSize = ? WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?"
    }
    this.__preparedStmtOfUpdateSizesByVideo = object : s_2(__db) {
      override fun b(): String = "UPDATE ddo SET state = ?,videoSize = ?,downloadedSize = ? WHERE videoId = ?"
    }
    this.__preparedStmtOfUpdateProgress = object : s_2(__db) {
      override fun b(): String = "UPDATE ddo SET state = ?,progress = ? WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?"
    }
    this.__preparedStmtOfUpdateSeasonCount = object : s_2(__db) {
      // The subquery and the outer WHERE use the same videoId and seasonIndex, so every state-3
      // row of one season is given that season's state-3 total. With 5 such rows, deleting one
      // leaves 4 rows that each hold count 4. Rows with any other state keep their count.
      override fun b(): String = "UPDATE ddo SET count = (SELECT COUNT(*) FROM ddo WHERE videoId = ? AND seasonIndex = ? AND state = 3) WHERE videoId = ? AND seasonIndex = ? AND state = 3"
    }
    this.__preparedStmtOfDeleteAllCompleted = object : s_2(__db) {
      override fun b(): String = "delete from ddo WHERE state = 3"
    }
    this.__preparedStmtOfDeleteAllUnfinished = object : s_2(__db) {
      override fun b(): String = "delete from ddo WHERE state != 3"
    }
  }

  /**
   * j() sits in finally, so it runs even when f() throws, while m() runs only after f() returns.
   */
  override fun insert(element: DownloadEntity) {
    __db.b()
    __db.c()
    try {
      __insertAdapterOfDownloadEntity.f(element)
      __db.m()
    } finally {
      __db.j()
    }
  }

  /**
   * This wraps insert in a second c()/m()/j() pair, so insert's own pair runs nested inside this
   * one.
   */
  override fun insertEpisode(entity: DownloadEntity) {
    __db.c()
    try {
      this.insert(entity)
      __db.m()
    } finally {
      __db.j()
    }
  }

  /**
   * isTv picks the lookup. Episodes are found by videoId, seasonIndex and epsIndex, and other
   * entries by videoId alone. When no row is found nothing is written. Only url is taken from
   * element. Every other column is written back as it was read and matched by the found row's id,
   * not by element.id.
   */
  override fun updateUrl(element: DownloadEntity) {
    val _entity: DownloadEntity? = if (element.isTv) {
      findByEpisode(element.videoId, element.seasonIndex, element.epsIndex)
    } else {
      findByVideoId(element.videoId)
    }
    if (_entity != null) {
      _entity.url = element.url
      __db.b()
      __db.c()
      try {
        __updateAdapterOfDownloadEntity.e(_entity)
        __db.m()
      } finally {
        __db.j()
      }
    }
  }

  fun deleteCompletedSeason(videoId: Int, seasonIndex: Int) {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfDeleteCompletedSeason.a()
    var _argIndex = 1
    _stmt.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.f0(_argIndex, seasonIndex.toLong())
    // The inner finally runs j() whether or not o() throws, and m() is reached only after o()
    // returns. The outer finally then hands the statement back with c(_stmt), after j(). The other
    // statement methods below keep this same order.
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfDeleteCompletedSeason.c(_stmt)
    }
  }

  fun deleteCompletedEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ) {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfDeleteCompletedEpisode.a()
    var _argIndex = 1
    _stmt.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.f0(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _stmt.f0(_argIndex, epsIndex.toLong())
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfDeleteCompletedEpisode.c(_stmt)
    }
  }

  /**
   * This uses the same filter as deleteCompletedSeason but does not recompute count afterwards.
   * Callers that rely on count must call updateSeasonCount themselves.
   */
  override fun deleteCompletedSeasonEntries(videoId: Int, seasonIndex: Int) {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfDeleteCompletedSeasonEntries.a()
    var _argIndex = 1
    _stmt.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.f0(_argIndex, seasonIndex.toLong())
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfDeleteCompletedSeasonEntries.c(_stmt)
    }
  }

  override fun deleteEpisodeOrSeason(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ) {
    // A negative epsIndex, such as -1, removes every state-3 row of the season. Zero and above
    // remove a single episode.
    if (epsIndex < 0) {
      deleteCompletedSeason(videoId, seasonIndex)
    } else {
      deleteCompletedEpisode(videoId,seasonIndex,epsIndex)
    }
    // This runs after the delete so the recount only sees the rows that remain. If the season has
    // no state-3 rows left, the update matches nothing. The delete and the recount each run in
    // their own c()/m()/j() block, not in one shared block.
    updateSeasonCount(videoId, seasonIndex)
  }

  /**
   * This matches by fileName within one video and skips state-3 rows, so a finished row with the
   * same fileName stays.
   */
  override fun deleteUnfinishedByFileName(videoId: Int, fileName: String) {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfDeleteUnfinishedByFileName.a()
    var _argIndex = 1
    _stmt.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.X(_argIndex, fileName)
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfDeleteUnfinishedByFileName.c(_stmt)
    }
  }

  /**
   * This removes every row of the video, in all seasons and in every state.
   */
  override fun deleteByVideoId(videoId: Int) {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfDeleteByVideoId.a()
    var _argIndex = 1
    _stmt.f0(_argIndex, videoId.toLong())
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfDeleteByVideoId.c(_stmt)
    }
  }

  /**
   * state = 3 here and state != 3 in deleteAllUnfinished together cover every row, because the
   * adapters always bind state from an Int and never from NULL. Calling both empties the table.
   */
  override fun deleteAllCompleted() {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfDeleteAllCompleted.a()
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfDeleteAllCompleted.c(_stmt)
    }
  }

  override fun deleteAllUnfinished() {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfDeleteAllUnfinished.a()
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfDeleteAllUnfinished.c(_stmt)
    }
  }

  /**
   * In SQLite, SELECT * with GROUP BY takes the bare columns from one row of each group. Each
   * videoId and seasonIndex pair therefore yields one row, and its episode fields belong to any
   * one of its state-3 episodes.
   */
  override fun observeCompletedGroups(): u0_2 {
    val _sql: String = "SELECT *  FROM ddo  WHERE state = 3 group by videoId,seasonIndex"
    // The first argument to q_2.c equals the number of ? in the SQL: 0 here, 2 in
    // observeCompletedBySeason, and 3 or 4 in the episode lookups.
    val _statement: q_2 = q_2.c(0, _sql)
    return c_2.a(__db, arrayOf("ddo"), CompletedGroupsCallable(this, _statement))
  }

  /**
   * This counts rows, not videos, so a series with 4 unfinished episodes adds 4.
   */
  override fun observeUnfinishedCount(): u0_2 {
    val _sql: String = "SELECT COUNT(*) FROM ddo WHERE state != 3"
    val _statement: q_2 = q_2.c(0, _sql)
    return c_2.a(__db, arrayOf("ddo"), UnfinishedCountCallable(this, _statement))
  }

  override fun observeCompletedBySeason(
    videoId: Int,
    seasonIndex: Int,
  ): u0_2 {
    val _sql: String = "SELECT * FROM ddo WHERE videoId = ? AND seasonIndex = ? AND state = 3"
    val _statement: q_2 = q_2.c(2, _sql)
    var _argIndex: Int = 1
    _statement.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.f0(_argIndex, seasonIndex.toLong())
    // Positions 1 and 2 are bound before the statement is handed on, so each emission uses the
    // videoId and seasonIndex given here.
    return c_2.a(__db, arrayOf("ddo"), CompletedBySeasonCallable(this, _statement))
  }

  /**
   * This matches any season and episode of the video. When several unfinished rows exist, only the
   * first row the cursor returns is used. null means there is none.
   */
  override fun findUnfinishedByVideoId(videoId: Int): DownloadEntity? {
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? "+
            " AND state != 3"
    val _statement: q_2 = q_2.c(1, _sql)
    var _argIndex: Int = 1
    _statement.f0(_argIndex, videoId.toLong())
    __db.b()

    // Columns are looked up by name, so their order in the table does not matter. A renamed column
    // must still be renamed in every reader in this class.
    val _cursor: Cursor = b_2.b(__db, _statement)
    try {
                  val _cursorIndexOfId: Int =
      a_2.a(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
              a_2.a(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
              a_2.a(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              a_2.a(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              a_2.a(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              a_2.a(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = a_2.a(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = a_2.a(_cursor,
              "epName")
      val _cursorIndexOfState: Int = a_2.a(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = a_2.a(_cursor, "url")
      val _cursorIndexOfName: Int = a_2.a(_cursor,
              "name")
      val _cursorIndexOfCover: Int = a_2.a(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              a_2.a(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = a_2.a(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = a_2.a(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              a_2.a(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              a_2.a(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              a_2.a(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              a_2.a(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              a_2.a(_cursor, "downloadedSize")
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
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * This works like findUnfinishedByVideoId but only sees state-3 rows, and it returns the first
   * match in any season.
   */
  override fun findCompletedByVideoId(videoId: Int): DownloadEntity? {
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? AND state = 3"
    val _statement: q_2 = q_2.c(1, _sql)
    var _argIndex: Int = 1
    _statement.f0(_argIndex, videoId.toLong())
    __db.b()
    val _cursor: Cursor = b_2.b(__db, _statement)
    try {
      val _cursorIndexOfId: Int =
        a_2.a(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
        a_2.a(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
        a_2.a(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              a_2.a(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              a_2.a(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              a_2.a(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = a_2.a(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = a_2.a(_cursor,
              "epName")
      val _cursorIndexOfState: Int = a_2.a(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = a_2.a(_cursor, "url")
      val _cursorIndexOfName: Int = a_2.a(_cursor,
              "name")
      val _cursorIndexOfCover: Int = a_2.a(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              a_2.a(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = a_2.a(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = a_2.a(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              a_2.a(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              a_2.a(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              a_2.a(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              a_2.a(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              a_2.a(_cursor, "downloadedSize")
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
   * This returns the single state-3 row of one episode, or null when it is absent.
   */
  override fun findCompletedByEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? {
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? AND seasonIndex=? AND epsIndex = ? AND state = 3"
    val _statement: q_2 = q_2.c(3, _sql)
    var _argIndex: Int = 1
    _statement.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.f0(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _statement.f0(_argIndex, epsIndex.toLong())
    __db.b()
    val _cursor: Cursor = b_2.b(__db, _statement)
    try {
      val _cursorIndexOfId: Int =
        a_2.a(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
        a_2.a(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
        a_2.a(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              a_2.a(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              a_2.a(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              a_2.a(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = a_2.a(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = a_2.a(_cursor,
              "epName")
      val _cursorIndexOfState: Int = a_2.a(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = a_2.a(_cursor, "url")
      val _cursorIndexOfName: Int = a_2.a(_cursor,
              "name")
      val _cursorIndexOfCover: Int = a_2.a(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              a_2.a(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = a_2.a(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = a_2.a(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              a_2.a(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              a_2.a(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              a_2.a(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              a_2.a(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              a_2.a(_cursor, "downloadedSize")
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
   * This is the same episode lookup restricted to state != 3.
   */
  override fun findUnfinishedByEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? {
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? AND seasonIndex=? AND epsIndex = ? AND state != 3"
    val _statement: q_2 = q_2.c(3, _sql)
    var _argIndex = 1
    _statement.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.f0(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _statement.f0(_argIndex, epsIndex.toLong())
    __db.b()

    val _cursor: Cursor = b_2.b(__db, _statement)
    try {
      val _cursorIndexOfId: Int =
        a_2.a(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
        a_2.a(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
        a_2.a(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
        a_2.a(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int = a_2.a(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
        a_2.a(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = a_2.a(_cursor, "ssName")
      val _cursorIndexOfEpName: Int = a_2.a(_cursor, "epName")
      val _cursorIndexOfState: Int = a_2.a(_cursor, "state")
      val _cursorIndexOfUrl: Int = a_2.a(_cursor, "url")
      val _cursorIndexOfName: Int = a_2.a(_cursor, "name")
      val _cursorIndexOfCover: Int = a_2.a(_cursor, "cover")
      val _cursorIndexOfFileName: Int =
        a_2.a(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = a_2.a(_cursor, "isTv")
      val _cursorIndexOfCount: Int = a_2.a(_cursor, "count")
      val _cursorIndexOfProgress: Int =
        a_2.a(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
        a_2.a(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
        a_2.a(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
        a_2.a(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
        a_2.a(_cursor, "downloadedSize")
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
   * When no row matches, this returns an empty list, never null. The list is sized to the row
   * count up front.
   */
  override fun getUnfinishedList(): ArrayList<DownloadEntity> {
    val _sql: String = "SELECT * FROM ddo WHERE state != 3"
    val _statement: q_2 = q_2.c(0, _sql)
    __db.b()
    val _cursor: Cursor = b_2.b(__db, _statement)
    try {
      val _cursorIndexOfId: Int = a_2.a(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
              a_2.a(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
              a_2.a(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              a_2.a(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              a_2.a(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              a_2.a(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = a_2.a(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = a_2.a(_cursor,
              "epName")
      val _cursorIndexOfState: Int = a_2.a(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = a_2.a(_cursor, "url")
      val _cursorIndexOfName: Int = a_2.a(_cursor,
              "name")
      val _cursorIndexOfCover: Int = a_2.a(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              a_2.a(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = a_2.a(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = a_2.a(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              a_2.a(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              a_2.a(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              a_2.a(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              a_2.a(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              a_2.a(_cursor, "downloadedSize")
      val _result: ArrayList<DownloadEntity> = ArrayList(_cursor.getCount())
      // moveToNext starts before the first row, so the loop visits every row exactly once.
      while (_cursor.moveToNext()) {
        val _item: DownloadEntity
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
   * The parameters arrive as videoId, state and so on, but they are bound in SQL order. state,
   * videoSize and downloadedSize go to SET first, then videoId, seasonIndex and epsIndex go to
   * WHERE. Reordering the parameters must keep these positions.
   */
  override fun updateEpisodeSizes(
    videoId: Int,
    state: Int,
    seasonIndex: Int,
    epsIndex: Int,
    videoSize: String,
    downloadedSize: Long,
  ) {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfUpdateEpisodeSizes.a()
    var _argIndex: Int = 1
    _stmt.f0(_argIndex, state.toLong())
    _argIndex = 2
    _stmt.X(_argIndex, videoSize)
    _argIndex = 3
    _stmt.f0(_argIndex, downloadedSize)
    _argIndex = 4
    _stmt.f0(_argIndex, videoId.toLong())
    _argIndex = 5
    _stmt.f0(_argIndex, seasonIndex.toLong())
    _argIndex = 6
    _stmt.f0(_argIndex, epsIndex.toLong())
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfUpdateEpisodeSizes.c(_stmt)
    }
  }

    /**
     * There is no season or episode filter here, so every row of the video, in all seasons, gets
     * the same state and sizes.
     */
    override fun updateStateAndSizes(
    videoId: Int,
    state: Int,
    videoSize: String,
    downloadedSize: Long,
  ) {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfUpdateSizesByVideo.a()
    var _argIndex: Int = 1
    _stmt.f0(_argIndex, state.toLong())
    _argIndex = 2
    _stmt.X(_argIndex, videoSize)
    _argIndex = 3
    _stmt.f0(_argIndex, downloadedSize)
    _argIndex = 4
    _stmt.f0(_argIndex, videoId.toLong())
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfUpdateSizesByVideo.c(_stmt)
    }
  }

  /**
   * state and progress are bound for SET first, then the three WHERE keys. progress goes through
   * q0, with the value before the index.
   */
  override fun updateProgress(
    videoId: Int,
    state: Int,
    progress: Float,
    seasonIndex: Int,
    epsIndex: Int,
  ) {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfUpdateProgress.a()
    var _argIndex: Int = 1
    _stmt.f0(_argIndex, state.toLong())
    _argIndex = 2
    _stmt.q0(progress.toDouble(), _argIndex)
    _argIndex = 3
    _stmt.f0(_argIndex, videoId.toLong())
    _argIndex = 4
    _stmt.f0(_argIndex, seasonIndex.toLong())
    _argIndex = 5
    _stmt.f0(_argIndex, epsIndex.toLong())
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfUpdateProgress.c(_stmt)
    }
  }

  /**
   * videoId and seasonIndex are bound twice. Positions 1 and 2 feed the inner COUNT and positions
   * 3 and 4 feed the outer WHERE. An unbound parameter is NULL in SQLite, so binding only the
   * first pair would make the outer filter match nothing.
   */
  override fun updateSeasonCount(videoId: Int, seasonIndex: Int) {
    __db.b()
    val _stmt: f_2 = __preparedStmtOfUpdateSeasonCount.a()
    var _argIndex: Int = 1
    _stmt.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _stmt.f0(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _stmt.f0(_argIndex, videoId.toLong())
    _argIndex = 4
    _stmt.f0(_argIndex, seasonIndex.toLong())
    try {
      __db.c()
      try {
        _stmt.o()
        __db.m()
      } finally {
        __db.j()
      }
    } finally {
      __preparedStmtOfUpdateSeasonCount.c(_stmt)
    }
  }

  fun queryCompletedEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? {
    // state is a ? here rather than the literal 3 used elsewhere. It is bound to 3 below, so this
    // finds the same rows as findCompletedByEpisode's query.
    val _sql: String = "SELECT * FROM ddo  WHERE videoId = ? AND seasonIndex=? AND epsIndex = ? AND state = ?"
    val _statement: q_2 = q_2.c(4, _sql)
    var _argIndex: Int = 1
    _statement.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.f0(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _statement.f0(_argIndex, epsIndex.toLong())
    // the state argument is always 3
    _argIndex = 4
    _statement.f0(_argIndex, 3)
    __db.b()

    val _cursor: Cursor = b_2.b(__db, _statement)
    try {
      val _cursorIndexOfId: Int = a_2.a(_cursor, "id")
      val _cursorIndexOfVideoId: Int = a_2.a(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int = a_2.a(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int = a_2.a(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int = a_2.a(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int = a_2.a(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = a_2.a(_cursor, "ssName")
      val _cursorIndexOfEpName: Int = a_2.a(_cursor, "epName")
      val _cursorIndexOfState: Int = a_2.a(_cursor, "state")
      val _cursorIndexOfUrl: Int = a_2.a(_cursor, "url")
      val _cursorIndexOfName: Int = a_2.a(_cursor, "name")
      val _cursorIndexOfCover: Int = a_2.a(_cursor, "cover")
      val _cursorIndexOfFileName: Int = a_2.a(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = a_2.a(_cursor, "isTv")
      val _cursorIndexOfCount: Int = a_2.a(_cursor, "count")
      val _cursorIndexOfProgress: Int = a_2.a(_cursor, "progress")
      val _cursorIndexOfClarity: Int = a_2.a(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int = a_2.a(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int = a_2.a(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int = a_2.a(_cursor, "downloadedSize")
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
   * This delegates to queryCompletedEpisode with the arguments unchanged.
   */
  override fun findCompletedEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? = this.queryCompletedEpisode(
      videoId, seasonIndex, epsIndex)

  /**
   * There is no state filter here, so this returns the first row of the video whatever its state
   * or episode. updateUrl uses it for entries whose isTv is false.
   */
  fun findByVideoId(videoId: Int): DownloadEntity? {
    val _sql: String = "select * from ddo WHERE videoId = ?"
    val _statement: q_2 = q_2.c(1, _sql)
    var _argIndex: Int = 1
    _statement.f0(_argIndex, videoId.toLong())
    __db.b()

    val _cursor: Cursor = b_2.b(__db, _statement)
    try {
      val _cursorIndexOfId: Int = a_2.a(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
              a_2.a(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
              a_2.a(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              a_2.a(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              a_2.a(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              a_2.a(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = a_2.a(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = a_2.a(_cursor,
              "epName")
      val _cursorIndexOfState: Int = a_2.a(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = a_2.a(_cursor, "url")
      val _cursorIndexOfName: Int = a_2.a(_cursor,
              "name")
      val _cursorIndexOfCover: Int = a_2.a(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              a_2.a(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = a_2.a(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = a_2.a(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              a_2.a(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              a_2.a(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              a_2.a(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              a_2.a(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              a_2.a(_cursor, "downloadedSize")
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
   * There is no state filter here, so this returns the first row of the episode in any state.
   * updateUrl uses it when isTv is true.
   */
  fun findByEpisode(
    videoId: Int,
    seasonIndex: Int,
    epsIndex: Int,
  ): DownloadEntity? {
    val _sql: String = "select * from ddo WHERE videoId = ? AND seasonIndex=? AND epsIndex = ?"
    val _statement: q_2 = q_2.c(3, _sql)
    var _argIndex: Int = 1
    _statement.f0(_argIndex, videoId.toLong())
    _argIndex = 2
    _statement.f0(_argIndex, seasonIndex.toLong())
    _argIndex = 3
    _statement.f0(_argIndex, epsIndex.toLong())
    __db.b()

    val _cursor: Cursor = b_2.b(__db, _statement)
    try {
      val _cursorIndexOfId: Int = a_2.a(_cursor, "id")
      val _cursorIndexOfVideoId: Int =
              a_2.a(_cursor, "videoId")
      val _cursorIndexOfSeasonIndex: Int =
              a_2.a(_cursor, "seasonIndex")
      val _cursorIndexOfEpsIndex: Int =
              a_2.a(_cursor, "epsIndex")
      val _cursorIndexOfSeasonId: Int =
              a_2.a(_cursor, "seasonID")
      val _cursorIndexOfEpisodeId: Int =
              a_2.a(_cursor, "episodeID")
      val _cursorIndexOfSsName: Int = a_2.a(_cursor,
              "ssName")
      val _cursorIndexOfEpName: Int = a_2.a(_cursor,
              "epName")
      val _cursorIndexOfState: Int = a_2.a(_cursor,
              "state")
      val _cursorIndexOfUrl: Int = a_2.a(_cursor, "url")
      val _cursorIndexOfName: Int = a_2.a(_cursor,
              "name")
      val _cursorIndexOfCover: Int = a_2.a(_cursor,
              "cover")
      val _cursorIndexOfFileName: Int =
              a_2.a(_cursor, "fileName")
      val _cursorIndexOfIsTv: Int = a_2.a(_cursor,
              "isTv")
      val _cursorIndexOfCount: Int = a_2.a(_cursor,
              "count")
      val _cursorIndexOfProgress: Int =
              a_2.a(_cursor, "progress")
      val _cursorIndexOfClarity: Int =
              a_2.a(_cursor, "clarity")
      val _cursorIndexOfVideoSize: Int =
              a_2.a(_cursor, "videoSize")
      val _cursorIndexOfVideoServer: Int =
              a_2.a(_cursor, "videoServer")
      val _cursorIndexOfDownloadedSize: Int =
              a_2.a(_cursor, "downloadedSize")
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
