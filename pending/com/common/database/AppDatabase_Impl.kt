package com.common.database

import android.content.Context

import dao.BaseDao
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

class AppDatabase_Impl : AppDatabase() {
    /**
     * Volatile makes a DAO written inside the lock visible to readers on the fast unlocked path in
     * the getters below.
     */
    @Volatile
    @JvmField
    var firstDao: VideoDao? = null

    @Volatile
    @JvmField
    var secondDao: SearchHistoryDaoImpl? = null

    @Volatile
    @JvmField
    var thirdDao: DownloadDao2? = null

    public override fun d(): c2.g_2 {
        val shadowTablesMap: HashMap<String, String> = HashMap(0)
        val viewTables: HashMap<String, Set<String>> = HashMap(0)
        // These three names must match the tables built in a and checked in g. The two empty maps
        // mean no shadow tables and no views.
        return c2.g_2(this, shadowTablesMap, viewTables, "table_movies", "search_history", "ddo")
    }

    public override fun e(config: c2.d_2): g2.c_2 {
        val holder: c2.p_2 = c2.p_2(
            config, 
            object : c2.p_2.a_2(8) {
                override fun a(db: h2.c_2) {
                    // The column names, types and NOT NULL flags here must stay in step with the
                    // expected column map built in g, or the check there fails on a freshly
                    // created file.
                    db.n("CREATE TABLE IF NOT EXISTS `table_movies` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `casts` TEXT NOT NULL, `genres` TEXT NOT NULL, `country` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` TEXT NOT NULL, `img_path` TEXT NOT NULL, `type` TEXT NOT NULL, `tag` TEXT NOT NULL, `video_path` TEXT NOT NULL, `video_year` TEXT NOT NULL, `score` REAL NOT NULL, `play_time` INTEGER NOT NULL, `collection_time` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `sumProgress` INTEGER NOT NULL, `watchLast` INTEGER NOT NULL, `seasonsTv` INTEGER NOT NULL, `episodesTv` INTEGER NOT NULL, `server` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    db.n("CREATE TABLE IF NOT EXISTS `search_history` (`name` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`name`))")
                    db.n("CREATE TABLE IF NOT EXISTS `ddo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` INTEGER NOT NULL, `seasonIndex` INTEGER NOT NULL, `epsIndex` INTEGER NOT NULL, `seasonID` INTEGER NOT NULL, `episodeID` INTEGER NOT NULL, `ssName` TEXT, `epName` TEXT, `state` INTEGER NOT NULL, `url` TEXT, `name` TEXT, `cover` TEXT, `fileName` TEXT, `isTv` INTEGER NOT NULL, `count` INTEGER NOT NULL, `progress` REAL NOT NULL, `clarity` TEXT, `videoSize` TEXT, `videoServer` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL)")
                    // The unique index allows one row per videoId, seasonIndex and epsIndex
                    // triple. It must also appear in hashSet2 below, with the same name, columns
                    // and ASC order.
                    db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_ddo_videoId_seasonIndex_epsIndex` ON `ddo` (`videoId`, `seasonIndex`, `epsIndex`)")
                    db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // The hash written here must match the first string passed to the holder
                    // below, since both name the same schema; change the schema and both must
                    // change together.
                    db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa435217be59814ac6e4a2f069de33aa')")
                }

                // All three tables are dropped, which loses every stored row. The callback list is
                // then only walked, and no method is called on it.
                override fun b(db: h2.c_2) {
                    db.n("DROP TABLE IF EXISTS `table_movies`")
                    db.n("DROP TABLE IF EXISTS `search_history`")
                    db.n("DROP TABLE IF EXISTS `ddo`")
                    // START_INDEX is 0, and v is set to 0 again before the loop runs, so the
                    // starting value has no effect.
                    var v: Int = START_INDEX
                    val callbacks: List<c2.o_2.b_2>? =
                        this@AppDatabase_Impl.g
                    if (callbacks != null) {
                        v = 0
                        while (v < callbacks.size) {
                            // callbacks are only null-checked here
                            callbacks.get(v).javaClass
                            v++
                        }
                    }
                }

                override fun c(db: h2.c_2) {
                    var v: Int = START_INDEX
                    val callbacks: List<c2.o_2.b_2>? =
                        this@AppDatabase_Impl.g
                    if (callbacks != null) {
                        v = 0
                        while (v < callbacks.size) {
                            callbacks.get(v).javaClass
                            v++
                        }
                    }
                }

                override fun d(db: h2.c_2) {
                    // The open database is stored before k runs and before the callbacks are told,
                    // so anything they reach through this instance sees the same handle.
                    this@AppDatabase_Impl.a = db
                    this@AppDatabase_Impl.k(db)
                    val callbacks: List<c2.o_2.b_2>? =
                        this@AppDatabase_Impl.g
                    if (callbacks != null) {
                        var v: Int = 0
                        while (v < callbacks.size) {
                            // Unlike in b and c, each callback here is actually invoked with db,
                            // one after another in list order. A null list skips them all.
                            callbacks.get(v).a(db)
                            v++
                        }
                    }
                }

                override fun e(): kotlin.Unit {
                }

                override fun f(db: h2.c_2) : kotlin.Unit{
                    // This step is handed db alone and runs with no table check of its own.
                    e2.b_2.a(db)
                }

                // Each table is checked in turn and the first mismatch returns at once, so a later
                // table is only looked at once every table before it has matched.
                override fun g(db: h2.c_2): c2.p_2.b_2 {
                    val hashMap: HashMap<kotlin.String, e2.c_2.a_2> = HashMap(21)
                    // In each entry the first argument is the column's position in the primary key
                    // (1 for the key, 0 otherwise), the boolean is NOT NULL, and null means no
                    // default value.
                    hashMap.put(
                        "id",
                        e2.c_2.a_2(1, "id", "INTEGER", null, true, 1)
                    )
                    hashMap.put(
                        "title",
                        e2.c_2.a_2(0, "title", "TEXT", null, true, 1)
                    )
                    hashMap.put(
                        "casts",
                        e2.c_2.a_2(0, "casts", "TEXT", null, true, 1)
                    )
                    hashMap.put(
                        "genres",
                        e2.c_2.a_2(0, "genres", "TEXT", null, true, 1)
                    )
                    hashMap.put(
                        "country",
                        e2.c_2.a_2(0, "country", "TEXT", null, true, 1)
                    )
                    hashMap.put(
                        "description",
                        e2.c_2.a_2(0, "description", "TEXT", null, true, 1)
                    )
                    hashMap.put(
                        "duration",
                        e2.c_2.a_2(0, "duration", "TEXT", null, true, 1)
                    )
                    hashMap.put(
                        "img_path",
                        e2.c_2.a_2(0, "img_path", "TEXT", null, true, 1)
                    )
                    hashMap.put("type", e2.c_2.a_2(0, "type", "TEXT", null, true, 1))
                    hashMap.put("tag", e2.c_2.a_2(0, "tag", "TEXT", null, true, 1))
                    hashMap.put(
                        "video_path",
                        e2.c_2.a_2(0, "video_path", "TEXT", null, true, 1)
                    )
                    hashMap.put(
                        "video_year",
                        e2.c_2.a_2(0, "video_year", "TEXT", null, true, 1)
                    )
                    hashMap.put("score", e2.c_2.a_2(0, "score", "REAL", null, true, 1))
                    hashMap.put(
                        "play_time",
                        e2.c_2.a_2(0, "play_time", "INTEGER", null, true, 1)
                    )
                    hashMap.put(
                        "collection_time",
                        e2.c_2.a_2(0, "collection_time", "INTEGER", null, true, 1)
                    )
                    hashMap.put(
                        "progress",
                        e2.c_2.a_2(0, "progress", "INTEGER", null, true, 1)
                    )
                    hashMap.put(
                        "sumProgress",
                        e2.c_2.a_2(0, "sumProgress", "INTEGER", null, true, 1)
                    )
                    hashMap.put(
                        "watchLast",
                        e2.c_2.a_2(0, "watchLast", "INTEGER", null, true, 1)
                    )
                    hashMap.put(
                        "seasonsTv",
                        e2.c_2.a_2(0, "seasonsTv", "INTEGER", null, true, 1)
                    )
                    hashMap.put(
                        "episodesTv",
                        e2.c_2.a_2(0, "episodesTv", "INTEGER", null, true, 1)
                    )
                    hashMap.put(
                        "server",
                        e2.c_2.a_2(0, "server", "INTEGER", null, true, 1)
                    )
                    val dbInfo1: e2.c_2 =
                        e2.c_2(
                            "table_movies",
                            hashMap,
                            HashSet(0),
                            HashSet(0)
                        )
                    val existingInfo1: e2.c_2? = e2.c_2.a(
                        db,
                        "table_movies"
                    )
                    // Any difference between the expected and found table, such as a column type,
                    // a nullability flag, a primary key position or an index, makes the check
                    // fail. The message then carries both descriptions so the mismatch can be read
                    // from the log.
                    if (!dbInfo1.equals(existingInfo1)) {
                        return c2.p_2.b_2(
                            false,
                            "table_movies(to.load.tigtog.bean.MEO).\n Expected:\n" + dbInfo1 + "\n Found:\n" + existingInfo1
                        )
                    }
                    // name is the primary key here, so saving a name that is already stored takes
                    // that same row rather than adding a second one.
                    val hashMap2: HashMap<kotlin.String, e2.c_2.a_2> = HashMap(2)
                    hashMap2.put(
                        "name",
                        e2.c_2.a_2(1, "name", "TEXT", null, true, 1)
                    )
                    hashMap2.put(
                        "update_time",
                        e2.c_2.a_2(0, "update_time", "INTEGER", null, true, 1)
                    )
                    val dbInfo2: e2.c_2 =
                        e2.c_2(
                            "search_history",
                            hashMap2,
                            HashSet(0),
                            HashSet(0)
                        )
                    val existingInfo2: e2.c_2? = e2.c_2.a(
                        db,
                        "search_history"
                    )
                    if (!dbInfo2.equals(existingInfo2)) {
                        return c2.p_2.b_2(
                            false,
                            "search_history(to.load.tigtog.bean.MJH).\n Expected:\n" + dbInfo2 + "\n Found:\n" + existingInfo2
                        )
                    }
                    // Only id carries primary-key position 1. ssName, epName, url, name, cover,
                    // fileName, clarity and videoSize are the nullable columns, and they must
                    // match the CREATE statement, which leaves them without NOT NULL.
                    val hashMap3: HashMap<kotlin.String, e2.c_2.a_2> = HashMap(20)
                    hashMap3.put(
                        "id",
                        e2.c_2.a_2(1, "id", "INTEGER", null, true, 1)
                    )
                    hashMap3.put(
                        "videoId",
                        e2.c_2.a_2(0, "videoId", "INTEGER", null, true, 1)
                    )
                    hashMap3.put(
                        "seasonIndex",
                        e2.c_2.a_2(0, "seasonIndex", "INTEGER", null, true, 1)
                    )
                    hashMap3.put(
                        "epsIndex",
                        e2.c_2.a_2(0, "epsIndex", "INTEGER", null, true, 1)
                    )
                    hashMap3.put(
                        "seasonID",
                        e2.c_2.a_2(0, "seasonID", "INTEGER", null, true, 1)
                    )
                    hashMap3.put(
                        "episodeID",
                        e2.c_2.a_2(0, "episodeID", "INTEGER", null, true, 1)
                    )
                    hashMap3.put("ssName", e2.c_2.a_2(0, "ssName", "TEXT", null, false, 1))
                    hashMap3.put("epName", e2.c_2.a_2(0, "epName", "TEXT", null, false, 1))
                    hashMap3.put("state", e2.c_2.a_2(0, "state", "INTEGER", null, true, 1))
                    hashMap3.put("url", e2.c_2.a_2(0, "url", "TEXT", null, false, 1))
                    hashMap3.put("name", e2.c_2.a_2(0, "name", "TEXT", null, false, 1))
                    hashMap3.put("cover", e2.c_2.a_2(0, "cover", "TEXT", null, false, 1))
                    hashMap3.put(
                        "fileName",
                        e2.c_2.a_2(0, "fileName", "TEXT", null, false, 1)
                    )
                    hashMap3.put("isTv", e2.c_2.a_2(0, "isTv", "INTEGER", null, true, 1))
                    hashMap3.put("count", e2.c_2.a_2(0, "count", "INTEGER", null, true, 1))
                    hashMap3.put(
                        "progress",
                        e2.c_2.a_2(0, "progress", "REAL", null, true, 1)
                    )
                    hashMap3.put(
                        "clarity",
                        e2.c_2.a_2(0, "clarity", "TEXT", null, false, 1)
                    )
                    hashMap3.put(
                        "videoSize",
                        e2.c_2.a_2(0, "videoSize", "TEXT", null, false, 1)
                    )
                    hashMap3.put(
                        "videoServer",
                        e2.c_2.a_2(0, "videoServer", "INTEGER", null, true, 1)
                    )
                    hashMap3.put(
                        "downloadedSize",
                        e2.c_2.a_2(0, "downloadedSize", "INTEGER", null, true, 1)
                    )
                    val hashSet2: HashSet<e2.c_2.d_2> = HashSet(1)
                    hashSet2.add(
                        e2.c_2.d_2(
                            "index_ddo_videoId_seasonIndex_epsIndex",
                            true,
                            Arrays.asList("videoId", "seasonIndex", "epsIndex"),
                            Arrays.asList("ASC", "ASC", "ASC")
                        )
                    )
                    // The empty set passes no foreign keys, while hashSet2 holds the one unique
                    // index that this table needs.
                    val dbInfo3: e2.c_2 =
                        e2.c_2("ddo", hashMap3, HashSet(0), hashSet2)
                    val existingInfo3: e2.c_2? = e2.c_2.a(db, "ddo")
                    if (!dbInfo3.equals(existingInfo3)) {
                        return c2.p_2.b_2(
                            false,
                            "ddo(to.load.tigtog.bean.MT).\n Expected:\n" + dbInfo3 + "\n Found:\n" + existingInfo3
                        )
                    }
                    // This is reached only when all three tables matched, so the open can go
                    // ahead.
                    return c2.p_2.b_2(true, null)
                }
            }, 
            "fa435217be59814ac6e4a2f069de33aa", 
            "ae68198d9bc429bdca6297b1f41dd403"
        )
        val context: Context = config.a
        // The false passed here is forwarded with the context, the value from config.b and the
        // holder. The factory config.c then builds the helper that is returned.
        val configuration: g2.c_2.b_2 = g2.c_2.b_2(context, config.b, holder, false)
        return config.c.a(configuration)
    }

    /**
     * An empty list is returned whatever map is passed in, so no automatic steps are added from
     * this database.
     */
    public override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): MutableList<Any?> {
        return mutableListOf<Any?>()
    }

    /**
     * An empty set is returned, so this database gives nothing here.
     */
    public override fun h(): Set<Class<Any>> {
        return HashSet()
    }

    /**
     * Each of the three DAO types maps to an empty list, so none of them lists any further class.
     */
    public override fun i(): Map<Class<*>, List<Class<*>>> {
        val hashMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        hashMap.put(
            BaseDao::class.java,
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
     * This is double-checked lazy creation. The unlocked read avoids locking once the DAO exists,
     * and the check is repeated inside the lock so that two threads racing here build only one
     * DownloadDao2.
     */
    override fun getThirdDao(): DownloadDao {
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
     * This works the same way as getThirdDao, so VideoDao is created at most once for each
     * database instance and shared after that.
     */
    override fun getFirstDao(): BaseDao {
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
     * This works the same way as getThirdDao, so SearchHistoryDaoImpl is created at most once and
     * reused.
     */
    override fun getSecondDao(): SearchHistoryDao {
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

    companion object {
        @JvmField
        val START_INDEX: Int = 0
    }
}
