package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

/** The genre a genre list page opens with. */
@Keep
data class GenreFilter(
    @Json(name = "genre_id") val genreId: Int = 0,
    @Json(name = "title") val title: String = "",
    @Json(name = "movie_type") val movieType: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(genreId)
        out.writeString(title)
        out.writeString(movieType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenreFilter> = object : Parcelable.Creator<GenreFilter> {
            override fun createFromParcel(parcel: Parcel): GenreFilter =
                GenreFilter(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<GenreFilter?> = arrayOfNulls(size)
        }
    }
}
