package to.load.tigtog.bean

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class AB(
    @Json(ignore = true)
    val id: Int = 0,

    @Json(name = "avatar")
    val avatar: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "minibio")
    val introduce: String = ""
) : Parcelable {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AB>() {
            // Identity is id alone, and id is never read from or written to JSON, so parsed items
            // keep the default 0.
            override fun areItemsTheSame(oldItem: AB, newItem: AB): Boolean = oldItem.id == newItem.id

            // Contents use data-class equality over all four fields, including id.
            override fun areContentsTheSame(oldItem: AB, newItem: AB): Boolean = oldItem == newItem
        }
    }
}
