package to.load.tigtog.ui

import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home guidance ticker (BeanTickerView): shown entries in order, and every 5 s the next one. */
@RunWith(RobolectricTestRunner::class)
class TickerTest {
    @Test fun theTickerShowsTwoEntriesAndMovesOnEveryFiveSeconds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val ticker = BeanTickerView(activity)
        activity.setContentView(ticker)
        ticker.setData("""[{"title":"C","url":"c","show":1,"order":3},{"title":"A","url":"a","show":1,"order":1},
            {"title":"hidden","url":"h","show":0,"order":0},{"title":"B","url":"b","show":1,"order":2}]""")
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val lines = { (0 until ticker.childCount).map { (ticker.getChildAt(it) as TextView).text.toString() } }
        assertEquals(listOf("A", "B"), lines())
        looper.idleFor(Duration.ofSeconds(4))
        assertEquals(listOf("A", "B"), lines())
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("B", "C"), lines())
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(listOf("C", "A"), lines())
    }
}
