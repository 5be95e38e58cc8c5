/*
 * Applies one page of channels to the movie-detail view model. Mode 0 replaces the list, and any
 * other mode appends the page to the existing list.
 */
package app.viewmodel

import app.ui.ext.postIfChanged
import app.ui.ext.setIfChanged
import to.load.tigtog.bean.ChannelData

class PageListLambda(
    private val mode: Int,
    private val viewModel: MovieDetailViewModel
) : (List<ChannelData>?) -> Unit {
    override fun invoke(p1: List<ChannelData>?) {
        val e = viewModel
        if (!p1.isNullOrEmpty()) {
            val list = if (mode == 0) {
                // Only the first channel whose id equals movieId gets marked as checked.
                for (index in p1.indices) {
                    if (p1[index].id == e.movieId) {
                        p1[index].checked = true
                        break
                    }
                }
                p1 as MutableList<ChannelData>
            } else {
                // The current list is copied, so channelList receives a new list instance.
                val oldList = (e.channelList.value ?: mutableListOf()).toMutableList()
                oldList.addAll(p1 as MutableList<ChannelData>)
                oldList
            }
            // channelLoaded (no further page) becomes true when this page holds fewer than 20 items.
            e.channelLoaded.setIfChanged(p1.size < 20)
            e.channelList.value = list
            e.showSpeedList.postIfChanged(false)
        } else if (e.channelList.value.isNullOrEmpty()) {
            e.showSpeedList.postIfChanged(true)
        }
    }
}
