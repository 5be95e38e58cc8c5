/*
 * Models a feed entry with two ids, two integer codes, a MediaContent body and a creation time,
 * readable from JSON, passable as a Parcelable and diffable in RecyclerView lists through its
 * companion callback. createTime has no default, so every construction must supply it, unlike the
 * other fields.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedRecord(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "feed_id")
    val feedId: Int = 0,
    @Json(name = "state")
    val state: Int = 0,
    @Json(name = "type")
    val type: Int = 0,
    @Json(name = "content")
    val content: MediaContent = MediaContent(),
    @Json(name = "create_time")
    val createTime: Long,
) : Parcelable {

    companion object : DiffUtil.ItemCallback<FeedRecord>() {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedRecord> = object : Parcelable.Creator<FeedRecord> {

            override fun createFromParcel(source: Parcel): FeedRecord {
                // Argument order must match writeToParcel: four ints, the content's fields, then
                // the createTime long; any mismatch shifts every later read.
                return FeedRecord(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    MediaContent.CREATOR.createFromParcel(source),
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<FeedRecord?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Identity is the id alone, not feedId; content equality covers all six properties, so a
         * changed createTime counts as a change.
         */
        override fun areItemsTheSame(oldItem: FeedRecord, newItem: FeedRecord): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FeedRecord, newItem: FeedRecord): Boolean {
            return oldItem == newItem
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(feedId)
        dest.writeInt(state)
        dest.writeInt(type)
        content.writeToParcel(dest, flags)
        dest.writeLong(createTime)
    }

}
