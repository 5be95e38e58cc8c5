package app.viewmodel

import android.content.ContentUris
import android.provider.MediaStore
import app.base.App
import kotlinx.coroutines.CoroutineScope
import to.load.tigtog.ui.MediaItem2

/**
 * The local search SearchActivity2 runs on IO once the media permissions are granted: the device's
 * videos (MediaStore) whose title or file name holds [keyword], newest first, handed to the view
 * model's results.
 */
class SearchMoviesCoroutine(private val keyword: String, private val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(
            MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATA,
        )
        val like = "%$keyword%"
        val items = ArrayList<MediaItem2>()
        App.getInstance().contentResolver.query(
            collection, columns,
            "${MediaStore.Video.Media.TITLE} LIKE ? OR ${MediaStore.Video.Media.DISPLAY_NAME} LIKE ?",
            arrayOf(like, like), "${MediaStore.Video.Media.DATE_ADDED} DESC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                items.add(MediaItem2(id, cursor.getString(1) ?: cursor.getString(2) ?: "",
                    ContentUris.withAppendedId(collection, id), cursor.getLong(3), cursor.getString(4) ?: ""))
            }
        }
        viewModel.results.postValue(items)
        viewModel.hasResults.postValue(items.isNotEmpty())
    }
}
