/*
 * Holds a product record: id, type, unit, a numeric price and a formatted price string. It is read
 * from JSON by a generated Moshi adapter and passed as a Parcelable in a fixed field order.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMY(
    @Json(name = "productId") val productId: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "unit") val unit: String = "",
    @Json(name = "price") val price: Float = 0F,
    @Json(name = "formattedPrice") val formattedPrice: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MMY> = MMYCreator()

        /**
         * Matches runs of digits, dots and commas. For "US$4.99" it matches "4.99".
         */
        val PRICE_PATTERN = Regex("[\\d.,]+")
    }

    class MMYCreator : Parcelable.Creator<MMY> {

        override fun createFromParcel(parcel: Parcel): MMY {

            val productId = parcel.readString()!!
            val type = parcel.readString()!!
            val unit = parcel.readString()!!
            val price = parcel.readFloat()
            // This fifth string is formattedPrice. The reads must stay in the same order as
            // writeToParcel.
            val text = parcel.readString()!!

            return MMY(productId, type, unit, price, text)
        }

        override fun newArray(size: Int): Array<MMY?> {

            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(type)
        out.writeString(unit)
        out.writeFloat(price)
        out.writeString(formattedPrice)
    }

    override fun describeContents() = 0
}
