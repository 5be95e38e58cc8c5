/*
 * Holds four lists of MJJ entries, read from the JSON keys movieTop, tvTop, animaTop and keyTop;
 * each list defaults to a new empty list. Parcelling writes each list as a count followed by its
 * items, and CREATOR reads them back in the same order to rebuild the object.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MJI(
    @Json(name = "movieTop")
    val movie: MutableList<MJJ> = ArrayList(),
    @Json(name = "tvTop")
    val tv: MutableList<MJJ> = ArrayList(),
    @Json(name = "animaTop")
    val anima: MutableList<MJJ> = ArrayList(),
    @Json(name = "keyTop")
    val search: MutableList<MJJ> = ArrayList()
) : Parcelable {
    // Each list is written as its size followed by the items, without per-item null markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order movie, tv, anima, search must match createFromParcel exactly; an empty list
        // writes only its count of 0.
        parcel.writeInt(movie.size)
        for (item in movie) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(tv.size)
        for (item in tv) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(anima.size)
        for (item in anima) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(search.size)
        for (item in search) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MJI> {
            override fun createFromParcel(parcel: Parcel): MJI {
                val movieSize = parcel.readInt()
                val movie = ArrayList<MJJ>(movieSize)
                // Items are read with MJJ.CREATOR, which mirrors item.writeToParcel, so each item
                // consumes exactly one int and one string.
                repeat(movieSize) { movie.add(MJJ.CREATOR.createFromParcel(parcel)) }
                val tvSize = parcel.readInt()
                val tv = ArrayList<MJJ>(tvSize)
                repeat(tvSize) { tv.add(MJJ.CREATOR.createFromParcel(parcel)) }
                val animaSize = parcel.readInt()
                val anima = ArrayList<MJJ>(animaSize)
                repeat(animaSize) { anima.add(MJJ.CREATOR.createFromParcel(parcel)) }
                val searchSize = parcel.readInt()
                val search = ArrayList<MJJ>(searchSize)
                repeat(searchSize) { search.add(MJJ.CREATOR.createFromParcel(parcel)) }
                // Each list is rebuilt as a new ArrayList sized to its count.
                return MJI(movie, tv, anima, search)
            }

            override fun newArray(size: Int): Array<MJI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
