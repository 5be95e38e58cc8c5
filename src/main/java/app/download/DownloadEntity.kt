package app.download

import androidx.recyclerview.widget.DiffUtil
import com.common.m3u8.utils.MUtils
import java.io.File
import java.io.Serializable

/**
 * One row of the ddo table (downloads). state 3 means finished. The fields are plain JVM fields
 * because the Java row readers in app.database.dao assign them directly.
 */
class DownloadEntity : Serializable {
    @JvmField var id: Int = 0
    @JvmField var videoId: Int = 0
    @JvmField var seasonIndex: Int = 0
    @JvmField var epsIndex: Int = 0
    @JvmField var seasonId: Int = 0
    @JvmField var episodeId: Int = 0
    @JvmField var ssName: String = ""
    @JvmField var epName: String = ""
    @JvmField var state: Int = 0
    @JvmField var url: String = ""
    @JvmField var name: String = ""
    @JvmField var cover: String = ""
    @JvmField var fileName: String = ""
    @JvmField var isTv: Boolean = false
    @JvmField var count: Int = 0
    @JvmField var progress: Float = 0F
    @JvmField var clarity: String? = null
    @JvmField var videoSize: String? = null
    @JvmField var videoServer: Int = 0
    @JvmField var downloadedSize: Long = 0

    /** The folder under the save directory (movieDown) that holds this download's files. */
    val savePath: String get() = File(MUtils.getSaveFileDirName(url)).name

    // Not columns of ddo: what the screens and the downloader keep while the app runs.
    /** Ticked in a list's edit mode. */
    @Transient @JvmField var checked: Boolean = false
    /** Bytes per second of the running download. */
    @Transient @JvmField var speed: Long = 0
    /** Size on disk of the files saved so far; set by the downloader when it starts the task. */
    @Transient @JvmField var stats: DownloadStats? = null
    /** Set once a tap on the downloading list has handed the task to the downloader. */
    @Transient @JvmField var downloadRequested: Boolean = false
    /** Year and country of a movie for the finished list's info line; ddo stores neither. */
    @Transient @JvmField var year: String = ""
    @Transient @JvmField var country: String = ""

    companion object {
        @JvmField
        val diffCallback = object : DiffUtil.ItemCallback<DownloadEntity>() {
            override fun areItemsTheSame(oldItem: DownloadEntity, newItem: DownloadEntity): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DownloadEntity, newItem: DownloadEntity): Boolean =
                oldItem.state == newItem.state && oldItem.progress == newItem.progress &&
                    oldItem.downloadedSize == newItem.downloadedSize && oldItem.videoSize == newItem.videoSize
        }
    }
}
