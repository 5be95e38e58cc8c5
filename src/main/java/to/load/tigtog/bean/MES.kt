/*
 * Holds one subscription price option that Moshi reads from JSON, that is passed between Android
 * components as a Parcelable and that lists compare with DiffUtil. googlePrice and googleUnit are
 * vars that can be set after construction, and they feed the derived display strings. discountRate
 * defaults to text built from oldPrice - price, so oldPrice 10 and price 4 give "(Save $6.0)".
 * writeToParcel and SubscriptionPlanCreator must keep the same field order.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import app.common.StringUtils
import kotlinx.parcelize.IgnoredOnParcel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @desc:订阅价格bean
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class MES(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "day") val day: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "old_price") val oldPrice: Float = 0f,
    @Json(name = "price") val price: Float = 0f,
    @Json(name = "productId") val productId: String = "",
    @Json(name = "isFamily") val isFamily: Int = 0,
    @Json(name = "discountRate") val discountRate: String = "(Save \$${oldPrice - price})",
    @Json(name = "googlePrice") var googlePrice: Float = 0f,
    @Json(name = "googleUnit") var googleUnit: String = "$"
) :
    Parcelable {


    /**
     * This is float division, so day 0 gives Infinity or NaN rather than throwing. For example,
     * googlePrice 30 and day 30 pass 1.0 to StringUtils.formatPrice.
     */
    @IgnoredOnParcel
    val dayGooglePrice: String
        get() = "then $googleUnit${StringUtils.formatPrice(googlePrice / day)} per day"

    /**
     * Scales the store price by oldPrice / price. For example, googlePrice 5, oldPrice 10 and
     * price 4 give 12.5 before StringUtils.formatPrice. A price of 0 gives Infinity or NaN.
     */
    @IgnoredOnParcel
    val oldGooglePrice: String
        get() = StringUtils.formatPrice(googlePrice * oldPrice / price)

    /**
     * Prefixes the unit to the already formatted oldGooglePrice and shares its division by price.
     */
    @IgnoredOnParcel
    val oldGooglePriceAndUnit: String
        get() = "$googleUnit$oldGooglePrice"

    /**
     * Uses the raw Float text without StringUtils.formatPrice, for example "$4.99".
     */
    @IgnoredOnParcel
    val googlePriceAndUnit: String
        get() = "$googleUnit$googlePrice"

    /**
     * Equals oldGooglePrice minus googlePrice before formatting. With googlePrice 5, oldPrice 10
     * and price 4 it formats 12.5 - 5 = 7.5, giving "(Save $" plus that text plus ")" when the
     * unit is "$".
     */
    @IgnoredOnParcel
    val saveGooglePrice: String
        get() = "(Save $googleUnit${StringUtils.formatPrice(oldPrice * googlePrice / price - googlePrice)})"



    /**
     * 0 because writeToParcel writes no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the ten constructor fields, including the stored discountRate and the current
     * googlePrice and googleUnit. The derived getters are not written. createFromParcel reads in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(this@MES.id)
            writeInt(this@MES.day)
            writeString(this@MES.name)
            writeFloat(this@MES.oldPrice)
            writeFloat(this@MES.price)
            writeString(this@MES.productId)
            writeInt(this@MES.isFamily)
            writeString(this@MES.discountRate)
            writeFloat(this@MES.googlePrice)
            writeString(this@MES.googleUnit)

        }

    }

    class SubscriptionPlanCreator : android.os.Parcelable.Creator<MES> {
        override fun createFromParcel(parcel: Parcel): MES {
            // The readString !! calls hold because writeToParcel writes only non-null strings.
            // Passing discountRate positionally restores the written text instead of rebuilding
            // the default.
            return MES(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, ready for the platform to fill.
         */
        override fun newArray(size: Int): Array<MES?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MES> = SubscriptionPlanCreator()

        @JvmField
        val differCallback = object : DiffUtil.ItemCallback<MES>() {
            override fun areItemsTheSame(oldItem: MES, newItem: MES): Boolean {
                return oldItem.id == newItem.id
            }

            // Data-class equality compares all ten constructor fields, so setting googlePrice or
            // googleUnit on a new copy makes DiffUtil treat the item as changed.
            override fun areContentsTheSame(oldItem: MES, newItem: MES): Boolean {
                return oldItem == newItem
            }
        }
    }
}
