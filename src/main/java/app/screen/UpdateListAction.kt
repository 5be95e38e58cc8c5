/*
 * Builds a follow item of type 9 holding the received movies and stores it on the fragment. It
 * then splices the item into the displayed list, unless load mode is 1 or the list is null or
 * empty.
 */
package app.screen

import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.HomeListFragment

class UpdateListAction(owner: HomeListFragment) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        val items = it as List<Movie>?
        val followBean = Movie().also {
            it.itemType = 9
            it.relatedMovies = if (items == null) null else items.toMutableList()
        }
        owner.followBean = followBean
        if (owner.loadMode != 1) {
            val itemsLiveData = owner.itemsLiveData
            val list = itemsLiveData.value
            if (list != null && !list.isEmpty()) {
                val arrayList = itemsLiveData.value!!.toMutableList()
                var indexOfFirst = arrayList.indexOfFirst {
                    it.itemType == 9
                }
                // Replace the existing follow item, or insert it after the first item of type 4
                if (indexOfFirst == -1)
                {
                    indexOfFirst = arrayList.indexOfFirst {
                        it.itemType == 4
                    }
                    // Example: item types [4, 1] become [4, 9, 1]; a list with no type 4 is posted
                    // back unchanged.
                    if (indexOfFirst != -1) {
                        arrayList.add(indexOfFirst + 1, owner.followBean)
                    }
                } else {
                    arrayList.set(indexOfFirst, owner.followBean)
                }
                // Assigning the copied list notifies LiveData observers even when nothing was
                // inserted.
                itemsLiveData.value = arrayList
            }
        }
    }
}
