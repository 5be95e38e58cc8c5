/*
 * Holds a remaining count and a Long end value, read from the JSON keys num and end_date, and can
 * be passed through a Parcel.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MMO(
  @Json(name = "num") val remainJoinCount: Int = 0, // 剩余交流额度
  @Json(name = "end_date") val endDate: Long = 0,
) : Parcelable {

  override fun describeContents() = 0

  /**
   * Writing the Int and then the Long must match readInt and then readLong in createFromParcel, or
   * the fields shift.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeInt(remainJoinCount)
      writeLong(endDate)
    }
  }

  class ParcelCreator : Parcelable.Creator<MMO> {
    override fun createFromParcel(parcel: Parcel) = MMO(parcel.readInt(), parcel.readLong())

    override fun newArray(size: Int) = arrayOfNulls<MMO?>(size)
  }

  companion object {
    @JvmField
    val CREATOR = ParcelCreator()
  }
}
