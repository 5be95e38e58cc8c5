package to.load.tigtog.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.MovieAdapter
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.config.AppConfig
import app.config.AppViewModel
import app.config.Tracker
import app.repository.Repository
import app.databinding.SearchResultBinding
import app.util.LiveDataUtil
import app.util.RefreshBinder
import app.viewmodel.SearchResultViewModel
import com.b.BR
import com.b.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 功能 : 搜索结果 Fragment，并负责搜索资源加载、结果列表渲染和点击跳转。
 *
 * 结构 : 持有 ViewModel、Adapter、本地加载状态和关键词参数，通过数据观察和点击处理协调列表展示。
 */
class SearchResultFragment(val keyword: String? = null) : BaseBindingFragment<SearchResultBinding, SearchResultViewModel>(
    R.layout.fragment_search_result,
    SearchResultViewModel::class.java
) {
    override fun getBindingVariables(): BindingVariables {
        return BindingVariables(BR.handler, this)
            .put(BR.spanLayoutManager, gridLayoutManagerLazy)
            .put(BR.viewModel, getSearchViewModel())
            .put(BR.appViewModel, AppViewModel.sharedInstance)
    }

    private var hasLoadedData: Boolean = false
    private var pendingScrollToTop: Boolean = false
    private var lastResultCount: Int = 0
    private var reportedResultCount: Int = 0

    /**
     * Scoped to the activity, so sibling screens read and write the same keyword and result count.
     */
    private val viewModelLazy: SearchResultViewModel by lazy {
        // Shared with the host Activity
        createViewModel(
            SearchResultViewModel::class.java,
            requireActivity()
        )
    }
    private val adapterLazy: MovieAdapter by lazy {
        MovieAdapter(true).apply {
            onItemClick = SearchResultItemClickHandler(this@SearchResultFragment)
            onPlayStore = MineOpenPlayStoreAction(this@SearchResultFragment)
        }
    }
    /**
     * Built from the application context so the manager holds no reference to a single screen's
     * context.
     */
    private val gridLayoutManagerLazy: GridLayoutManager by lazy {
        val context = MainApplication.getInstance()
        val spanCount = AppViewModel.sharedInstance.spanCount
        GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = SearchResultSpanSizeLookup(this@SearchResultFragment)
        }
    }

    /**
     * Paging state hook: a refresh over a non-empty list marks a pending jump to the top, applied
     * once loading finishes.
     */
    val pagingListener: (CombinedLoadStates) -> Unit = {
        if (it.refresh is LoadState.Loading) {
            if (getAdapter().itemCount > 0) {
                pendingScrollToTop = true
            }
        }
        if (it.refresh is LoadState.NotLoading) {
            // Emits true only when the finished refresh produced zero items; null means a search
            // is still in flight.
            LiveDataUtil.set<Boolean?>(
                emptyState,
                getAdapter().itemCount == 0
            )
            if (pendingScrollToTop) {
                pendingScrollToTop = false
                binding?.recyclerView?.scrollToPosition(0)
            }
        }
    }

    val emptyState = MutableLiveData<Boolean?>()

    fun getSearchViewModel(): SearchResultViewModel = viewModelLazy

    override fun onDestroy() {
        super.onDestroy()
        // Paired with addListener in initView; without removal the adapter keeps calling into a
        // destroyed screen.
        getAdapter().removeListener(pagingListener)
    }

    fun getAdapter() = adapterLazy

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            it.recyclerView.adapter = getAdapter().concatAdapter.value

            RefreshBinder.bind(
                it.refreshLayout,
                getAdapter()
            )
        }

        getSearchViewModel().resultCount.observe(this) { count ->
            val lastResultCount0 = this.lastResultCount
            // Only a growing count starts a new search, so re-delivering the same value on
            // resubscription does not reload. For example, going from 2 to 3 searches once, while
            // a repeated 3 is skipped.
            if (count > lastResultCount0) {
                searchMovies()
                this.lastResultCount = count
            }
        }

        getAdapter().addListener(pagingListener)

        // 监听状态变化
        emptyState.observe(this) { nodata ->
            if (keyword == null && nodata != null && !hasLoadedData) {
                // Reports each search at most once: the tracked count trails the result count
                // until a report is sent.
                if (lastResultCount > reportedResultCount) {
                    Tracker.track(
                        keyword = getSearchViewModel().searchKeyword.value,
                        action = if (nodata) "no_data" else "success",
                        title = null,
                        movieId = null
                    )
                    reportedResultCount = lastResultCount
                }
            }
        }
    }

    fun searchMovies() {
        val keyword = getSearchViewModel().currentKeyword()
        // Blank or null keywords skip the search and leave the previous results and empty state in
        // place.
        if (!keyword.isNullOrBlank()) {
            hasLoadedData = false
            // Resets to null so observers see "loading" rather than the last search's empty flag.
            emptyState.value = null
            lifecycleScope.launch {
                val isVip = AppViewModel.sharedInstance.shouldShowVipDialog.value ?: false
                val needReplace = isVip && AppConfig.isEnableSearch
                val enableGuide = AppConfig.animationGuideEnable && AppConfig.animationGuideUrl.isNotEmpty()
                val pagingDataFlow = Repository.fetchItems(keyword = this@SearchResultFragment.keyword, name = keyword, isVipUser = needReplace, enableGuideCard = enableGuide)
                val newFlow = pagingDataFlow
                    .cachedIn(getSearchViewModel().viewModelScope)
                // collectLatest drops an older page stream once a newer one arrives.
                newFlow.collectLatest { v ->
                    getAdapter().submitData(v)
                }
            }
        }
    }
}
