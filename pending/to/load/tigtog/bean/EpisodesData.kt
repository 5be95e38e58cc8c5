package to.load.tigtog.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class EpisodesData(
    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "name")
    val name: String = "",

    @Json(name = "num")
    val num: Int = 0,

    @Json(name = "subTitle")
    val subTitleList: List<SubTitleData> = listOf()
) : Parcelable
