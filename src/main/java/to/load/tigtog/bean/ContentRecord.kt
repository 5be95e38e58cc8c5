/*
 * Models a record with an id, two integer codes and a MediaContent body that Moshi reads from
 * JSON, Android passes as a Parcelable, and RecyclerView diffs through the companion object.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentRecord(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "state")
    val state: Int = 0,
    @Json(name = "type")
    val type: Int = 0,
    @Json(name = "content")
    val content: MediaContent = MediaContent()
) : Parcelable {

    /**
     * Because the companion is the ItemCallback, the class name alone can be handed to a list
     * adapter as its diff callback.
     */
    companion object : DiffUtil.ItemCallback<ContentRecord>() {

        /**
         * JvmField makes CREATOR a static field on the class, which Android needs in order to
         * rebuild the object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContentRecord> = object : Parcelable.Creator<ContentRecord> {

            override fun createFromParcel(source: Parcel): ContentRecord {
                // Reads in the same order writeToParcel wrote: id, state, type, then the content's
                // own fields.
                return ContentRecord(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    MediaContent.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ContentRecord?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * The same id means the same item; contents then compare by data-class equality over all
         * four properties, nested MediaContent included.
         */
        override fun areItemsTheSame(oldItem: ContentRecord, newItem: ContentRecord): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ContentRecord,
            newItem: ContentRecord
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(state)
        dest.writeInt(type)
        content.writeToParcel(dest, flags)
    }

}
