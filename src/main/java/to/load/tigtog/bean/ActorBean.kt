package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One cast member of a title, as getVideoCasts returns it. The data bindings read the
 * @JvmField fields directly.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ActorBean(
    @JvmField @Json(name = "name") val name: String = "",
    @JvmField @Json(name = "avatar") val avatar: String = "",
    @JvmField @Json(name = "introduce") val introduce: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written as name, avatar, introduce; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeString(introduce)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActorBean> {
            override fun createFromParcel(parcel: Parcel): ActorBean =
                ActorBean(parcel.readString()!!, parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<ActorBean?> = arrayOfNulls(size)
        }

        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ActorBean>() {
            // The bean carries no id, so the name identifies the row.
            override fun areItemsTheSame(oldItem: ActorBean, newItem: ActorBean): Boolean =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: ActorBean, newItem: ActorBean): Boolean =
                oldItem == newItem
        }
    }
}
