package com.common.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.config.AppConfig
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.load.tigtog.bean.Movie

/** The app's stores: the Room database (table_movies) and the AppConfig preferences. */
@RunWith(RobolectricTestRunner::class)
class LocalStoresTest {

    @Test fun watchHistorySurvivesAReopenedDatabase() = runBlocking {
        withContext(Dispatchers.IO) {
            val dao = AppDatabase.instance.movieDao()
            dao.refreshCollection(Movie(id = 1, title = "First"))
            Thread.sleep(5)
            dao.refreshCollection(Movie(id = 2, title = "Second"))
            dao.recordWatchTime(Movie(id = 3, title = "Only collected"))
            AppDatabase.instance.close()
        }
        val reopened = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
            AppDatabase::class.java, AppDatabase.DATABASE_NAME).build()
        // Newest play first; a movie that was only collected is not in the history.
        assertEquals(listOf(2, 1), reopened.movieDao().getAllPlayed().first().map { it.id })
        assertEquals(listOf(3), reopened.movieDao().getCollectedMovies().first().map { it.id })
        reopened.close()
    }

    @Test fun appConfigValueSurvivesANewStart() {
        AppConfig.apiUrl = "http://localhost:8080"
        val context = RuntimeEnvironment.getApplication()
        val file = File(MMKV.initialize(context), "mmkv_mmkv.default.xml")
        assertTrue(file.readText().contains("<string name=\"api_url\">http://localhost:8080</string>"))
        assertEquals("http://localhost:8080", AppConfig.apiUrl)
    }
}
