package to.load.tigtog.bean

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class EpsBean(
    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "name")
    val name: String = "",

    @Json(name = "num")
    val num: Int = 0
) : Parcelable {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<EpsBean>() {
            // Items match by id alone; contents use data-class equality over id, name and num.
            override fun areItemsTheSame(oldItem: EpsBean, newItem: EpsBean): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: EpsBean, newItem: EpsBean): Boolean = oldItem == newItem

        }
    }
}
