/*
 * Holds one genre together with its list of MEO items, parsed from JSON by MJDJsonAdapter and
 * passed between Android components as a Parcelable. Parcel writing and reading mirror each other:
 * first the genre, then the item count, then each item in order. The companion adds a DiffUtil
 * callback for MEO lists and a factory for an extra MEO entry with itemType 7.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import app.config.AppConfig
import app.config.AppViewModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.recyclerview.widget.DiffUtil

/**
 * 分类下的电影列表
 */
@JsonClass(generateAdapter = true)
data class MJD(

    @Json(name = "genre") val genre: GenreBean = GenreBean(),

    @Json(name = "list") val list: List<MEO> = listOf()
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        genre.writeToParcel(out, flags)
        // The count must come before the items so that createFromParcel knows how many MEO records
        // to read back.
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val differCallback: DiffUtil.ItemCallback<MEO> = object : DiffUtil.ItemCallback<MEO>() {
            override fun areItemsTheSame(oldItem: MEO, newItem: MEO): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MEO, newItem: MEO): Boolean = oldItem == newItem
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MJD> = object : Parcelable.Creator<MJD> {
            override fun createFromParcel(parcel: Parcel): MJD {
                val item = GenreBean.CREATOR.createFromParcel(parcel)
                val count = parcel.readInt()
                val list = ArrayList<MEO>(count)
                for (i in 0 until count) {
                    list.add(MEO.CREATOR.createFromParcel(parcel))
                }
                return MJD(item, list)
            }

            override fun newArray(size: Int): Array<MJD?> = arrayOfNulls(size)
        }

        /**
         * Returns null unless both the non-VIP flag and AppConfig.showVideoListAd are true.
         * Otherwise the id is the current time in milliseconds cut to its low 32 bits, so it can
         * be negative and differs only between calls made in different milliseconds.
         */
        fun createAdItem(): MEO? {
            if (AppViewModel.sharedInstance.nonVipFlag.get() && AppConfig.showVideoListAd) {
                val r = System.currentTimeMillis()
                return MEO(id = r.toInt()).apply {
                    itemType = 7
                }
            }
            return null
        }
    }
}
