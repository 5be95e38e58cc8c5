package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json

/** The id of a newly created order. */
@Keep
data class OrderIdHolder(
    @Json(name = "order_id") val orderId: String = ""
)
