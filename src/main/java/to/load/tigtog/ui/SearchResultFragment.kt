/*
 * Shows paged search results in a grid and shares a SearchViewModel2 with the host activity. A
 * rise in the view model's count calls searchMovies, which builds a paging flow from Repository
 * and submits each emitted page set to the adapter. pagingListener watches the adapter's load
 * states. When a refresh starts over existing items, it marks a scroll to the top. When the
 * refresh settles, it writes whether the list is empty into emptyState. When no keyword was passed
 * in, emptyState then drives at most one analytics log for each new search.
 */
package to.load.tigtog.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.MovieListAdapter
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.config.AppConfig
import app.config.AppViewModel
import app.config.AnalyticsTracker
import app.repository.Repository
import app.databinding.ListRefreshBinding
import app.ui.ext.bindRefreshing
import app.viewmodel.SearchViewModel2
import com.b.BR
import com.b.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 功能 : 搜索结果 Fragment，并负责搜索资源加载、结果列表渲染和点击跳转。
 *
 * 结构 : 持有 ViewModel、Adapter、本地加载状态和关键词参数，通过数据观察和点击处理协调列表展示。
 */
class SearchResultFragment(val keyword: String? = null) : BaseBindingFragment<ListRefreshBinding, SearchViewModel2>(
    R.layout.fragment_search_result,
    SearchViewModel2::class.java
) {
    override fun getBindingVariables(): BindingVariables {
        return BindingVariables(BR.handler, this)
            .put(BR.spanLayoutManager, gridLayoutManagerLazy)
            .put(BR.viewModel, getSearchViewModel())
            .put(BR.appViewModel, AppViewModel.sharedInstance)
    }

    /**
     * searchMovies sets this to false, and the analytics observer logs only while it is false.
     */
    var hasLoadedData: Boolean = false
    private var pendingScrollToTop: Boolean = false
    /**
     * The highest count already searched for. A count must go above it to start a search, so
     * counts 1, 1, 2 start two searches.
     */
    private var lastResultCount: Int = 0
    /**
     * Set to lastResultCount after each log, so each search count is reported at most once.
     */
    private var reportedResultCount: Int = 0

    private val viewModelLazy: SearchViewModel2 by lazy {
        // Shared with the host Activity
        createViewModel(
            SearchViewModel2::class.java,
            requireActivity()
        )
    }
    private val adapterLazy: MovieListAdapter by lazy {
        MovieListAdapter(true).apply {
            clickAction = SearchResultItemClickHandler(this@SearchResultFragment)
            onPlayStore = OpenPlayStoreAction(this@SearchResultFragment)
        }
    }
    /**
     * The span count is read once, on first access, so later changes to spanCount do not reach
     * this manager.
     */
    private val gridLayoutManagerLazy: GridLayoutManager by lazy {
        val context = MainApplication.getInstance()
        val spanCount = AppViewModel.sharedInstance.spanCount
        GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = SearchResultSpanSizeLookup(this@SearchResultFragment)
        }
    }

    /**
     * Example: a new search over 20 shown items sets pendingScrollToTop on Loading. On NotLoading
     * it sets emptyState and jumps back to position 0.
     */
    val pagingListener: (CombinedLoadStates) -> Unit = {
        if (it.refresh is LoadState.Loading) {
            // On the first load the list is empty, so no scroll is marked.
            if (getAdapter().itemCount > 0) {
                pendingScrollToTop = true
            }
        }
        if (it.refresh is LoadState.NotLoading) {
            emptyState.value = getAdapter().itemCount == 0
            if (pendingScrollToTop) {
                pendingScrollToTop = false
                binding?.recyclerView?.scrollToPosition(0)
            }
        }
    }

    val emptyState = MutableLiveData<Boolean?>()

    fun getSearchViewModel(): SearchViewModel2 = viewModelLazy

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addLoadStateListener call in initView, so the listener that refers to this
        // fragment is dropped.
        getAdapter().removeLoadStateListener(pagingListener)
    }

    fun getAdapter() = adapterLazy

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            it.recyclerView.adapter = getAdapter().concatAdapter

            it.refreshLayout.bindRefreshing(getAdapter())
        }

        getSearchViewModel().count.observe(this) { count ->
            val lastResultCount0 = this.lastResultCount
            if (count > lastResultCount0) {
                searchMovies()
                this.lastResultCount = count
            }
        }

        getAdapter().addLoadStateListener(pagingListener)

        // 监听状态变化
        emptyState.observe(this) { nodata ->
            if (keyword == null && nodata != null && !hasLoadedData) {
                if (lastResultCount > reportedResultCount) {
                    AnalyticsTracker.logSearch(
                        keywords = getSearchViewModel().searchKeyword.value,
                        step = if (nodata) "no_data" else "success",
                        clickTitle = null,
                        clickId = null
                    )
                    reportedResultCount = lastResultCount
                }
            }
        }
    }

    fun searchMovies() {
        val keyword = getSearchViewModel().getSearchKeyword()
        // A null or blank keyword does nothing, and emptyState keeps its earlier value.
        if (!keyword.isNullOrBlank()) {
            hasLoadedData = false
            // Reset to null so the analytics observer waits until the new refresh has finished
            // before it logs.
            emptyState.value = null
            lifecycleScope.launch {
                // nonVipFlag: ads are on and the user is not VIP, so ad rows go into the results.
                val isVip = AppViewModel.sharedInstance.nonVipFlag.value ?: false
                // The value comes from nonVipFlag, false when unset, and is passed as refresh.
                val needReplace = isVip
                val enableGuide = AppConfig.animationGuideEnable && AppConfig.animationGuideUrl.isNotEmpty()
                // The local keyword hides the property, so the constructor keyword goes to vodId
                // through the qualified this, and the view model's keyword goes to vodName.
                val pagingDataFlow = Repository.fetchItems(vodId = this@SearchResultFragment.keyword, vodName = keyword, refresh = needReplace, reverse = enableGuide)
                val newFlow = pagingDataFlow
                    .cachedIn(getSearchViewModel().viewModelScope)
                // collectLatest cancels a submitData that is still running when a newer PagingData
                // arrives.
                newFlow.collectLatest { v ->
                    getAdapter().submitData(v)
                }
            }
        }
    }
}
