/*
 * Holds one JSON string field, src, which defaults to empty when the key is absent, and carries it
 * across Android parcels by writing and reading that single string.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MKT(@Json(name="src") val src: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.src)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MKT> = object : Parcelable.Creator<MKT> {
            override fun createFromParcel(`in`: Parcel): MKT {
                // The non-null assertion holds because writeToParcel always writes the non-null
                // src; reading a parcel that holds null here would throw.
                val model = MKT(`in`.readString()!!)
                return model
            }

            override fun newArray(size: Int): Array<MKT?> {
                return arrayOfNulls(size)
            }
        }
    }
}
