/*
 * Runs the search screen: a keyword LiveData drives preview loading as the user types, and
 * search() hides the keyboard, logs the query, bumps a counter, switches pageCount to the results
 * and stores a history row. A pageCount observer toggles between the history bar (0) and a tabbed
 * pager of SearchResultFragment instances (1), one per filter option. History, suggestion and
 * preview clicks all set the keyword and search. Listener fields and filterOptions are built at
 * construction, before initView wires them, and filterOptions needs the shared user info already
 * loaded.
 */
package to.load.tigtog.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.base.BindingVariables
import com.b.R
import com.common.database.AppDatabase
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import adapter.FragmentPageAdapter
import app.task.KeyEventListener
import app.task.LayoutChangeListener
import entity.SearchHistoryEntity
import app.screen.BaseActivity
import app.screen.SearchFocusListener
import app.request.ViewModelLauncher
import app.config.AppViewModel
import app.config.AnalyticsTracker
import app.common.TouchListeners.hideKeyboard
import app.repository.GetSearchHotsContinuation
import app.repository.GetSearchPreviewContinuation
import app.viewmodel.SearchViewModel2
import app.viewmodel.PreviewLoader
import app.config.searchHots
import app.viewmodel.UserInfoLoadLauncher
import com.norvonor.net.entity.ApiResponse
import app.ui.ext.ResourceUtil.dpToPx
import app.common.BindingAdapters.setVisible
import app.base.App
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import app.databinding.ActivityQueryBinding
import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.MJJ

class SearchActivity :
    BaseActivity<ActivityQueryBinding, SearchViewModel2>(R.layout.activity_query, SearchViewModel2::class.java) {
    private val fragmentAdapter by lazy { FragmentPageAdapter(this) }

    fun search(keyword: String) {
        binding?.inputEdit?.windowToken?.let { token ->
            hideKeyboard(token)
        }
        AnalyticsTracker.logSearch(keyword, "start", null, null)
        // Gives count a new value on every search; the !! throws if count has no value yet.
        viewModel.count.value = viewModel.count.value!! + 1
        viewModel.pageCount.value = 1

        binding?.inputEdit?.clearFocus()
        AppDatabase.instance.searchHistoryDao()
            .insert(SearchHistoryEntity(keyword, System.currentTimeMillis()))
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, com.common.R.color.colorWindowBackground)
        AnalyticsTracker.logInPage("search", null)

        // The keyword is applied once the activity is started, so the observers registered below
        // already exist when it is set and searched.
        intent?.getStringExtra("keywords")?.let { keyword ->
            lifecycleScope.launchWhenStarted {
                viewModel.searchKeyword.value = keyword
                search(keyword)
            }
        }
        // The hint comes from the intent, else from the shared user info; the !! throws if that
        // info is not loaded.
        viewModel.searchHint.value = (
            intent.getStringExtra("hintSearch") ?: AppViewModel.sharedInstance.userInfoState.value!!.search_hint
        )
        binding?.emojiBar?.historyRecycler?.let { y ->
            y.itemAnimator = null
            y.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
        // Fragments are built once per activity instance, in filterOptions order, so pager
        // position i matches tab title i and its type filter.
        if (fragments.isEmpty()) {
            filterOptions.forEachIndexed { _, pair ->
                fragments.add(SearchResultFragment(pair.second))
            }
            fragmentAdapter.fragments = fragments
        }
        binding?.sendBar?.apply {
            viewPager.adapter = fragmentAdapter
            viewPager.isSaveEnabled = false
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = filterOptions[position].first }.attach()
            viewPager.setCurrentItem(INITIAL_INDEX, false)
        }

        // A non-blank keyword replaces any running preview request with one for the current
        // keyword; a blank one returns to the history page and clears the previews.
        viewModel.searchKeyword.observe(this, ObserverWrapper<String?> { s ->
            if (s != null && !s.isBlank()) {
                s.startsWith("#vip")
                val vm = viewModel
                // Cancelling first leaves only the latest keyword's preview request running, and a
                // null result list is stored as an empty list.
                vm.job?.cancel(null)
                vm.searchKeyword.value?.takeUnless { it.isBlank() }?.let { keyword ->
                    vm.job = ViewModelLauncher.launchRequest(
                        vm,
                        { PreviewLoader(keyword).load() as ApiResponse<List<Movie>?> }
                    ) { it.onSuccess = { list -> vm.hotWords.value = list ?: emptyList() } }
                }
            } else {
                viewModel.pageCount.value = 0
                val vm = viewModel
                vm.job?.cancel(null)
                vm.hotWords.value = emptyList()
            }
        })

        // Only a true value triggers the reload; false or null is ignored.
        AppViewModel.sharedInstance.refreshTriggerLiveData.observe(this, ObserverWrapper<Boolean?> { loadMoreList ->
            if (loadMoreList == true) {
                val vm = viewModel
                // The hot searches are fetched again only while the view model is still initialized
                // (its first state).
                if (vm.initialized) {
                    ViewModelLauncher.launchRequest(vm, { searchHots() }, UserInfoLoadLauncher(vm))
                }
            }
        })

        viewModel.isExpanded.observe(this, ObserverWrapper<Boolean?> { expanded ->
            binding?.emojiBar?.historyRecycler?.let { y ->
                y.layoutParams = (y.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Expanded lifts the height cap, since 0 means no maximum for a match
                    // constraint; collapsed caps the history list at 64 dp. The !! throws on null.
                    matchConstraintMaxHeight = if (expanded!!) 0 else dpToPx(64)
                }
            }
        })

        // The three click lambdas are fields set at construction, so they already exist here
        // although declared further down.
        viewModel.suggestStore.itemClickListener = historyClickListener
        viewModel.historyStore.clickAction = historyItemListener
        viewModel.keywordStore.clickAction = suggestionClickListener

        binding?.inputEdit?.apply {
            isFocusable = true
            requestFocus()
            setOnKeyListener(KeyEventListener(this@SearchActivity, 1))
            onFocusChangeListener = SearchFocusListener(this@SearchActivity)
            val window = this@SearchActivity.window
            androidx.core.view.WindowInsetsControllerCompat(window, this)
                .show(androidx.core.view.WindowInsetsCompat.Type.ime())
        }

        // 0 shows the history page, 1 shows the result pages
        viewModel.pageCount.observe(this, ObserverWrapper<Int?> { viewDisplayState ->
            val displayState = viewDisplayState!!
            binding?.let {
                // Going back to history marks each result fragment loaded, clears its empty state
                // and empties a non-empty paging adapter, so old results are gone when the pages
                // show again.
                if (displayState == 0) {
                    fragments.forEach { fragment ->
                        fragment.hasLoadedData = true
                        fragment.emptyState.value = null
                        if (fragment.getAdapter().itemCount > 0) {
                            fragment.getAdapter().submitData(fragment.lifecycle, PagingData.empty())
                        }
                    }
                }
                // Any value other than 0 or 1 hides both bars.
                setVisible(it.emojiBar.root, displayState == 0)
                setVisible(it.sendBar.root, displayState == 1)
            }
        })
    }

    override fun onBackPressed() {
        // Back with a keyword clears it, which the keyword observer turns into a return to
        // history; only a blank keyword lets back close the screen.
        if (!viewModel.searchKeyword.value.isNullOrBlank()) viewModel.searchKeyword.value = "" else super.onBackPressed()
    }

    /**
     * Pairs of tab title and result type filter, null meaning all types; read at construction, so
     * userInfoState must hold a value or !! throws.
     */
    private val filterOptions = arrayListOf<Pair<String, String?>>(
        AppViewModel.sharedInstance.userInfoState.value!!.c_all to null,
        AppViewModel.sharedInstance.userInfoState.value!!.c_tv_shows to "TV",
        AppViewModel.sharedInstance.userInfoState.value!!.c_movies to "Movie"
    )
    private val fragments = ArrayList<SearchResultFragment>()
    /**
     * Lays history entries out in wrapping rows from the start edge, and scrolls vertically only
     * while isExpanded is true.
     */
    internal val historyLayoutManager =
        object :
            FlexboxLayoutManager(App.getInstance()) {
            override fun canScrollVertically(): Boolean {
                return if (viewModel.isExpanded.value == true) super.canScrollVertically()
                else false
            }
        }
            .apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

    /**
     * Searches at once, without the delay that fillAndSearch adds.
     */
    private val historyClickListener: (MJJ) -> Unit = { item ->
        viewModel.searchKeyword.value = item.title
        binding?.sendBar?.viewPager?.setCurrentItem(INITIAL_INDEX)
        search(item.title)
    }

    /**
     * A null entry or name does nothing; otherwise the first tab is selected and the keyword
     * searched after a delay.
     */
    private val historyItemListener =
        { _: View, entity: SearchHistoryEntity?, _: Int ->
            entity?.name?.let { keyword ->
                binding?.sendBar?.viewPager?.setCurrentItem(INITIAL_INDEX)
                fillAndSearch(keyword)
            }
            Unit
        }

    private val suggestionClickListener =
        { _: View, item: Movie?, _: Int ->
            item?.apply {
                // Logs the text typed so far with the clicked preview's title and id, before
                // fillAndSearch replaces the keyword.
                AnalyticsTracker.logSearch(
                    binding?.inputEdit?.text?.toString(),
                    "click_preview",
                    title,
                    id,
                )
                fillAndSearch(title)
            }
            Unit
        }

    /**
     * Kept in a field so onDestroy removes the same instance that initView added.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        LayoutChangeListener(this, 1)

    override fun onDestroy() {
        binding?.emojiBar?.historyRecycler?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        binding?.let {
            hideKeyboard(it.inputEdit.windowToken)
        }
    }

    /**
     * Sets the keyword now and posts the cursor move and search to the input field 100 ms later;
     * with no binding no search runs.
     */
    fun fillAndSearch(keyword: String) {
        viewModel.searchKeyword.value = keyword
        binding?.inputEdit?.let { text ->
            text.postDelayed(DelayedSearchRunnable(text, this, keyword), 100L)
        }
    }

    override fun getBindingVariables(): BindingVariables? {
        val config = BindingVariables(16, this)
        config.put(42, viewModel)
        config.put(17, historyLayoutManager)
        config.put(15, AppViewModel.sharedInstance)
        return config
    }

    object Navigator {
        /**
         * Starts SearchActivity with extras built by SearchArgsBuilder from keywords and
         * hintSearch, either of which may be null.
         */
        fun start(
            context: Context,
            keywords: String? = null, hintSearch: String? = null
        ) {
            Intent(context, SearchActivity::class.java)
                .apply {
                    putExtras(Bundle().apply { SearchArgsBuilder(keywords, hintSearch).invoke(this) })
                    ContextCompat.startActivity(context, this, null)
                }
        }
    }

    companion object {
        /**
         * The first tab, whose filter option has a null type and so covers all results.
         */
        private const val INITIAL_INDEX = 0
    }
}
