package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The id of a newly created order. */
@Keep
@JsonClass(generateAdapter = true)
data class OrderIdHolder(
    @Json(name = "order_id") val orderId: String = ""
)
