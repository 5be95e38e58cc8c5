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
import d4.SimpleFragmentAdapter
import ec.SearchKeyListener
import ec.SearchLayoutListener
import entity.SearchHistoryEntity
import app.screen.BaseActivity
import app.screen.SearchFocusListener
import app.request.launchRequest
import app.config.AppViewModel
import app.config.EventReporter
import k4.hideKeyboard
import app.viewmodel.LoadMoreCallback
import app.viewmodel.LoadMoreRequest
import app.viewmodel.SearchKeywordCallback
import app.viewmodel.SearchKeywordRequest
import app.viewmodel.SearchViewModel
import m4.StatusBar
import m4.dp2px
import app.common.setVisible
import m4.updateValue
import app.databinding.ActivityQueryBinding
import to.load.tigtog.bean.MEO
import to.load.tigtog.bean.MJJ

/**
 * Search screen that switches between a history page and tabbed result pages, driven by the view
 * model's keyword and displayState.
 */
class SearchActivity :
    BaseActivity<ActivityQueryBinding, SearchViewModel>(R.layout.activity_query, SearchViewModel::class.java) {
    private val fragmentAdapter by lazy { SimpleFragmentAdapter(this) }

    fun search(keyword: String) {
        binding?.etSearch?.windowToken?.let { token ->
            hideKeyboard(token)
        }
        EventReporter.logSearch(keyword, "start", null, null)
        // Counts searches; the value must already be non-null or this throws.
        viewModel().searchCount.k(viewModel().searchCount.value!! + 1)
        // Switching to 1 shows the result pages instead of the history page.
        updateValue(viewModel().displayState, 1)

        binding?.etSearch?.clearFocus()
        // Every search is stored with the current time, including repeats of the same keyword.
        AppDatabase.instance.searchHistoryDao()
            .insert(SearchHistoryEntity(keyword, System.currentTimeMillis()))
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBar.with(this).color(com.common.R.color.colorWindowBackground)
        EventReporter.logPage("search", null)

        // A keyword passed in the start intent fills the box and runs a search at once.
        intent?.getStringExtra("keywords")?.let { keyword ->
            lifecycleScope.d {
                viewModel().keyword.k(keyword)
                search(keyword)
            }
        }
        // Falls back to the shared search hint text when the caller gave none; that text must
        // already be loaded.
        viewModel().hint.k(
            intent.getStringExtra("hintSearch") ?: AppViewModel.sharedInstance.userInfoState.value!!.search_hint
        )
        binding?.layoutHistory?.rvHistory?.let { y ->
            y.itemAnimator = null
            // Removed again in onDestroy so the listener does not outlive the screen.
            y.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
        // Fragments are built only once, one per filter option: all, TV shows, movies.
        if (fragments.isEmpty()) {
            filterOptions.forEachIndexed { _, pair ->
                fragments.add(SearchResultFragment(pair.second))
            }
            fragmentAdapter.setFragments(fragments)
        }
        binding?.layoutResult?.apply {
            viewPager.adapter = fragmentAdapter
            // State saving is off so restored pages do not clash with the fragments built here.
            viewPager.isSaveEnabled = false
            TabLayoutMediator(tabLayout, viewPager, androidx.fragment.app.w0_2(this@SearchActivity, 12)).attach()
            viewPager.setCurrentItem(INITIAL_INDEX, false)
        }

        viewModel().keyword.observe(this, ObserverWrapper<String?> { s ->
            if (s != null && !s.isBlank()) {
                s.startsWith("#vip")
                val vm = viewModel()
                // A new keyword cancels the running request so an older response cannot overwrite
                // newer results.
                vm.searchJob?.cancel(null)
                vm.keyword.value?.takeUnless { it.isBlank() }?.let { keyword ->
                    vm.searchJob = launchRequest(
                        vm,
                        SearchKeywordRequest(keyword, null),
                        SearchKeywordCallback(vm)
                    )
                }
            } else {
                // An empty or blank keyword returns to the history page and clears the
                // suggestions.
                updateValue(viewModel().displayState, 0)
                val vm = viewModel()
                vm.searchJob?.cancel(null)
                vm.suggestions.k(emptyList())
            }
        })

        AppViewModel.sharedInstance.loadMore.observe(this, ObserverWrapper<Boolean?> { loadMoreList ->
            if (loadMoreList == true) {
                val vm = viewModel()
                // Further pages are requested only while the view model reports more results.
                if (vm.hasMore) {
                    launchRequest(vm, LoadMoreRequest(1, null), LoadMoreCallback(vm))
                }
            }
        })

        viewModel().historyExpanded.observe(this, ObserverWrapper<Boolean?> { expanded ->
            binding?.layoutHistory?.rvHistory?.let { y ->
                y.layoutParams = (y.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Expanded history gets a 0 constraint value, collapsed history a fixed 64 dp.
                    Q = if (expanded!!) 0 else dp2px(64)
                }
            }
        })

        viewModel().tagAdapter.onItemClick = historyClickListener
        viewModel().historyAdapter.onItemClick = historyItemListener
        viewModel().previewAdapter.onItemClick = suggestionClickListener

        binding?.etSearch?.apply {
            isFocusable = true
            requestFocus()
            setOnKeyListener(SearchKeyListener(this@SearchActivity, 1))
            onFocusChangeListener = SearchFocusListener(this@SearchActivity)
            val window = this@SearchActivity.window
            androidx.core.view.WindowInsetsControllerCompat(window, this)
                .show(androidx.core.view.WindowInsetsCompat.Type.ime())
        }

        // 0 shows the history page, 1 shows the result pages
        viewModel().displayState.observe(this, ObserverWrapper<Int?> { viewDisplayState ->
            val displayState = viewDisplayState!!
            binding?.let {
                // Leaving the results resets every page and drops loaded items so the next search
                // starts empty.
                if (displayState == 0) {
                    fragments.forEach { fragment ->
                        fragment.isReset = true
                        fragment.resultState.k(null)
                        if (fragment.pagingAdapter().itemCount > 0) {
                            fragment.pagingAdapter().submitData(fragment.lifecycle, PagingData.empty())
                        }
                    }
                }
                setVisible(it.layoutHistory.root, displayState == 0)
                setVisible(it.layoutResult.root, displayState == 1)
            }
        })
    }

    override fun onBackPressed() {
        // Back first clears a non-blank keyword, which returns to the history page; only an empty
        // box closes the screen.
        if (!viewModel().keyword.value.isNullOrBlank()) viewModel().keyword.k("") else super.onBackPressed()
    }

    /**
     * These reads run at construction, so the shared texts must be loaded before this activity is
     * created.
     */
    private val filterOptions = arrayListOf<Pair<String, String?>>(
        AppViewModel.sharedInstance.userInfoState.value!!.c_all to null,
        AppViewModel.sharedInstance.userInfoState.value!!.c_tv_shows to "TV",
        AppViewModel.sharedInstance.userInfoState.value!!.c_movies to "Movie"
    )
    private val fragments = ArrayList<SearchResultFragment>()
    private val historyLayoutManager =
        object :
            FlexboxLayoutManager(MHM.instance()) {
            // Scrolling is allowed only while the history list is expanded.
            override fun canScrollVertically(): Boolean {
                return if (viewModel().historyExpanded.value == true) super.canScrollVertically()
                else false
            }
        }
            .apply {
                w(0)
                if (c != 0) {
                    c = 0
                    requestLayout()
                }
            }

    private val historyClickListener: (MJJ) -> Unit = { item ->
        viewModel().keyword.k(item.keyword)
        binding?.layoutResult?.viewPager?.setCurrentItem(INITIAL_INDEX)
        search(item.keyword)
    }

    /**
     * Picking a history entry jumps to the first tab before searching.
     */
    private val historyItemListener =
        { _: View, entity: SearchHistoryEntity?, _: Int ->
            entity?.keyword?.let { keyword ->
                binding?.layoutResult?.viewPager?.setCurrentItem(INITIAL_INDEX)
                fillAndSearch(keyword)
            }
            Unit
        }

    private val suggestionClickListener =
        { _: View, item: MEO?, _: Int ->
            item?.apply {
                EventReporter.logSearch(
                    binding?.etSearch?.text?.toString(),
                    "click_preview",
                    title,
                    id,
                )
                fillAndSearch(title)
            }
            Unit
        }

    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        SearchLayoutListener(this, 1)

    override fun onDestroy() {
        // Pairs with the listener added in initView.
        binding?.layoutHistory?.rvHistory?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        binding?.let {
            hideKeyboard(it.etSearch.windowToken)
        }
    }

    /**
     * The search waits 100 ms, after the keyword has been written to the box, so the cursor can
     * move to its end first.
     */
    fun fillAndSearch(keyword: String) {
        viewModel().keyword.k(keyword)
        binding?.etSearch?.let { text ->
            text.postDelayed(DelayedSearchRunnable(text, this, keyword), 100L)
        }
    }

    override fun getBindingVariables(): BindingVariables? {
        val config = BindingVariables(16, this)
        config.put(42, viewModel())
        config.put(17, historyLayoutManager)
        config.put(15, AppViewModel.sharedInstance)
        return config
    }

    object Navigator {
        fun start(
            context: Context,
            keywords: String? = null, hintSearch: String? = null
        ) {
            Intent(context, SearchActivity::class.java)
                .apply {
                    // Extras are filled from the optional keywords and hint, read back in initView
                    // as "keywords" and "hintSearch".
                    putExtras(Bundle().apply { SearchArgsBuilder(keywords, hintSearch).invoke(this) })
                    ContextCompat.startActivity(context, this, null)
                }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
