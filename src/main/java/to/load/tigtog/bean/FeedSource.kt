package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One ticker entry; shown only when show is 1, sorted by order. */
@Keep
@JsonClass(generateAdapter = true)
data class FeedSource(
    @Json(name = "title") val title: String = "",
    @Json(name = "url") val url: String = "",
    @Json(name = "show") val show: Int = 0,
    @Json(name = "order") val order: Int = 0
)
