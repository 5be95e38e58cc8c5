package item

/** An item that sort.KeyComparator orders by [sortKey], largest first; a null key sorts first. */
interface SortableItem {
    val sortKey: Long?
}
