package to.load.tigtog.ui

import android.content.Intent
import android.os.Looper
import com.common.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.load.tigtog.bean.Movie

/** The watch history screen (type 1): deleting the selected movies takes them out of the history, not the favourites. */
@RunWith(RobolectricTestRunner::class)
class VideoListActivityTest {
    @Test fun deletingFromTheHistoryKeepsTheFavourites() {
        val dao = AppDatabase.instance.movieDao()
        dao.refreshCollection(Movie(id = 1, title = "Watched"))
        dao.refreshCollection(Movie(id = 2, title = "Watched and kept"))
        dao.recordWatchTime(Movie(id = 1, title = "Watched"))
        val activity = Robolectric.buildActivity(VideoListActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        val until = System.currentTimeMillis() + 10_000
        while (activity.viewModel.videoList.value?.size != 2 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        activity.viewModel.videoList.value!!.first { it.id == 1 }.selected = true
        activity.binding!!.onClick(5)
        runBlocking {
            assertEquals(listOf(2), dao.getAllPlayed().first().map { it.id })
            assertEquals(listOf(1), dao.getCollectedMovies().first().map { it.id })
        }
    }
}
