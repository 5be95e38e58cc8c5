/*
 * Holds one chat record that Moshi builds from JSON with eight keys of the same names, that moves
 * between Android components as a Parcelable, and that a RecyclerView list adapter diffs through
 * the shared differCallback. Every field has a default, so a JSON object with missing keys still
 * yields a record.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChatRecord(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "cdate") val cdate: String = "",
    @Json(name = "content") val content: String = "",
    @Json(name = "nick") val nick: String = "",
    @Json(name = "rwid") val rwid: String = "",
    @Json(name = "score") val score: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "uid") val uid: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the id and then the seven strings in declaration order. ChatRecordCreator reads them
     * back in exactly this order, so adding, removing or reordering a field means changing both
     * places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(cdate)
        writeString(content)
        writeString(nick)
        writeString(rwid)
        writeString(score)
        writeString(title)
        writeString(uid)
    }

    override fun toString(): String =
        "MKS(id=$id, cdate=$cdate, content=$content, nick=$nick, rwid=$rwid, score=$score, title=$title, uid=$uid)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRecord> = ChatRecordCreator()

        /**
         * Rows are matched by id alone, then redrawn only when data-class equality over all eight
         * fields reports a change.
         */
        val differCallback: DiffUtil.ItemCallback<ChatRecord> = object : DiffUtil.ItemCallback<ChatRecord>() {
            override fun areItemsTheSame(oldItem: ChatRecord, newItem: ChatRecord): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ChatRecord, newItem: ChatRecord): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ChatRecordCreator : Parcelable.Creator<ChatRecord> {
        override fun createFromParcel(source: Parcel): ChatRecord {
            // Each !! relies on the string having been written non-null, which holds for parcels
            // from writeToParcel because every field is a non-null String.
            return ChatRecord(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatRecord?> {
            return arrayOfNulls(size)
        }
    }
}
