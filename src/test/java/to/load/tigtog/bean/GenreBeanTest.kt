package to.load.tigtog.bean

import android.os.Parcel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The genre list of the categories screen: a server reply read into GenreBean, and handed on in a Parcel. */
@RunWith(RobolectricTestRunner::class)
class GenreBeanTest {
    private val adapter = Moshi.Builder().build().adapter(GenreBean::class.java)

    @Test fun genreReplyReadsWithDefaultsAndSurvivesTheParcel() {
        val genre = adapter.fromJson("""{"id":12,"name":"Drama","third_name":null,"show_type":2,"selectTab":true,"extra":1}""")!!
        assertEquals(GenreBean(id = 12, name = "Drama", showType = 2, selectTab = true), genre)
        assertEquals(4, genre.openType)

        val parcel = Parcel.obtain()
        genre.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(genre, GenreBean.CREATOR.createFromParcel(parcel))
    }

    @Test fun nullForARequiredFieldIsRejected() {
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":1,"name":null}""") }
    }
}
