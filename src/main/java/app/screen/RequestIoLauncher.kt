package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.bean.GenreBean
import to.load.tigtog.ui.HomeListFragment

/**
 * Handles the page's hot-text row (getBannerText): the texts go into bannerBean (item type 5),
 * which is put right after the header row, or replaced there, while the list is not being rebuilt
 * (load mode 1). An empty answer removes the row.
 */
class RequestIoLauncher(private val owner: HomeListFragment) : (ResponseBuilder<List<GenreBean>?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<List<GenreBean>?>) {
        builder.onSuccess = { list ->
            owner.bannerBean.hotTextList = list
            if (owner.loadMode != 1) {
                val items = owner.itemsLiveData.value
                if (!items.isNullOrEmpty()) {
                    val newItems = items.toMutableList()
                    val index = newItems.indexOfFirst { it.itemType == 5 }
                    if (list.isNullOrEmpty()) {
                        if (index != -1) newItems.removeAt(index)
                    } else if (index != -1) {
                        newItems[index] = owner.bannerBean
                    } else {
                        newItems.add(if (newItems[0].itemType == 1) 1 else 0, owner.bannerBean)
                    }
                    owner.itemsLiveData.value = newItems
                }
            }
        }
    }
}
