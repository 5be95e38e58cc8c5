/*
 * Holds search screen state: hint, typed keyword, loading and expand flags, history, hot words and
 * three list adapters. The hint is picked once at construction, and the history follows the
 * database for the view model's lifetime. getSearchKeyword decides what to search: the typed text
 * first, then a configured hint, but never the default hint.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.config.AppConfig
import app.config.AppViewModel
import entity.SearchHistoryEntity
import app.search.HotSearchAdapter
import app.search.PreviewAdapter
import app.search.SearchHistoryAdapter
import com.common.database.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import to.load.tigtog.bean.Movie

class SearchViewModel2 : BaseViewModel() {
    var initialized = true
    @JvmField val searchHint: MutableLiveData<String> = MutableLiveData(initialSearchHint())
    @JvmField val searchKeyword: MutableLiveData<String> = MutableLiveData()
    @JvmField val isLoading = MutableLiveData(true)
    val count = MutableLiveData(0)
    val pageCount: MutableLiveData<Int> = MutableLiveData(0)
    val isExpanded = MutableLiveData(false)
    
    /**
     * Shows the pack-up label when expanded and the expand label otherwise; both branches need a
     * non-null flag and loaded user info.
     */
    val expandLabel = isExpanded.map(LabelMapper)
    val isPackedUp = MutableLiveData(false)
    val history = MutableLiveData<List<SearchHistoryEntity>>()
    @JvmField val hotWords = MutableLiveData<List<Movie>>()
    val historyStore: SearchHistoryAdapter = SearchHistoryAdapter()
    val suggestStore: HotSearchAdapter = HotSearchAdapter()
    @JvmField val keywordStore: PreviewAdapter = PreviewAdapter()

    var job: Job? = null

    object LabelMapper : (Boolean?) -> String {
        override fun invoke(expanded: Boolean?): String =
            if (expanded!!) {
                AppViewModel.sharedInstance.userInfoState.value!!.search_pack_up
            } else {
                AppViewModel.sharedInstance.userInfoState.value!!.search_expand
            }
    }

    init {
        viewModelScope.launch {
            // collectLatest copies every emission into history until viewModelScope is cancelled
            // when the view model is cleared.
            AppDatabase.instance.searchHistoryDao().getAll().collectLatest {
                history.value = it
            }
        }
    }

    // Picks one of the configured '|'-separated hints at random, or the default hint when none is configured.
    private fun initialSearchHint(): String {
        val appConfigKeyword = AppConfig.searchHint
        return if (appConfigKeyword.isBlank()) {
            AppViewModel.sharedInstance.userInfoState.value!!.search_hint
        } else {
            // Example: "a|b|c" yields one of three hints, and an empty segment, as in "a||b", can
            // be picked as an empty hint.
            appConfigKeyword.split('|').random()
        }
    }

    // The typed keyword, else the shown hint unless it is the default hint.
    fun getSearchKeyword(): String? {
        if (!searchKeyword.value.isNullOrBlank()) {
            return searchKeyword.value
        }
        // Example: with no typed text and a configured hint "movies", that hint is returned; a
        // hint equal to the default gives null.
        return if (searchHint.value != AppViewModel.sharedInstance.userInfoState.value!!.search_hint) {
            searchHint.value
        } else {
            null
        }
    }
}
