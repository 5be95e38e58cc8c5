package to.load.tigtog.ui

import to.load.tigtog.bean.KeyedItem

/**
 * Handles the first tab's guidance text (getSysConfig "guidance"/"content"): its value becomes the
 * name of guidanceBean (item type 12), which sits after the header and hot-text rows while the
 * list is not being rebuilt (load mode 1); a blank value removes the row.
 */
class GuidanceResultHandler(private val owner: HomeListFragment) : (KeyedItem?) -> Unit {
    override fun invoke(item: KeyedItem?) {
        run {
            owner.guidanceBean.name = item?.value.orEmpty()
            val items = owner.itemsLiveData.value
            if (owner.loadMode != 1 && !items.isNullOrEmpty()) {
                val newItems = items.toMutableList()
                val index = newItems.indexOfFirst { it.itemType == 12 }
                if (owner.guidanceBean.name.isBlank()) {
                    if (index != -1) newItems.removeAt(index)
                } else if (index != -1) {
                    newItems[index] = owner.guidanceBean
                } else {
                    val after = newItems.indexOfLast { it.itemType == 1 || it.itemType == 5 }
                    newItems.add(after + 1, owner.guidanceBean)
                }
                owner.itemsLiveData.value = newItems
            }
        }
    }
}
