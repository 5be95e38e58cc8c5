/*
 * Pairs a subtitle language with its URL, mapped from the JSON keys lan and url, and parcels the
 * two strings in that order.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SubTitleData(
    @Json(name = "lan") val lan: String = "",
    @Json(name = "url") val subTitleUrl: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lan)
        out.writeString(subTitleUrl)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SubTitleData> = ParcelCreator()
    }
    public class ParcelCreator : Parcelable.Creator<SubTitleData> {
        /**
         * Reads the strings in the order written, and the !! throws if a null string comes back
         * from the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = SubTitleData(
            lan = parcel.readString()!!,
            subTitleUrl = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SubTitleData?> = arrayOfNulls(size)
    }
}
