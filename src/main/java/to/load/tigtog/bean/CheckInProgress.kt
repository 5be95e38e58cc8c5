package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json

/** Check-in progress: days done out of the total. */
@Keep
data class CheckInProgress(
    @Json(name = "current") val current: Int = 0,
    @Json(name = "total") val total: Int = 0
)
