package to.load.tigtog.bean

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One day of the check-in calendar. date reads yyyyMMdd; a null type means not checked in.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CheckInDay(
    @Json(name = "date") val date: String = "",
    @Json(name = "type") val type: Int? = null,
    @Json(name = "day") val dayOfMonth: Int = 0
) {
    /** The yyyy part of date, 0 when it cannot be read. */
    val year: Int
        get() = date.take(4).toIntOrNull() ?: 0

    /** The MM part of date (1-12), 0 when it cannot be read. */
    val month: Int
        get() = date.drop(4).take(2).toIntOrNull() ?: 0

    companion object {
        @JvmField
        val differCallback: DiffUtil.ItemCallback<CheckInDay> = object : DiffUtil.ItemCallback<CheckInDay>() {
            override fun areItemsTheSame(oldItem: CheckInDay, newItem: CheckInDay): Boolean =
                oldItem.date == newItem.date

            override fun areContentsTheSame(oldItem: CheckInDay, newItem: CheckInDay): Boolean =
                oldItem == newItem
        }
    }
}
