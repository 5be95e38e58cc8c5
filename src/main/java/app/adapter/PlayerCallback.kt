/*
 * Player callback for a trailer header that logs start, success and failure of short-video
 * playback to analytics and sets the player's title. On an error, it deletes the cached file and
 * its partial .download file named by FileDownloader's hash of the failing URL, then restarts the
 * header player on the trailer's short URL. The retry count is kept in the passed
 * PagerVideoAdapter's clickedPosition, not in this callback, so it persists as long as that
 * adapter does.
 */
package app.adapter

import app.callback.BaseVideoCallback
import app.config.AnalyticsTracker
import app.databinding.BaseHeaderBinding
import app.util.StorageUtils
import app.cache.FileDownloader
import com.apkfuns.logutils.LogUtils
import to.load.tigtog.bean.TrailerBean
import to.load.tigtog.ui.MainApplication
import java.io.File

class PlayerCallback(private val item : TrailerBean, private val retryState : PagerVideoAdapter , private val binding: BaseHeaderBinding) : BaseVideoCallback() {
    override fun onError(url: String? , vararg objects: Any?) {
        when {
            // drop the cached files and retry playback, at most twice
            retryState.clickedPosition <= 1 -> {
                // The cache directory and hashed name locate both the finished file and the
                // partial download for this URL, and both are removed before the retry.
                val fileName = FileDownloader.create(MainApplication.getInstance()).hash(url)
                val dir = StorageUtils.getDir(MainApplication.getInstance().applicationContext).absolutePath
                val file = File("${dir}${File.separator}${fileName}")
                if ( file.exists() ) file.delete()
                val downFile = File("$dir${File.separator}${fileName}.download")
                if ( downFile.exists() ) downFile.delete()
                binding.headerView.apply {
                    setUp(item.shortUrl , true , "")
                    startPlayLogic()
                }
                // Counted after the restart. Starting from 0, errors at counts 0 and 1 retry, and
                // the third error, at count 2, logs fail instead.
                retryState.clickedPosition++
            }

            else -> {
                AnalyticsTracker.logPlayShort(item.videoId , "fail" , item.id , item.title)
            }
        }
    }

    override fun onStartPrepared(vararg objects: Any?) {
        LogUtils.d("onStartPrepared")
        AnalyticsTracker.logPlayShort(item.videoId , "start" , item.id , item.title)
    }

    override fun onPrepared(url: String , vararg objects: Any?) {
        LogUtils.d("onPrepared")
        AnalyticsTracker.logPlayShort(item.videoId , "success" , item.id , item.title)
    }

    override fun updateTitle(url: String , vararg objects: Any?) {
        // Expects the title as a String in objects[0]; the cast throws for any other type.
        binding.headerView.currentPlayer.titleTextView.text = objects[0] as String
    }
}
