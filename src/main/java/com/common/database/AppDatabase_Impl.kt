/*
 * Defines the Room database class that creates, checks and empties three tables: table_movies,
 * search_history and ddo. createOpenHelper builds a RoomOpenHelper delegate that creates the
 * tables and records the identity hash, drops them, and compares the live schema against expected
 * TableInfo values. Its onOpen stores the database handle and starts invalidation tracking before
 * it tells the open callbacks. createInvalidationTracker names the same three tables so that
 * changes to them can be observed. The DAO getters build one DAO of each kind on first use and
 * share it with every later caller of this instance, and clearAllTables empties all tables in one
 * transaction before it checkpoints and vacuums.
 */
package com.common.database

import android.content.Context

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.database.dao.MovieDao
import app.database.dao.DownloadDao
import app.database.dao.DownloadDao2
import app.database.dao.SearchHistoryDao
import app.database.dao.SearchHistoryDaoImpl
import app.database.dao.VideoDao

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Extends AppDatabase and supplies the schema setup, schema validation and DAO instances that
 * RoomDatabase asks for.
 */
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    @JvmField
    var firstDao: VideoDao? = null

    /**
     * Cache for searchHistoryDao. It is null until the first call and is then set once, under the
     * lock on this instance.
     */
    @Volatile
    @JvmField
    var secondDao: SearchHistoryDaoImpl? = null

    /**
     * Cache for downloadDao. Like the other two fields, it is assigned only inside
     * synchronized(this) and only while it is still null.
     */
    @Volatile
    @JvmField
    var thirdDao: DownloadDao2? = null

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: HashMap<String, String> = HashMap(0)
        val viewTables: HashMap<String, Set<String>> = HashMap(0)
        // These three names must match the tables built in createAllTables and checked in
        // onValidateSchema. The two empty maps mean no shadow tables and no views.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "table_movies", "search_history", "ddo")
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate carries schema version 8. The two strings after it are identity hashes that
        // RoomOpenHelper checks against the identity_hash row in room_master_table, and the first
        // one equals the value that createAllTables writes.
        val holder: RoomOpenHelper = RoomOpenHelper(
            config, 
            object : RoomOpenHelper.Delegate(8) {
                // Runs for a new database file. Every statement uses IF NOT EXISTS, so running it
                // on a file that already holds these tables leaves them and their rows untouched.
                // The column lists must stay identical to those in onValidateSchema, or the next
                // open fails validation.
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // id is the primary key without AUTOINCREMENT, so rows keep whatever id the
                    // caller supplies, and a second insert with the same id conflicts. Every
                    // column is NOT NULL.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `table_movies` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `casts` TEXT NOT NULL, `genres` TEXT NOT NULL, `country` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` TEXT NOT NULL, `img_path` TEXT NOT NULL, `type` TEXT NOT NULL, `tag` TEXT NOT NULL, `video_path` TEXT NOT NULL, `video_year` TEXT NOT NULL, `score` REAL NOT NULL, `play_time` INTEGER NOT NULL, `collection_time` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `sumProgress` INTEGER NOT NULL, `watchLast` INTEGER NOT NULL, `seasonsTv` INTEGER NOT NULL, `episodesTv` INTEGER NOT NULL, `server` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    // name is the primary key, so each search term can appear in only one row.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`name` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`name`))")
                    // Here id is AUTOINCREMENT, so SQLite assigns it. Eight TEXT columns (ssName,
                    // epName, url, name, cover, fileName, clarity, videoSize) lack NOT NULL and
                    // may hold null.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `ddo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` INTEGER NOT NULL, `seasonIndex` INTEGER NOT NULL, `epsIndex` INTEGER NOT NULL, `seasonID` INTEGER NOT NULL, `episodeID` INTEGER NOT NULL, `ssName` TEXT, `epName` TEXT, `state` INTEGER NOT NULL, `url` TEXT, `name` TEXT, `cover` TEXT, `fileName` TEXT, `isTv` INTEGER NOT NULL, `count` INTEGER NOT NULL, `progress` REAL NOT NULL, `clarity` TEXT, `videoSize` TEXT, `videoServer` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL)")
                    // The unique index allows one row per video, season and episode. If a row for
                    // videoId 5, seasonIndex 0, epsIndex 2 already exists, inserting another row
                    // with those three values violates the index even though its id differs.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ddo_videoId_seasonIndex_epsIndex` ON `ddo` (`videoId`, `seasonIndex`, `epsIndex`)")
                    // room_master_table keeps a single row with id 42. When this runs again,
                    // INSERT OR REPLACE overwrites that row instead of adding a second one.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa435217be59814ac6e4a2f069de33aa')")
                }

                // Removes the three app tables, and IF EXISTS keeps a missing table from raising
                // an error. room_master_table is not dropped here.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `table_movies`")
                    db.execSQL("DROP TABLE IF EXISTS `search_history`")
                    db.execSQL("DROP TABLE IF EXISTS `ddo`")
                    // v starts at START_INDEX (0) and is set to 0 again when a callback list
                    // exists, so the loop visits every index from 0 up to size minus 1.
                    var v: Int = START_INDEX
                    val callbacks: List<RoomDatabase.Callback>? =
                        this@AppDatabase_Impl.mCallbacks
                    if (callbacks != null) {
                        v = 0
                        while (v < callbacks.size) {
                            // callbacks are only null-checked here
                            callbacks.get(v).javaClass
                            v++
                        }
                    }
                }

                // RoomOpenHelper calls this after createAllTables when the database is new. The
                // loop walks the callback list the same way dropAllTables does.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    var v: Int = START_INDEX
                    val callbacks: List<RoomDatabase.Callback>? =
                        this@AppDatabase_Impl.mCallbacks
                    if (callbacks != null) {
                        v = 0
                        while (v < callbacks.size) {
                            callbacks.get(v).javaClass
                            v++
                        }
                    }
                }

                // Runs each time the database is opened, after any creation or migration has
                // finished.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The open database is stored before internalInitInvalidationTracker runs and
                    // before the callbacks are told, so anything they reach through this instance
                    // sees the same handle.
                    this@AppDatabase_Impl.mDatabase = db
                    // Sets up change tracking on db for the tables named in
                    // createInvalidationTracker before any open callback runs.
                    this@AppDatabase_Impl.internalInitInvalidationTracker(db)
                    val callbacks: List<RoomDatabase.Callback>? =
                        this@AppDatabase_Impl.mCallbacks
                    if (callbacks != null) {
                        var v: Int = 0
                        while (v < callbacks.size) {
                            // Unlike in dropAllTables and onCreate, each callback here is actually
                            // invoked with db, one after another in list order. A null list skips
                            // them all.
                            callbacks.get(v).onOpen(db)
                            v++
                        }
                    }
                }

                // Nothing is needed after migration, so this returns without touching the
                // database.
                override fun onPostMigrate(db: SupportSQLiteDatabase): kotlin.Unit {
                }

                // Before any migration step runs, dropFtsSyncTriggers removes FTS sync triggers
                // from the database. None of the three tables created here is an FTS table.
                override fun onPreMigrate(db: SupportSQLiteDatabase) : kotlin.Unit{
                    dropFtsSyncTriggers(db)
                }

                // Checks the tables in order: table_movies, then search_history, then ddo. It
                // returns at the first mismatch, so a broken search_history is reported even when
                // ddo is also wrong. Only when all three match does it return a passing result
                // with no message.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // The capacity 21 equals the number of columns that createAllTables gives
                    // table_movies.
                    val hashMap: HashMap<kotlin.String, TableInfo.Column> = HashMap(21)
                    // In each entry the boolean is NOT NULL, the int after it is the column's position
                    // in the primary key (1 for the key, 0 otherwise), and null means no default
                    // value.
                    hashMap.put(
                        "id",
                        TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                    )
                    hashMap.put(
                        "title",
                        TableInfo.Column("title", "TEXT", true, 0, null, 1)
                    )
                    hashMap.put(
                        "casts",
                        TableInfo.Column("casts", "TEXT", true, 0, null, 1)
                    )
                    hashMap.put(
                        "genres",
                        TableInfo.Column("genres", "TEXT", true, 0, null, 1)
                    )
                    hashMap.put(
                        "country",
                        TableInfo.Column("country", "TEXT", true, 0, null, 1)
                    )
                    hashMap.put(
                        "description",
                        TableInfo.Column("description", "TEXT", true, 0, null, 1)
                    )
                    hashMap.put(
                        "duration",
                        TableInfo.Column("duration", "TEXT", true, 0, null, 1)
                    )
                    hashMap.put(
                        "img_path",
                        TableInfo.Column("img_path", "TEXT", true, 0, null, 1)
                    )
                    hashMap.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                    hashMap.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, 1))
                    hashMap.put(
                        "video_path",
                        TableInfo.Column("video_path", "TEXT", true, 0, null, 1)
                    )
                    hashMap.put(
                        "video_year",
                        TableInfo.Column("video_year", "TEXT", true, 0, null, 1)
                    )
                    // score is REAL here and in createAllTables. Changing the type on only one
                    // side makes the two descriptions unequal.
                    hashMap.put("score", TableInfo.Column("score", "REAL", true, 0, null, 1))
                    hashMap.put(
                        "play_time",
                        TableInfo.Column("play_time", "INTEGER", true, 0, null, 1)
                    )
                    hashMap.put(
                        "collection_time",
                        TableInfo.Column("collection_time", "INTEGER", true, 0, null, 1)
                    )
                    hashMap.put(
                        "progress",
                        TableInfo.Column("progress", "INTEGER", true, 0, null, 1)
                    )
                    hashMap.put(
                        "sumProgress",
                        TableInfo.Column("sumProgress", "INTEGER", true, 0, null, 1)
                    )
                    hashMap.put(
                        "watchLast",
                        TableInfo.Column("watchLast", "INTEGER", true, 0, null, 1)
                    )
                    hashMap.put(
                        "seasonsTv",
                        TableInfo.Column("seasonsTv", "INTEGER", true, 0, null, 1)
                    )
                    hashMap.put(
                        "episodesTv",
                        TableInfo.Column("episodesTv", "INTEGER", true, 0, null, 1)
                    )
                    hashMap.put(
                        "server",
                        TableInfo.Column("server", "INTEGER", true, 0, null, 1)
                    )
                    // The two empty sets say that table_movies has no foreign keys and no indices.
                    // An index added to the live table would therefore make the read TableInfo
                    // differ.
                    val dbInfo1: TableInfo =
                        TableInfo(
                            "table_movies",
                            hashMap,
                            HashSet(0),
                            HashSet(0)
                        )
                    // TableInfo.read builds its description from the live database, so the
                    // comparison catches any column whose name, type, NOT NULL flag or key
                    // position differs from the map above.
                    val existingInfo1: TableInfo? = TableInfo.read(
                        db,
                        "table_movies"
                    )
                    // On a mismatch, the message prints both descriptions after Expected and
                    // Found, so the differing column can be spotted.
                    if (!dbInfo1.equals(existingInfo1)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "table_movies(to.load.tigtog.bean.MEO).\n Expected:\n" + dbInfo1 + "\n Found:\n" + existingInfo1
                        )
                    }
                    // search_history has exactly two columns: name at key position 1, and
                    // update_time.
                    val hashMap2: HashMap<kotlin.String, TableInfo.Column> = HashMap(2)
                    hashMap2.put(
                        "name",
                        TableInfo.Column("name", "TEXT", true, 1, null, 1)
                    )
                    hashMap2.put(
                        "update_time",
                        TableInfo.Column("update_time", "INTEGER", true, 0, null, 1)
                    )
                    val dbInfo2: TableInfo =
                        TableInfo(
                            "search_history",
                            hashMap2,
                            HashSet(0),
                            HashSet(0)
                        )
                    val existingInfo2: TableInfo? = TableInfo.read(
                        db,
                        "search_history"
                    )
                    // A table that is missing from the file reads as a TableInfo with no columns,
                    // which never equals the expected one, so validation fails.
                    if (!dbInfo2.equals(existingInfo2)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "search_history(to.load.tigtog.bean.MJH).\n Expected:\n" + dbInfo2 + "\n Found:\n" + existingInfo2
                        )
                    }
                    // The capacity 20 matches the twenty columns of ddo.
                    val hashMap3: HashMap<kotlin.String, TableInfo.Column> = HashMap(20)
                    hashMap3.put(
                        "id",
                        TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                    )
                    hashMap3.put(
                        "videoId",
                        TableInfo.Column("videoId", "INTEGER", true, 0, null, 1)
                    )
                    hashMap3.put(
                        "seasonIndex",
                        TableInfo.Column("seasonIndex", "INTEGER", true, 0, null, 1)
                    )
                    hashMap3.put(
                        "epsIndex",
                        TableInfo.Column("epsIndex", "INTEGER", true, 0, null, 1)
                    )
                    hashMap3.put(
                        "seasonID",
                        TableInfo.Column("seasonID", "INTEGER", true, 0, null, 1)
                    )
                    hashMap3.put(
                        "episodeID",
                        TableInfo.Column("episodeID", "INTEGER", true, 0, null, 1)
                    )
                    // false mirrors the missing NOT NULL on ssName in createAllTables. The
                    // nullable columns must line up on both sides.
                    hashMap3.put("ssName", TableInfo.Column("ssName", "TEXT", false, 0, null, 1))
                    hashMap3.put("epName", TableInfo.Column("epName", "TEXT", false, 0, null, 1))
                    hashMap3.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, 1))
                    hashMap3.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
                    hashMap3.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
                    hashMap3.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, 1))
                    hashMap3.put(
                        "fileName",
                        TableInfo.Column("fileName", "TEXT", false, 0, null, 1)
                    )
                    hashMap3.put("isTv", TableInfo.Column("isTv", "INTEGER", true, 0, null, 1))
                    hashMap3.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
                    // ddo.progress is REAL while table_movies.progress is INTEGER. Each table is
                    // checked only against its own map, so the two do not clash.
                    hashMap3.put(
                        "progress",
                        TableInfo.Column("progress", "REAL", true, 0, null, 1)
                    )
                    hashMap3.put(
                        "clarity",
                        TableInfo.Column("clarity", "TEXT", false, 0, null, 1)
                    )
                    hashMap3.put(
                        "videoSize",
                        TableInfo.Column("videoSize", "TEXT", false, 0, null, 1)
                    )
                    hashMap3.put(
                        "videoServer",
                        TableInfo.Column("videoServer", "INTEGER", true, 0, null, 1)
                    )
                    hashMap3.put(
                        "downloadedSize",
                        TableInfo.Column("downloadedSize", "INTEGER", true, 0, null, 1)
                    )
                    // The expected index must match by name, by uniqueness, by column order and by
                    // the ASC ordering of all three columns.
                    val hashSet2: HashSet<TableInfo.Index> = HashSet(1)
                    hashSet2.add(
                        TableInfo.Index(
                            "index_ddo_videoId_seasonIndex_epsIndex",
                            true,
                            Arrays.asList("videoId", "seasonIndex", "epsIndex"),
                            Arrays.asList("ASC", "ASC", "ASC")
                        )
                    )
                    // ddo is the only table expected to carry an index, and it still has no
                    // foreign keys.
                    val dbInfo3: TableInfo =
                        TableInfo("ddo", hashMap3, HashSet(0), hashSet2)
                    val existingInfo3: TableInfo? = TableInfo.read(db, "ddo")
                    if (!dbInfo3.equals(existingInfo3)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "ddo(to.load.tigtog.bean.MT).\n Expected:\n" + dbInfo3 + "\n Found:\n" + existingInfo3
                        )
                    }
                    // Reached only when all three tables matched their expected descriptions.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, 
            "fa435217be59814ac6e4a2f069de33aa", 
            "ae68198d9bc429bdca6297b1f41dd403"
        )
        val context: Context = config.context
        // The false passed here is forwarded with the context, the value from config.name and the
        // holder. The factory config.sqliteOpenHelperFactory then builds the helper that is
        // returned.
        val configuration: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(context, config.name, holder, false)
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * No automatic migrations are declared, so the specs map goes unused and an empty list is
     * returned.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf<Migration>()
    }

    /**
     * Empty because no automatic migration needs a spec class.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Each of the three DAO interfaces maps to an empty list, so none of them needs a type
     * converter supplied when the database is built.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val hashMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        hashMap.put(
            MovieDao::class.java,
            Collections.emptyList()
        )
        hashMap.put(
            SearchHistoryDao::class.java,
            Collections.emptyList()
        )
        hashMap.put(
            DownloadDao::class.java,
            Collections.emptyList()
        )
        return hashMap
    }

    /**
     * RoomDatabase declares this abstract: every row of the three tables is deleted in one
     * transaction.
     */
    public override fun clearAllTables() {
        // Rejects a call on the main thread unless the builder allowed main-thread queries,
        // because the deletes and the VACUUM below block.
        super.assertNotMainThread()
        // Getting the writable database may first open or create the file.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The three deletes share one transaction. If any DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `table_movies`")
            _db.execSQL("DELETE FROM `search_history`")
            _db.execSQL("DELETE FROM `ddo`")
            super.setTransactionSuccessful()
        } finally {
            // Sits in finally, so the transaction is closed on success and on failure alike. Any
            // exception still propagates once the cleanup below has run.
            super.endTransaction()
            // A FULL checkpoint moves the write-ahead log content into the main file. The cursor
            // is closed at once because its rows are not needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // opened by the caller is still active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Double-checked locking. The unlocked read returns the cached DownloadDao2 on every call
     * after the first. The second null check inside synchronized stops two threads that both saw
     * null from building two instances.
     */
    override fun downloadDao(): DownloadDao {
        if (this.thirdDao != null) {
            return this.thirdDao!!
        }
        synchronized(this) {
            if (this.thirdDao == null) {
                this.thirdDao = DownloadDao2(this)
            }
           return this.thirdDao!!
        }
    }

    /**
     * This works the same way as downloadDao, so VideoDao is created at most once for each
     * database instance and shared after that.
     */
    override fun movieDao(): MovieDao {
        if (this.firstDao != null) {
            return this.firstDao!!
        }
        synchronized(this) {
            if (this.firstDao == null) {
                this.firstDao = VideoDao(this)
            }
            return this.firstDao!!
        }
    }

    /**
     * This works the same way as downloadDao, so SearchHistoryDaoImpl is created at most once and
     * reused.
     */
    override fun searchHistoryDao(): SearchHistoryDao {
        if (this.secondDao != null) {
            return this.secondDao!!
        }
        synchronized(this) {
            if (this.secondDao == null) {
                this.secondDao = SearchHistoryDaoImpl(this)
            }
           return this.secondDao!!
        }
    }

    /**
     * START_INDEX is the first index the callback loops start from.
     */
    companion object {
        @JvmField
        val START_INDEX: Int = 0
    }
}
