package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.adapter.SearchAdapter
import to.load.tigtog.ui.MediaItem2

/**
 * The A side's local media search (SearchActivity2, activity_search_a): the typed [query], the
 * videos on the device whose name holds it ([results], from SearchMoviesCoroutine), and whether a
 * finished search found none ([noData]; [hasResults] is null while a search runs).
 */
class SearchViewModel : BaseViewModel() {
    @JvmField val query = MutableLiveData<String>()
    @JvmField val results = MutableLiveData<List<MediaItem2>>()
    val hasResults = MutableLiveData<Boolean?>()
    @JvmField val noData = hasResults.map { it == false }
    /** True while the search field has the focus. */
    val loading = MutableLiveData(false)
    @JvmField val adapter = SearchAdapter()
}
