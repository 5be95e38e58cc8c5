/*
 * Carries the twelve values of one entry parsed from JSON, with @Json mapping keys such as
 * img_path, hd_type and imdb onto differently named properties.
 */
package to.load.tigtog.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so JSON lacking some keys still builds an object.
 */
@JsonClass(generateAdapter = true)
data class MMG constructor(
    val id: Int = 0,
    val title: String = "",
    val genres: String = "",
    @Json(name = "img_path")
    val coverUrl: String = "",
    val state: Int = 0,
    val type: String = "",
    @Json(name = "hd_type")
    val reminderType: String = "",
    val tag: String = "",
    @Json(name = "video_year")
    val videoDate: String = "",
    @Json(name = "imdb")
    val score: Float = 0f,
    val country: String = "",
    val description: String = "",
)
