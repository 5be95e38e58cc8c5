/*
 * Holds a season with an id, a name, a number and a list of MHJ items. Read-only properties expose
 * these fields under other names. DiffUtil callbacks compare seasons by id for identity and by
 * data-class equality for content. The parcel form writes the scalar fields first, then the list
 * as a count followed by each element.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeasonBean(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "num") val num: Int = 0,
    @Json(name = "list") val list: List<MHJ> = emptyList()
) : Parcelable {
    /** The names the play-source request reads: season number, id and name, and the episodes. */
    val count: Int get() = num
    /**
     * Widens the Int id to Long, for example 7 becomes 7L.
     */
    val seasonId: Long get() = id.toLong()
    val seasonName: String get() = name
    val children: List<MHJ> get() = list

    companion object {

        init {
            object : DiffUtil.ItemCallback<SeasonBean>() {

                override fun areItemsTheSame(oldItem: SeasonBean, newItem: SeasonBean): Boolean {

                    // Two seasons with the same id count as the same item even if their names or
                    // episodes differ, and areContentsTheSame then decides whether the item needs
                    // rebinding.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: SeasonBean, newItem: SeasonBean): Boolean {

                    return oldItem == newItem
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SeasonBean> = SeasonBeanCreator()
    }

    class SeasonBeanCreator : Parcelable.Creator<SeasonBean> {

        override fun createFromParcel(parcel: Parcel): SeasonBean {

            val id = parcel.readInt()
            val name = parcel.readString()!!
            val num = parcel.readInt()
            val list = parcel.run {
                // The count written by writeToParcel tells how many MHJ entries follow. Each entry
                // is read with MHJ's own creator.
                val itemCount = readInt()
                val itemList = ArrayList<MHJ>(itemCount)
                repeat(itemCount) {
                    itemList.add(MHJ.CREATOR.createFromParcel(parcel))
                }
                itemList
            }

            return SeasonBean(id, name, num, list)
        }

        override fun newArray(size: Int): Array<SeasonBean?> {

            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(num)
        // The size must come before the elements, because the creator reads the count first to
        // know how many items to rebuild.
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents() = 0
}
