/*
 * Sorts mixed record types with one comparator whose mode a, fixed at construction, picks the
 * element type and the ordering; elements of the wrong type for the mode throw ClassCastException.
 */
package androidx.media3.extractor.metadata.mp4

import com.applovin.exoplayer2.g.f.c_2
import model.EntryList
import app.report.ReportEntry
import java.io.File
import java.util.Comparator

/**综合多个比较器的比较器，由[a]选择比较方式*/
class a_2(@JvmField val a: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        when (a) {
            1 -> return c_2.a_2.b(o1 as c_2.a_2, o2 as c_2.a_2)
            2 -> return com.applovin.exoplayer2.j.c_2.d(o1 as Int, o2 as Int)
            3 -> {
                o1 as ReportEntry
                o2 as ReportEntry

                return o1.let {
                    val time = it.entryTime
                    // Orders by entryTime, latest first. A null time on o1 alone gives -1, two
                    // nulls 0, and a null on o2 alone gives 1.
                    if (time == null) (if (o2.entryTime == null) 0 else -1) else o2.entryTime?.let { other ->
                        when {
                            other < time -> -1
                            other == time -> 0
                            else -> 1
                        }
                    } ?: 1
                }
            }
            // Arguments are swapped so newer files sort first: o1 modified at 100 and o2 at 200
            // gives compare(200, 100) = 1, placing o1 after o2.
            4 -> return java.lang.Long.compare(
                (o2 as File).lastModified(),
                (o1 as File).lastModified()
            )
            0 -> {
                return SlowMotionData.Segment.a(o1 as SlowMotionData.Segment, o2 as SlowMotionData.Segment)
            }
            else -> {
                // Every mode other than 0 to 4, including negatives, sorts entries by ascending
                // sortKey.
                o1 as EntryList.Entry
                o2 as EntryList.Entry
                return o1.sortKey().compareTo(o2.sortKey())
            }
        }
    }
}
