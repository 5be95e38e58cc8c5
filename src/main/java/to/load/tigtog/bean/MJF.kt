/*
 * Holds a status record of strings and integer flags, parsed by Moshi and parcelled in the order
 * s, b, e, mod. Of these fields, only mod may be null.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MJF(
    @Json(name = "s") val s: String = "",
    @Json(name = "b") val b: Int = 0,//1：封殺
    @Json(name = "e") val e: Int = 0,
    @Json(name = "mod") val mod: String? = null
) : Parcelable {

    val isBlock: Boolean
        get() = b == 1

    /**
     * True only when s equals "4", mod has non-blank text and b is not 1.
     */
    val isB: Boolean
        get() = s == "4" && mod != null && !mod.isNullOrBlank() && !isBlock

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(s)
        out.writeInt(b)
        out.writeInt(e)
        out.writeString(mod)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MJF> = object : Parcelable.Creator<MJF> {
            // s is read with !! because writeToParcel writes the non-null String field there.
            override fun createFromParcel(parcel: Parcel): MJF =
                MJF(parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString())

            override fun newArray(size: Int): Array<MJF?> = arrayOfNulls(size)
        }
    }
}
