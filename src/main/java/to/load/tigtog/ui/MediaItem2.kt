/*
 * An immutable media entry that is passed between components as a Parcelable and compared in
 * RecyclerView lists. writeToParcel and MediaItemCreator must keep the same field order: id,
 * title, uri, duration, path. DIFF_CALLBACK treats items with the same mediaId as one row and
 * redraws that row when any field differs.
 */
package to.load.tigtog.ui

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

class MediaItem2(
	val mediaId: Long,
	val title: String,
	val uri: Uri,
	val duration: Long,
	val path: String
) : Parcelable {
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(mediaId)
		out.writeString(title)
		out.writeParcelable(uri, flags)
		out.writeLong(duration)
		out.writeString(path)
	}
	
	override fun toString(): String {
		return "MER(id=$mediaId, title=$title, uri=$uri, duration=$duration, path=$path)"
	}
	
	/**
	 * Compares all five fields, and hashCode mixes the same fields, so equal items hash equally.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MediaItem2) return false

		if (mediaId != other.mediaId) return false
		if (title != other.title) return false
		if (uri != other.uri) return false
		if (duration != other.duration) return false
		if (path != other.path) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = mediaId.hashCode()
		result = 31 * result + title.hashCode()
		result = 31 * result + uri.hashCode()
		result = 31 * result + duration.hashCode()
		result = 31 * result + path.hashCode()
		return result
	}
	
	class MediaItemCreator : Parcelable.Creator<MediaItem2> {
		/**
		 * Reads the fields in the order writeToParcel wrote them; the !! makes a null title, uri
		 * or path throw an exception.
		 */
		override fun createFromParcel(parcel: Parcel): MediaItem2 =
			MediaItem2(
				parcel.readLong(),
				parcel.readString()!!,
				parcel.readParcelable(MediaItem2::class.java.classLoader)!!,
				parcel.readLong(),
				parcel.readString()!!
			)
		
		override fun newArray(size: Int): Array<MediaItem2?> = arrayOfNulls(size)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MediaItem2> = MediaItemCreator()
		
		@JvmField
		val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MediaItem2>() {
			override fun areContentsTheSame(oldItem: MediaItem2, newItem: MediaItem2): Boolean {
				return oldItem == newItem
			}
			
			// Identity rests on the id alone, so an item whose title changes keeps its row, and
			// areContentsTheSame then decides whether it is redrawn.
			override fun areItemsTheSame(oldItem: MediaItem2, newItem: MediaItem2): Boolean {
				return oldItem.mediaId == newItem.mediaId
			}
		}
	}
}
