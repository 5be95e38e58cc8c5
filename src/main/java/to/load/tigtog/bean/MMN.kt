/*
 * Holds three card counts read from the JSON keys card, vip and num, and can be passed through a
 * Parcel.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMN(
    @Json(name = "card")
    val allMcCount: Int = 0, // 总月卡数量
    @Json(name = "vip")
    val allVipCount: Int = 0, // 总vip卡数量
    @Json(name = "num")
    val remainMcCount: Int = 0 // 剩余月卡数量
): Parcelable {

  override fun describeContents() = 0

  /**
   * Writes the three ints in constructor order; createFromParcel reads them back by position, so
   * both orders must stay in step.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeInt(allMcCount)
      writeInt(allVipCount)
      writeInt(remainMcCount)
    }
  }

  companion object {
    @JvmField
    val CREATOR = ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<MMN> {
    override fun createFromParcel(parcel: Parcel) =
      MMN(parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int) = arrayOfNulls<MMN?>(size)
  }
}
