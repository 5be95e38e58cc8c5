/*
 * Compares values for sorting, either byte arrays or SortableItems, chosen by kind at
 * construction; a value of the other type makes the cast fail.
 */
package sort

import item.SortableItem
import java.util.Comparator

class KeyComparator(val kind: Int) : Comparator<Any?> {
    // kind 0 compares byte arrays; any other kind orders items by descending sortKey, null keys first
    override fun compare(o1: Any?, o2: Any?): Int {
        if (kind == 0) {
            val k1 = o1 as ByteArray
            val k2 = o2 as ByteArray
            if (k1.size != k2.size) {
                // Length decides first, so [9] sorts before [0, 0].
                return k1.size - k2.size
            }
            for (i in k1.indices) {
                val b = k1[i]
                val b2 = k2[i]
                if (b != b2) {
                    // Bytes are signed, so 0x80 (-128) sorts before 0x01.
                    return b - b2
                }
            }
            return 0
        } else {
            val r1 = o1 as SortableItem
            val r2 = o2 as SortableItem
            // Keys 5 and 3 give -1 because 3 < 5, putting 5 first.
            return if (r1.sortKey == null) (if (r2.sortKey == null) 0 else -1) else if (r2.sortKey == null) 1 else if (r2.sortKey!! < r1.sortKey!!) -1 else if (r2.sortKey == r1.sortKey) 0 else 1
        }
    }
}
