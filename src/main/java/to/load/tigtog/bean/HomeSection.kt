package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One home column: its header info and movies. */
@Keep
@JsonClass(generateAdapter = true)
data class HomeSection(
    @Json(name = "info") val info: Info = Info(),
    @Json(name = "movies") val movies: List<Movie> = emptyList()
) {
    /** style 1 = plain row, 2 = chart group, 3 = horizontal row. */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Info(
        @Json(name = "id") val id: Int = 0,
        @Json(name = "name") val name: String = "",
        @Json(name = "style") val style: Int = 0
    )
}
