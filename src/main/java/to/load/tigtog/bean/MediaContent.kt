/*
 * Holds a text body and optional image and video URL lists, each possibly null, with Moshi JSON
 * support, a Parcelable form and helpers that test for URLs or expose the lists under other names.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import util.CollectionUtils

@JsonClass(generateAdapter = true)
data class MediaContent(
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "imgUrls")
    val imgUrls: List<String>? = null,
    @Json(name = "videoUrls")
    val videoUrls: List<String>? = null,
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<MediaContent> {

        override fun createFromParcel(source: Parcel): MediaContent {
            return MediaContent(
                source.readString(),
                source.createStringArrayList(),
                source.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<MediaContent?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeStringList(imgUrls)
        dest.writeStringList(videoUrls)
    }

    fun hasImgUrls(): Boolean {
        // True only when CollectionUtils reports at least one entry.
        return CollectionUtils.size(imgUrls) > 0
    }

    fun hasVideoUrls(): Boolean {
        return CollectionUtils.size(videoUrls) > 0
    }

    /**
     * The urls some callers play first, handing isImage false: the video urls. secondaryUrls
     * are the image urls (isImage true).
     */
    val primaryUrls: List<String>? get() = videoUrls

    val secondaryUrls: List<String>? get() = imgUrls

    /** primaryUrls (the video urls) under the name MixedClickListener reads them by. */
    val labels: List<String>? get() = videoUrls
}
