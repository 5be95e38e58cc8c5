package to.load.tigtog.bean

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// A trailer or short clip of a title, read by TrailerBeanJsonAdapter; the JSON names are the
// ones that adapter reads.
@Keep
@JsonClass(generateAdapter = true)
data class TrailerBean(
    @Json(name = "id") var id: String = "",
    @Json(name = "title") var title: String = "",
    @Json(name = "video_title") var videoTitle: String = "",
    @Json(name = "des") var des: String = "",
    @Json(name = "video_id") var video_id: Int = 0,
    @Json(name = "shortUrl") var shortUrl: String = "",
    @Json(name = "video_picture") var shortCover: String = "",
    @Json(name = "imdb") var score: Float = 0f,
) {
    /** The title's id, as the callers name it. */
    val videoId: Int get() = video_id

    /**
     * Marks an ad placeholder of the short-video feed; outside the constructor, so it is not read
     * from JSON and not part of equals.
     */
    @Json(ignore = true)
    var isAd = false

    companion object {
        /** The same trailer by id; the same contents by data-class equality. */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TrailerBean>() {
            override fun areItemsTheSame(oldItem: TrailerBean, newItem: TrailerBean) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TrailerBean, newItem: TrailerBean) = oldItem == newItem
        }
    }
}
