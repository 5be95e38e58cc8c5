/*
 * Keeps one type-12 guidance row in step with the latest keyword. A non-blank keyword retitles
 * guidanceBean and then replaces the existing row or inserts a new one; a null or blank keyword
 * removes every type-12 row. The handler edits a copy of the published list and republishes it.
 * Nothing is published while loadMode is 1 or while no rows exist.
 */
package to.load.tigtog.ui

import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.KeyedItem

class SearchInputHandler(
    val owner: HomeListFragment,
) : (KeyedItem?) -> Unit {
    override fun invoke(keyword: KeyedItem?) {
        val list = owner.itemsLiveData.value?.toMutableList()
        val itemsLiveData = owner.itemsLiveData

        if (keyword != null && !keyword.value.isBlank()) {
            // guidanceBean is changed before the loadMode check, so the new title stays on the
            // bean even when no list is published.
            val guidance = owner.guidanceBean
            guidance.itemType = 12
            guidance.title = keyword.value
            if (owner.loadMode != 1 && !list.isNullOrEmpty()) {
                val index = list.indexOfFirst { it.itemType == 12 }

                if (index != -1) {
                    list[index] = owner.guidanceBean
                } else {
                    // Keep a type-5 row at position 1 above the guidance row
                    val firstItem = list.getOrNull(1)
                    if (firstItem != null && firstItem.itemType == 5) {
                        list.add(2, owner.guidanceBean)
                    } else {
                        list.add(1, owner.guidanceBean)
                    }
                }

                itemsLiveData.value = list
            }
        } else if (owner.loadMode != 1 && !list.isNullOrEmpty()) {
            list.removeAll(SearchRowPredicate)
            itemsLiveData.value = list
        }
    }
}
