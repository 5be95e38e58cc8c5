/*
 * Holds one order identifier, read from the JSON key orderNo and passed between Android components
 * as a Parcelable.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MJG(
    @Json(name = "orderNo")
    val orderId: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MJG> = OrderIdCreator()

        class OrderIdCreator : Parcelable.Creator<MJG> {
            override fun createFromParcel(parcel: Parcel): MJG {
                // Reads back the single string that writeToParcel wrote; the !! holds because
                // orderId is non-null when it is written.
                return MJG(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MJG?> {
                return arrayOfNulls(size)
            }
        }
    }
}
