package app.download

import androidx.recyclerview.widget.DiffUtil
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

    /** The m3u8 url the download was made from (its url; the m3u8 downloader keys its folder by it). */
    val m3u8Url: String get() = url

    /** The ddo columns under the names the download list code uses (status = state, 3 = done). */
    var status: Int
        get() = state
        set(value) { state = value }
    var movieId: Int
        get() = videoId
        set(value) { videoId = value }
    var episodeIndex: Int
        get() = epsIndex
        set(value) { epsIndex = value }
    val isSeries: Boolean get() = isTv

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
