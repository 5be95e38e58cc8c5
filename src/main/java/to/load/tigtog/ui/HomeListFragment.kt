/*
 * Shows one home tab as a grid of movie rows and drives how that tab loads. The tab comes from the
 * constructor, the saved state or the parent HomeFragment, and initView wires the adapter
 * callbacks, the item decoration and the observers for membership and network state.
 * loadInitialData and refreshData fan out into the page request in loadHome and into banner,
 * follow and guidance requests. Each of those requests hands its result to a handler that receives
 * this fragment. loadMode, loadJob and the LiveData fields are the state those handlers and the
 * layout share, and onActivityResult picks up follow changes from the detail screen that
 * onMoreClick opens.
 */
package to.load.tigtog.ui

import app.screen.FollowClickCoroutine

import app.base.App

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.BindingVariables
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.MovieListPageBindingBase
import app.repository.GetConfigContinuation
import app.repository.homeDataByGenreSuspend
import app.repository.homeDataByTabSuspend
import app.repository.Repository
import app.screen.GetBannersCoroutine as BannerLoader
import app.screen.ListRequestLauncher as BannerResultHandler
import screen.FollowLoader
import screen.FollowStateLoader
import app.screen.LoadListRequestAction as HomeResultHandler
import screen.PlayParamsInitializer
import app.screen.PreviewJob
import app.screen.RequestIoLauncher
import com.b.R
import app.adapter.MovieItemSource
import app.request.launchRequest
import request.launchRequestOnIO
import app.common.ToastUtil
import kotlinx.coroutines.Job
import app.ext.FragmentLauncher as CoroutineUtil
import ext.LiveDataUtil
import app.ui.ext.ResourceUtil
import to.load.tigtog.bean.GenreBean
import to.load.tigtog.bean.MJE
import to.load.tigtog.bean.Movie

/**
 * 首页列表Fragment
 */
class HomeListFragment @JvmOverloads constructor(
    var tabIndex: Int? = null,
    var tabBean: MJE? = null,
) : BaseBindingFragment<MovieListPageBindingBase, BaseViewModel>(
    R.layout.fragment_home_list, BaseViewModel::class.java
) {

    /**
     * Gate for loadHome: 1 skips loads that are not refreshes, and 2 treats any page past 1 as
     * empty. initView resets 1 to 0 before loading when no job is running.
     */
    var loadMode = INITIAL_FLAG
    /**
     * When set, the next memberState value that differs from it clears this field and forces a
     * full refresh. Null turns that check off.
     */
    var pendingRefresh: Boolean? = null
    /**
     * The current page request. loadHome cancels it before starting another, so only the newest
     * page's callbacks run.
     */
    var loadJob: Job? = null
    var pendingBean: Movie? = null

    /**
     * Header row of view type 1. loadInitialData requests banners while its list is empty or its
     * first entry has id 0.
     */
    var headerBean = Movie().apply {
        itemType = 1
        relatedMovies = mutableListOf(Movie())
    }
    val bannerBean = Movie().apply { itemType = 5 }
    /**
     * Follow row of type 9. On genre-1 tabs, loadHome reloads follows while its list is empty.
     */
    var followBean = Movie().apply { itemType = 9 }
    val guidanceBean = Movie().apply { itemType = 12 }

    val loadingState = MutableLiveData<Boolean>()  // 加载中状态
    val emptyState = MutableLiveData<Boolean>()  // 页面事件状态
    val refreshState = MutableLiveData(false) // 刷新结束
    val noMoreState = MutableLiveData(false) // 没有更多
    val itemsLiveData = MutableLiveData<List<Movie>>(listOf())  // 列表数据
    val guidanceText = MutableLiveData<Spanned>()  // 首页引导文本
    var layoutMode = 1

    /**
     * Built with the constructor's tabIndex, or 0 when that is null. An index restored later in
     * initView does not reach this adapter.
     */
    val adapter = MovieItemSource(tabIndex ?: 0)

    /**
     * Created on first access with the shared span count at that moment. SpanLookup decides how
     * many columns each row spans.
     */
    val layoutManager by lazy {
        GridLayoutManager(App.getInstance(), AppViewModel.sharedInstance.spanCount).apply {
            spanSizeLookup = SpanLookup(this@HomeListFragment)
        }
    }

    val spacingDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, position: Int, parent: RecyclerView
        ) {
            // Row types 1, 4, 5, 9 and 10 get -12dp on the left and right, so they reach 12dp past
            // the usual item bounds. Other rows get no offset.
            when (adapter.getItemViewType(position)) {
                1, 4, 5, 9, 10 -> outRect.set(
                    ResourceUtil.dp(-12), 0, ResourceUtil.dp(-12), 0
                )

                else -> outRect.set(0, 0, 0, 0)
            }
        }
    }

    /**
     * Binds this fragment, the shared AppViewModel, the adapter and the layout manager to the
     * layout's generated variable ids.
     */
    override fun getBindingVariables(): BindingVariables {
        return BindingVariables(16, this).apply {
            put(15, AppViewModel.sharedInstance)
            put(1, adapter)
            put(26, layoutManager)
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one onMoreClick uses. A missing videoId reads as 0.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val videoId = data.getIntExtra("videoId", 0)
            val result = data.getIntExtra("isFollow", 0)
            // Only the first type-9 row is searched. The index inside its relatedMovies is the
            // position the nested follow adapter redraws.
            itemsLiveData.value?.firstOrNull { it.itemType == 9 }?.relatedMovies?.forEachIndexed { index, movie ->
                if (movie.id == videoId) {
                    movie.isFollow = result
                    adapter.followAdapter.value.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter and its callbacks live as long as the fragment, not the view. Listeners and
        // adapter links are cleared here and set again in initView.
        binding?.refreshLayout?.apply {
            setOnRefreshListener(null)
            setOnLoadMoreListener(null)
        }
        binding?.recyclerView?.apply {
            layoutManager = null
            adapter = null
        }
        adapter.apply {
            onItemClick = null
            onMoreClick = null
            onAction = null
            onFollowClick = null
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        adapter.stop()
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? HomeFragment)?.selectedBean = tabBean
        adapter.apply {
            resumed = true
            bannerRef?.get()?.isAutoLoop(true)
            bannerRef?.get()?.start()
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putParcelable("tabBean", tabBean)
        // -1 stands for a null index, and initView turns it back into null.
        bundle.putInt("index", tabIndex ?: -1)
    }

    override fun onStop() {
        super.onStop()
        adapter.stop()
    }

    override fun initView(bundle: Bundle?) {
        // Saved values only fill fields that the constructor left null.
        bundle?.let {
            if (tabBean == null) tabBean = it.getParcelable("tabBean")
            if (tabIndex == null) tabIndex = it.getInt("index", -1).takeIf { i -> i != -1 }
        }
        if (tabBean == null) {
            // Falls back to the parent's tab list by index. If that lookup returns, its result is
            // used even when it is null. A null index or a thrown exception moves on to a search
            // of the parent's fragment cache for this exact instance.
            tabBean = (parentFragment as? HomeFragment)?.let parentLet@{ parent ->
                tabIndex?.let { index ->
                    try {
                        return@parentLet parent.viewModel.tabList.value?.get(index)
                    } catch (e: Exception) {
                    }
                }
                // 按索引取不到时，从父页面缓存中查找本页对应的标签
                parent.fragmentCache.values.firstOrNull {
                    it.second === this@HomeListFragment
                }?.first
            }
        }

        checkHomeGuidance()
        adapter.apply {
            // Callbacks cleared in onDestroyView are attached again here.
            stop()
            onItemClick = this@HomeListFragment.onItemClick
            onAction = this@HomeListFragment.onAction
            onMoreClick = this@HomeListFragment.onMoreClick
            onFollowClick = this@HomeListFragment.onFollowClick
        }
        binding?.apply {
            recyclerView.addItemDecoration(spacingDecoration)
        }
        AppViewModel.sharedInstance.apply {
            memberState.observe(viewLifecycleOwner, Observer { value ->
                pendingRefresh?.let {
                    if (value != it) {
                        pendingRefresh = null
                        refreshData(true)
                    }
                }
            })
            // Coming online reloads whatever is missing. Going offline with no items sets
            // noMoreState.
            networkState.observe(viewLifecycleOwner, Observer { value ->
                if (value) {
                    loadInitialData()
                } else if (itemsLiveData.value.isNullOrEmpty()) {
                    noMoreState.value = true
                }
            })
        }
        // loadMode must be reset first, because with 1 still set loadHome would return at once for
        // this non-refresh load.
        if (loadMode == 1 && loadJob?.isActive != true) {
            loadMode = 0
            loadInitialData()
        }
    }

    /**
     * 加载首页数据
     */
    fun loadHome(page: Int, refresh: Boolean) {
        tabBean?.let {
            // Genre-1 tabs also fetch preview data on page 1, on refresh, or while the follow row
            // is empty. This runs before the loadMode guards, so it happens even when the page
            // load is skipped.
            if (it.genreId == 1) {
                val flag = page == 1 || refresh
                if (followBean.relatedMovies.isNullOrEmpty() || flag) {
                    launchRequestOnIO(PreviewJob(), HomeResultHandler(this@HomeListFragment))
                }
            }
        }
        if (loadMode == 1 && !refresh) {
            loadingState.value = false
            return
        } else if (loadMode == 2 && page > 1) {
            loadingState.value = false
            emptyState.value = true
            return
        }
        // Without a tab nothing can be requested, so a toast is shown, loadMode resets to 0 and
        // loading stops.
        val bean = tabBean ?: run {
            ToastUtil.show(AppViewModel.sharedInstance.userInfoState.value.home_data_error_please_restart)
            loadMode = 0
            loadingState.value = false
            return
        }
        loadJob?.cancel()
        loadJob = launchRequestOnIO({
            bean.run {
                // Ids under 100 load by tab with a page number, and larger genre ids load by genre
                // without one. The size is twice the span count, so 3 columns request 6 items.
                if (genreId < 100) {
                    Repository.callApi { homeDataByTabSuspend(page, id, AppViewModel.sharedInstance.spanCount * 2) }
                } else {
                    Repository.callApi { homeDataByGenreSuspend(genreId, AppViewModel.sharedInstance.spanCount * 2) }
                }
            }
        }, {
            // The handlers get this fragment, and the success handler also gets the tab and page
            // used to build rows. ResetLoadingAction is set as onFinally.
            onStart = ResetLoadStateAction(this@HomeListFragment)
            onSuccess = BuildRowsFunction(this@HomeListFragment, bean, page)
            onError = OnErrorHandler(this@HomeListFragment)
            onFinally = ResetLoadingAction(this@HomeListFragment)
        })
    }

    /**
     * 加载首页引导
     */
    fun loadHomeGuidance() {
        tabBean?.let {
            // Guidance config is fetched only for the first tab, and GuidanceResultHandler
            // receives it.
            if (tabIndex == 0) {
                launchRequestOnIO(suspend {
                    Repository.callApi(GetConfigContinuation("guidance", "content"))
                }) {
                    onSuccess = GuidanceResultHandler(this@HomeListFragment)
                }
            }
        }
    }

    /**
     * 刷新首页数据
     */
    fun refreshData(refresh: Boolean) {
        // Clears noMoreState, then reloads page 1, banners, follows and guidance. Unlike
        // loadInitialData, this always fetches banners.
        LiveDataUtil.update(noMoreState, false)
        loadHome(1, refresh)
        tabBean?.let {
            launchRequestOnIO(BannerLoader(this), BannerResultHandler(this))
        }
        tabBean?.let {
            launchRequestOnIO(FollowLoader(this), RequestIoLauncher(this))
        }
        loadHomeGuidance()
    }

    /**
     * 加载初始数据
     */
    fun loadInitialData() {
        // A list with fewer than two items counts as not loaded, so page 1 is requested again.
        if (itemsLiveData.value == null || itemsLiveData.value!!.size < 2) {
            loadHome(1, false)
        }
        if (headerBean.relatedMovies.isNullOrEmpty() || headerBean.relatedMovies!![0].id == 0) {
            tabBean?.let {
                launchRequestOnIO(BannerLoader(this), BannerResultHandler(this))
            }
        }
        tabBean?.let {
            launchRequestOnIO(FollowLoader(this), RequestIoLauncher(this))
        }
        loadHomeGuidance()
    }

    fun checkHomeGuidance() {
        tabBean?.let {
            // Tab id 1 with play records enabled launches FollowStateLoader in the fragment's
            // scope. Other tabs do nothing here.
            if (it.id == 1) {
                if (AppConfig.showPlayRecord) {
                    CoroutineUtil.launch(this, FollowStateLoader(this))
                }
            }
        }
    }

    val onItemClick: (Movie) -> Unit = { it: Movie ->
        if (it.type.equals("live_list", true)) {
            val context = requireContext()
            val intent = Intent(context, LiveTypeActivity::class.java)
            val bundle = Bundle()
            PlayParamsInitializer(it.id, it.type).invoke(bundle)
            intent.putExtras(bundle)
            ContextCompat.startActivity(context, intent, null)
        } else if (it.id > 0) {
            PlayerActivity.start(
                requireActivity(), it.id, rType = it.type, genres = it.genres
            )
        }
    }

    val onMoreClick: (Movie) -> Unit = { it: Movie ->
        val initializer = PutBeanBundleInitializer(it)
        val intent = Intent(context, PreviewDetailActivity::class.java)
        val bundle = Bundle()
        initializer.invoke(bundle)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1)
    }

    val onAction: (GenreBean?) -> Unit = action@{ it: GenreBean? ->
        it ?: return@action
        val value = it.openValue
        // Each branch reads openValue for itself. A non-numeric value for types 1 and 2 does
        // nothing, and so does any other openType.
        when (it.openType) {
            1 -> value.toIntOrNull()?.let { id ->
                PlayerActivity.start(requireActivity(), id)
            }

            2 -> value.toIntOrNull()?.let { v ->
                if (AppViewModel.sharedInstance.isLoggedIn || v != 21) {
                    SubjectActivity.Launcher.start(v, requireContext())
                } else {
                    AL.Launcher.start(requireActivity())
                }
            }

            3 -> {
                SearchActivity.Navigator.start(requireContext(), value)
            }

            // The filter gets the action's id if it is positive, else the tab's genre id when that
            // is 100 or more, else 0. For example, id 0 on genre 105 gives 105. A blank type takes
            // the tab's movieType, and without a tab the action passes unchanged.
            4 -> FilterActivity.start(requireContext(), tabBean?.let { tab ->
                it.copy(
                    id = if (it.id > 0) it.id else if (tab.genreId >= 100) tab.genreId else 0,
                    type = it.type.ifBlank { tab.movieType }
                )
            } ?: it)
        }
    }

    val onFollowClick: (Movie, Int) -> Unit = onFollowClick@{ bean: Movie, position: Int ->
        if (!AppViewModel.sharedInstance.isLoggedIn) {
            AL.Launcher.start(requireActivity())
            return@onFollowClick
        }
        launchRequestOnIO(FollowClickCoroutine(bean)::run, LaunchRequestLambda(bean, this, position))
    }

    companion object {
        /**
         * 初始化标识
         */
        const val INITIAL_FLAG = 0
    }
}
