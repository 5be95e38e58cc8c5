/*
 * Represents a genre entry with an id, a genre id and a title, parsed from JSON by MJEJsonAdapter.
 * It is parcelled in the order id, genreId, title, and CREATOR reads the fields back in that same
 * order. The companion's DiffUtil callback treats entries with equal ids as the same item and uses
 * data-class equality to compare their contents.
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
data class MJE(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "genre_id") val genreId: Int = 0,
    @Json(name = "title") val title: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(genreId)
        out.writeString(title)
    }

    /** getMovieType() as a property, as the home screens read it. */
    @get:JvmName("movieTypeProperty")
    val movieType: String get() = getMovieType()

    /**
     * Matching is a case-insensitive substring test, and the movie check runs first. A title
     * containing both words, such as "TV Movie", therefore yields "Movie", and a title with
     * neither yields an empty string.
     */
    fun getMovieType(): String {
        return when {
            title.contains("movie", ignoreCase = true) -> {
                "Movie"
            }
            title.contains("tv", ignoreCase = true) -> {
                "TV"
            }
            else -> {
                ""
            }
        }
    }

    companion object {
        @JvmField
        val differCallback: DiffUtil.ItemCallback<MJE> = object : DiffUtil.ItemCallback<MJE>() {
            override fun areItemsTheSame(oldItem: MJE, newItem: MJE): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MJE, newItem: MJE): Boolean = oldItem == newItem
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MJE> = object : Parcelable.Creator<MJE> {
            override fun createFromParcel(parcel: Parcel): MJE =
                MJE(parcel.readInt(), parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<MJE?> = arrayOfNulls(size)
        }
    }
}
