package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("info", "movies")

  private val infoAdapter: JsonAdapter<HomeSection.Info> =
      moshi.adapter(HomeSection.Info::class.java, emptySet(), "info")

  private val listOfMovieAdapter: JsonAdapter<List<Movie>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Movie::class.java),
      emptySet(), "movies")

  @Volatile
  private var constructorRef: Constructor<HomeSection>? = null

  override fun fromJson(reader: JsonReader): HomeSection {
    // Bit n follows option n; a bit still set means that key was missing, so the constructor
    // default applies.
    var mask0 = -1
    var info: HomeSection.Info? = null
    var movies: List<Movie>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          info = infoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("info", "info", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          movies = listOfMovieAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("movies", "movies", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return HomeSection(
          info = info!!,
          movies = movies!!
      )
    }
    // Missing keys go through the synthetic defaults constructor (the properties, the Int mask,
    // then the marker), looked up once and cached.
    val localConstructorRef = this.constructorRef
        ?: HomeSection::class.java.getDeclaredConstructor(
            HomeSection.Info::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        info,
        movies,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.name("movies")
    listOfMovieAdapter.toJson(writer, value_.movies)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomeSection)"
}
