/*
 * Holds one calendar-day entry: a yyyyMMdd date string, an optional type and a day-of-month. An
 * entry can be read from JSON, passed through a Parcel and compared in a RecyclerView list.
 * writeToParcel and CREATOR must agree on field order. The diff callback treats entries that share
 * a date as the same item.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MMC(
    @Json(name = "day") var date:String="",
    @Json(name = "type") var type: Int? =null,
    @Json(name = "dayOfMonth")var dayOfMonth: Int =0
):Parcelable{
    /**
     * Reads characters 4..5 of date (yyyyMMdd); any string too short or not numeric there yields 0 instead of
     * throwing.
     */
    val month: Int
        get() {
            return try {
                date.substring(4,6).toInt()
            }catch (e:Throwable){
                0
            }
        }
    /**
     * Uses the same fallback as month, taken from characters 0..3, so a date shorter than 4
     * characters yields 0.
     */
    val year:Int
            get() {
                return try {
                    date.substring(0,4).toInt()
                }catch (e:Throwable){
                    0
                }
            }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        // The nullable type is written as a presence flag (0 absent, 1 present), followed by the
        // value only when present, so the reader must check the flag before reading a value.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type!!)
        }
        dest.writeInt(dayOfMonth)
    }


    companion object {
        @JvmField
        val differCallback: DiffUtil.ItemCallback<MMC> = object : DiffUtil.ItemCallback<MMC>() {
            // Identity is the date alone, so two entries for the same day with different type or
            // dayOfMonth count as one item whose contents changed.
            override fun areItemsTheSame(oldItem: MMC, newItem: MMC): Boolean {
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(oldItem: MMC, newItem: MMC): Boolean {
                return oldItem == newItem
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MMC> = object : Parcelable.Creator<MMC> {
            override fun createFromParcel(source: Parcel): MMC {
                // Arguments are evaluated left to right, which matches the write order: date,
                // flag, optional type, then dayOfMonth.
                return MMC(source.readString()!!, if (source.readInt() == 0) null else source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<MMC?> {
                return arrayOfNulls(size)
            }
        }
    }

}
