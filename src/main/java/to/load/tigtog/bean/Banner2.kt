/*
 * Holds one banner entry read from the JSON keys id, img, remark and title, and lets it travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * agree on field order: the int id first, then imgUrl, description and title as strings.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Banner2(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "img")
    val imgUrl: String = "",
    @Json(name = "remark")
    val description: String = "",
    @Json(name = "title")
    val title: String = ""
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(imgUrl)
        out.writeString(description)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Banner2> {
        override fun createFromParcel(parcel: Parcel): Banner2 {
            // Reads fields back in the same order writeToParcel wrote them. A null string read
            // from the parcel fails the !! check and throws.
            return Banner2(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Banner2?> {
            return arrayOfNulls(size)
        }
    }

}
