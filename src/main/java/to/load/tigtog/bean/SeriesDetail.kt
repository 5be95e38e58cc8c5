package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json

/** A series with its seasons. */
@Keep
data class SeriesDetail(
    @Json(name = "seasons") val seasons: List<Season> = emptyList()
) {
    @Keep
    data class Season(
        @Json(name = "season") val season: Int = 0
    )
}
