package to.load.tigtog.bean

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One entry of the video reminder list. */
@Keep
@JsonClass(generateAdapter = true)
data class VideoReminderBean(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "title") val title: String = "",
    @Json(name = "genres") val genres: String = "",
    @Json(name = "state") val state: Int = 0,
    @Json(name = "type") val type: String = "",
    @Json(name = "img_path") val coverUrl: String = "",
    @Json(name = "url") val url: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "duration") val duration: String = "",
    @Json(name = "cover") val cover: String = "",
    @Json(name = "imdb") val score: Float = 0F,
    @Json(name = "tag") val tag: String = ""
) {
    companion object {
        @JvmField
        val diffCallback: DiffUtil.ItemCallback<VideoReminderBean> = object : DiffUtil.ItemCallback<VideoReminderBean>() {
            override fun areItemsTheSame(oldItem: VideoReminderBean, newItem: VideoReminderBean): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: VideoReminderBean, newItem: VideoReminderBean): Boolean =
                oldItem == newItem
        }
    }
}
