/*
 * Drives a filtered, paged movie list. Tab adapters, one each for sort, genre, area and year,
 * report clicks to select methods. Each select method stores the chosen option, moves the adapter
 * highlight, then either reloads or only posts the index, and rebuilds the summary text. fetchData
 * turns the current selections into a Repository.fetchItems query and streams its pages into
 * mainAdapter. Genre and area lists mirror shared AppViewModel LiveData with an "All" entry
 * prepended. A change to typeIndex triggers a reload through the observer set up in init.
 */
package app.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.adapter.FilterTabAdapter
import app.adapter.MovieListAdapter
import app.base.BaseViewModel
import app.config.AppConfig
import app.config.AppViewModel
import app.repository.Repository
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import to.load.tigtog.bean.CodeName
import to.load.tigtog.bean.GenreBean

class VideoFilterViewModel : BaseViewModel() {
    /**
     * The type argument equals the FilterTabAdapter constructor value, and a click always triggers
     * a fetch.
     */
    private val onItemClick: (View, Any?, Int, Int) -> Unit = { _, _, position, type ->
        when (type) {
            1 -> selectSort(position, true) // Sort
            2 -> selectGenre(position, true) // Genre
            3 -> selectArea(position, true) // Area
            4 -> selectYear(position, true) // Year
        }
    }
    val mainAdapter = MovieListAdapter(false)
    val sortAdapter = FilterTabAdapter(1).apply { clickAction = onItemClick }
    val genreAdapter = FilterTabAdapter(2).apply { clickAction = onItemClick }
    val areaAdapter = FilterTabAdapter(3).apply { clickAction = onItemClick }
    val yearAdapter = FilterTabAdapter(4).apply { clickAction = onItemClick }

    /**
     * The second value of each pair is the query parameter, where null means no filter. typeIndex
     * selects from this list by position.
     */
    val typeOptions = listOf<Pair<String, String?>>(
        Pair(AppViewModel.sharedInstance.userInfoState.value.c_all, null),
        Pair(AppViewModel.sharedInstance.userInfoState.value.c_movies, "Movie"),
        Pair(AppViewModel.sharedInstance.userInfoState.value.c_tv_shows, "TV")
    )
    val sortOptions = listOf<Pair<String, String?>>(Pair(AppViewModel.sharedInstance.userInfoState.value.video_newest, "new"), Pair(AppViewModel.sharedInstance.userInfoState.value.video_high_praise, "rank"))
    val yearOptions = mutableListOf<Pair<String, String?>>(Pair(AppViewModel.sharedInstance.userInfoState.value.c_all, null))
    private var fetchJob: Job? = null

    var isLoading = false

    var selectedGenre: CodeName? = null
    var selectedArea: GenreBean? = null
    var selectedSort: Pair<String, String?>? = null
    var selectedYear: Pair<String, String?>? = null

    val typeIndex = MutableLiveData<Int>()
    val genreIndex = MutableLiveData<Int>()
    val areaIndex = MutableLiveData<Int>()
    val yearIndex = MutableLiveData<Int>()

    val genres = MediatorLiveData<List<CodeName>>()
    val tags = MediatorLiveData<List<GenreBean>>()
    val showFetchingAnim = MutableLiveData(false)
    var firstPageLoaded = true
    val categoryText = MutableLiveData<String>()

    /**
     * Emits only after typeIndex is first set. An index outside 0..2 throws from the list lookup.
     */
    val currentTypeOption: LiveData<Pair<String, String?>> = typeIndex.map { typeOptions[it] }

    /**
     * "All" always sits at index 0, so adapter positions line up with genres positions. Null or
     * empty input leaves "All" as the only entry.
     */
    fun updateGenres(data: List<CodeName>?) {
        genres.value = if (data.isNullOrEmpty()) {
            listOf(CodeName(name = AppViewModel.sharedInstance.userInfoState.value.c_all))
        } else {
            ArrayList(data).apply {
                add(0, CodeName(name = AppViewModel.sharedInstance.userInfoState.value.c_all)) // Prepend "All"
            }
        }
    }

    fun updateTags(data: List<GenreBean>?) {
        tags.value = if (data.isNullOrEmpty()) {
            listOf(GenreBean(name = AppViewModel.sharedInstance.userInfoState.value.c_all))
        } else {
            ArrayList(data).apply {
                add(0, GenreBean(name = AppViewModel.sharedInstance.userInfoState.value.c_all)) // Prepend "All"
            }
        }
    }

    init {
        // With current year Y, the loop adds Y down to Y-7 as single years. The ninth entry is the
        // "earlier" option with value "-" followed by Y-7, because year has been decremented to
        // Y-7 by then.
        var year = Calendar.getInstance().get(Calendar.YEAR)
        val earlyYearNumber = year + 0x1
        year = earlyYearNumber
        for (index in 0..8) {
            if (index == 8) {
                yearOptions.add(Pair(AppViewModel.sharedInstance.userInfoState.value.video_earlier, "-$year"))
            } else {
                val currentYearNumber = year-- - 0x1
                yearOptions.add(Pair(currentYearNumber.toString(), currentYearNumber.toString()))
            }
        }

        // Seeds the lists at once. addSource then keeps them in step whenever the mediators are
        // observed.
        updateGenres(AppViewModel.sharedInstance.genreListLazy.value.value)
        // Only tags with show 1 are offered, both here and on later updates.
        updateTags(AppViewModel.sharedInstance.tagListLiveData.value?.filter { it.show == 1 })

        genres.addSource(AppViewModel.sharedInstance.genreListLazy.value) {
            updateGenres(it)
        }

        tags.addSource(AppViewModel.sharedInstance.tagListLiveData) { tagList ->
            updateTags(tagList.filter { it.show == 1 })
        }

        // Every new typeIndex value, including the first, starts a reload.
        currentTypeOption.observeForever {
            fetchData()
        }
    }

    /**
     * Detaches the shared AppViewModel sources so they stop updating this view model's mediators.
     */
    override fun onCleared() {
        genres.removeSource(AppViewModel.sharedInstance.genreListLazy.value)
        tags.removeSource(AppViewModel.sharedInstance.tagListLiveData)
    }

    fun fetchData() {
        // Cancel any existing loading job if it's still active
        fetchJob?.cancel()

        fetchJob = launch {
            // An area with id 0 is sent as null, meaning no area filter.
            val areaId = selectedArea?.takeIf { it.id!=0 }?.id
            val videoType = currentTypeOption.value?.second
            val genreCode = selectedGenre?.code
            val year = selectedYear?.second
            val sortValue = selectedSort?.second
            // True only when the user is flagged non-VIP and list ads are enabled in AppConfig.
            val mask  = AppViewModel.sharedInstance.nonVipFlag.value==true && AppConfig.showVideoListAd

            val requestFlow = Repository.fetchItems(areaId, videoType, null, genreCode, year, sortValue, mask, true, false)
                .cachedIn(viewModelScope)
            requestFlow.collectLatest {
                mainAdapter.submitData(it)
            }
        }

    }

    fun selectGenre(index: Int, needsFetching: Boolean) {
        // Indexes the current genres value. If that value is null the selection becomes null, and
        // an index past its end throws. With needsFetching false, only the index is posted and no
        // request is made.
        selectedGenre = genres.value?.get(index)
        genreAdapter.selectedIndex = index
        if (needsFetching) {
            fetchData()
        } else {
            genreIndex.postValue(index)
        }
        updateSummaryText()
    }

    fun selectArea(index: Int, needsFetching: Boolean) {
        selectedArea = tags.value?.get(index)
        areaAdapter.selectedIndex = index
        if (needsFetching) {
            fetchData()
        } else {
            areaIndex.postValue(index)
        }
        updateSummaryText()
    }

    /**
     * Sort has no index LiveData, so without fetching only the selection, highlight and summary
     * change.
     */
    fun selectSort(index: Int, needsFetching: Boolean) {
        selectedSort = sortOptions[index]
        sortAdapter.selectedIndex = index
        if (needsFetching) {
            fetchData()
        }
        updateSummaryText()
    }

    fun selectYear(index: Int, needsFetching: Boolean) {
        selectedYear = yearOptions[index]
        yearAdapter.selectedIndex = index
        if (needsFetching) {
            fetchData()
        } else {
            yearIndex.postValue(index)
        }
        updateSummaryText()
    }

    private fun updateSummaryText() {
        // Any selection still null appears as the text "null" in the joined summary.
        categoryText.value = "${selectedSort?.first} · ${selectedGenre?.name} · ${selectedArea?.name} · ${selectedYear?.first}"
    }
}
