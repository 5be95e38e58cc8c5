/*
 * Holds an entry with id, title, content, image URL, open type, open value and state. Its JSON
 * keys img, open_type and open_value differ from the property names. It is Parcelable, writing the
 * seven fields as an int, three strings, an int, a string and an int.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RecommendBean(@Json(name = "id")
                         val id: Int = 0,
                         @Json(name = "title")
                         val title: String = "",
                         @Json(name = "content")
                         val content: String = "",
                         @Json(name = "img")
                         val imgUrl: String = "",
                         @Json(name = "open_type")
                         val openType: Int = 0,
                         @Json(name = "open_value")
                         val openValue: String = "",
                         @Json(name = "state")
                         val state: Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(content)
        out.writeString(imgUrl)
        out.writeInt(openType)
        out.writeString(openValue)
        out.writeInt(state)
    }

    override fun toString(): String {
        return "MJB(id=$id, title=$title, content=$content, imgUrl=$imgUrl, openType=$openType, " +
                "openValue=$openValue, state=$state)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendBean> = object : Parcelable.Creator<RecommendBean> {
            override fun createFromParcel(parcel: Parcel): RecommendBean {
                // Reads in exactly the order writeToParcel writes, so adding a field means
                // changing both methods together.
                return RecommendBean(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<RecommendBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
