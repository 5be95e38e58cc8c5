package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Result of an upload: the stored address. */
@Keep
@JsonClass(generateAdapter = true)
data class StreamSource(
    @Json(name = "src") val src: String? = null,
    @Json(name = "mkt") val mkt: String? = null
)
