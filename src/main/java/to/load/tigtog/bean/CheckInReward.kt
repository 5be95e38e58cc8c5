package to.load.tigtog.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One reward row of the check-in page: the day it unlocks on, whether it was claimed (isGet 1),
 * and the cards it grants (info type 1 = month card, type 2 = vip).
 */
@Keep
@JsonClass(generateAdapter = true)
data class CheckInReward(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "day") val day: Int = 0,
    @Json(name = "isGet") val isGet: Int = 0,
    @JvmField @Json(name = "info") val info: List<Info> = emptyList()
) {
    @Keep
    @JsonClass(generateAdapter = true)
    data class Info(
        @JvmField @Json(name = "type") val type: Int = 0,
        @JvmField @Json(name = "num") val num: Int = 0
    )

    fun hasType2(): Boolean = info.any { it.type == 2 }

    /** The count of the first type-1 entry, 0 when there is none. */
    val numForType1: Int
        get() = info.firstOrNull { it.type == 1 }?.num ?: 0

    /** The count of the first type-2 entry, 0 when there is none. */
    val numForType2: Int
        get() = info.firstOrNull { it.type == 2 }?.num ?: 0
}
