package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json

/** Result of an upload: the stored address. */
@Keep
data class StreamSource(
    @Json(name = "src") val src: String? = null,
    @Json(name = "mkt") val mkt: String? = null
)
