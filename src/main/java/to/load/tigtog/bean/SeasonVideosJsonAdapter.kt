/*
 * Converts a JSON object into a SeasonVideos and back. fromJson records in a bit mask which of the
 * three keys it read. When all three are present, it calls the normal constructor. Otherwise it
 * calls the cached default-arguments constructor through reflection, so missing keys take the
 * declared defaults. toJson always writes data, update_time and video_id.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeasonVideosJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SeasonVideos>() {

  /**
   * The index returned by selectName follows this order (data 0, update_time 1, video_id 2) and
   * selects the when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "update_time",
      "video_id")

  /**
   * Uses the parameterized List<SeasonsData> type so Moshi decodes each list element with the
   * adapter it supplies for SeasonsData.
   */
  private val videoDataAdapter: JsonAdapter<List<SeasonsData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SeasonsData::class.java), emptySet(),
      "videoData")

  private val updateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "updateTime")

  private val videoIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "videoId")

  @Volatile
  private var constructorRef: Constructor<SeasonVideos>? = null

  override fun fromJson(reader: JsonReader): SeasonVideos {
    var videoData: List<SeasonsData>? = null
    var updateTime: String? = null
    // Starts at 0 rather than null because the reflective constructor expects a primitive int for
    // an absent video_id.
    var videoId: Int? = 0
    // Every bit starts set. Reading data, update_time or video_id clears 0x1, 0x2 or 0x4
    // respectively.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          videoData = videoDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoData",
              "data", reader)
          mask = mask and 0x1.inv()        }
        1 -> {
          updateTime = updateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "update_time", reader)
          mask = mask and 0x2.inv()        }
        2 -> {
          videoId = videoIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
              "video_id", reader)
          mask = mask and 0x4.inv()        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0.inv().shl(3) is -8, which means all three keys were read. For example, JSON with only data
    // gives -1 with bit 0x1 cleared, which is -2, so updateTime and videoId take their defaults ""
    // and 0 through the reflective path.
    if (mask == 0.inv().shl(3)) {
      return SeasonVideos(
          videoData = videoData!!,
          updateTime = updateTime!!,
          videoId = videoId!!
      )    } else {
      val localConstructor: Constructor<SeasonVideos> = this.constructorRef ?:
          SeasonVideos::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask marks which arguments the constructor replaces with defaults, and null fills the
      // marker parameter. A null videoData or updateTime here stands only for a missing key.
      return localConstructor.newInstance(videoData, updateTime, videoId, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SeasonVideos?) {
    if (value_ == null) {
      // Null input is rejected, so callers must use nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written even when they hold default values.
    writer.beginObject()
    writer.name("data")
    videoDataAdapter.toJson(writer, value_.videoData)
    writer.name("update_time")
    updateTimeAdapter.toJson(writer, value_.updateTime)
    writer.name("video_id")
    videoIdAdapter.toJson(writer, value_.videoId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MJN)"
}
