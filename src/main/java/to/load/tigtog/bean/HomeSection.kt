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
    companion object {
        /**
         * The row placed after each home column: a horizontal native ad (item type 7) for
         * accounts that see ads while list ads are on; null otherwise.
         */
        @JvmStatic
        fun createExtraItem(): Movie? =
            if (app.config.AppViewModel.sharedInstance.nonVipFlag.value == true && app.config.AppConfig.showVideoListAd) {
                Movie(id = (System.currentTimeMillis() / 1000).toInt()).apply { itemType = 7 }
            } else null
    }

    /** style 1 = plain row, 2 = chart group, 3 = horizontal row. */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Info(
        @Json(name = "id") val id: Int = 0,
        @Json(name = "name") val name: String = "",
        @Json(name = "style") val style: Int = 0
    )
}
