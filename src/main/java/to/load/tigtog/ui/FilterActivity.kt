/*
 * Presents a video filter screen backed by VideoFilterViewModel, optionally preset from a
 * GenreBean in the launch extras. initView logs an analytics page entry. Unless the view model is
 * already loading, it turns the bean's id, sort, country code, year and type into option indices,
 * each falling back to 0. Area, year and genre index LiveData are then observed to scroll their
 * horizontal rows. Tapping a result opens PlayerActivity, and the adapter observer registered in
 * initView is removed in onDestroy.
 */
package to.load.tigtog.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apkfuns.logutils.LogUtils
import com.b.R
import app.screen.BaseActivity
import app.config.AppViewModel
import app.config.AnalyticsTracker
import app.databinding.MainBinding
import app.viewmodel.VideoFilterViewModel
import app.ui.ext.bindRefreshing
import app.ui.ext.createWindowStyler
import app.ui.ext.parseIntOrNull
import app.ui.ext.parseIntOrZero
import app.screen.AppBarOffsetListener
import app.base.BindingVariables
import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.GenreBean

class FilterActivity :
    BaseActivity<MainBinding, VideoFilterViewModel>(R.layout.activity_filter, VideoFilterViewModel::class.java) {

    companion object FilterLauncher {
        private const val DEFAULT_INDEX = 0

        /**
         * With no bean, the extras hold no "bean" entry and initView falls back to a default
         * GenreBean().
         */
        fun start(context: Context, bean: GenreBean? = null) {

            val intent = Intent(context, FilterActivity::class.java)
            val bundle = Bundle()
            bean?.let {
                bundle.putParcelable("bean", it)
            }

            intent.putExtras(bundle)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    var pendingScroll = 0
    val presenter by lazy { FabScrollBehavior(this, null) }
    private val firstLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }
    private val secondLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }
    private val thirdLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }
    private val fourthLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    /**
     * Scrolls tagsView back to position 0 only for inserts that start at 0, such as a list filled
     * from empty; inserts further down leave the scroll alone.
     */
    private val itemInsertObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                binding?.tagsView?.scrollToPosition(DEFAULT_INDEX)
            }
        }

    }

    /**
     * A null movie does nothing; otherwise PlayerActivity starts with the movie's id.
     */
    private val itemClickListener: (View, Movie?, Int, Int) -> Unit = { _: View, meo: Movie?, _: Int, _: Int ->

        meo?.let {
            PlayerActivity.Launcher.start(this, it.id)
        }
    }

    /**
     * Created on first access with the application context; the shared span count is read only at
     * that moment.
     */
    private val gridLayoutManager by lazy {
        GridLayoutManager(MainApplication.getInstance(), AppViewModel.sharedInstance.spanCount).also {
            it.spanSizeLookup = MineSpanSizeLookup(this)
        }
    }

    override fun getBindingVariables(): BindingVariables =
        BindingVariables(com.b.view.BR.listener, this).apply {
            put(com.b.view.BR.gridLayoutManager, gridLayoutManager)
            put(com.b.view.BR.model, viewModel)
            put(com.b.view.BR.appVM, AppViewModel.sharedInstance)
        }

    override fun initView(savedInstanceState: Bundle?) {

        createWindowStyler(this).window.setBackgroundDrawableResource(com.common.R.color.colorWindowBackground)

        val bean = intent?.getParcelableExtra<GenreBean>("bean") ?: GenreBean()
        LogUtils.i(bean)

        // 分析埋点
        AnalyticsTracker.logInPage(
            "filter",
            mapOf(
                "id" to bean.id,
                "name" to bean.name,
                "type" to bean.type,
                "sort" to bean.sort,
            ),
        )

        viewModel.run {

            // isLoading is set before the presets, and the whole block is skipped when it is
            // already true, so a view model mid-load keeps its indices instead of being reset from
            // the bean.
            if (!isLoading) {
                isLoading = true

                val id = bean.id

                // Ids below 100 select index 0; larger ids pick their entry in tags, or 0 when
                // tags is null or lacks the id.
                if (id >= 100) {
                    selectArea(tags.value?.indexOfFirst { at -> at.id == id }
                        ?.takeIf { at -> at != -1 } ?: DEFAULT_INDEX, false)
                } else {
                    selectArea(DEFAULT_INDEX, false)
                }

                val sort = bean.sort

                // The first sortOptions pair whose second value equals the sort wins, and an empty
                // or unmatched sort selects 0. The country code below follows the same pattern
                // against genres.
                if (sort.isNotEmpty()) {
                    selectSort(sortOptions.indexOfFirst { at -> at.second == sort }
                        .takeIf { it != -1 } ?: DEFAULT_INDEX, false)
                } else {
                    selectSort(DEFAULT_INDEX, false)
                }

                val code = bean.countryCode

                if (code.isNotEmpty()) {
                    selectGenre(
                        genres.value?.indexOfFirst { at -> at.code == code }
                            ?.takeIf { it != -1 } ?: DEFAULT_INDEX,
                        false
                    )
                } else {
                    selectGenre(DEFAULT_INDEX, false)
                }

                // A blank, unparsable or non-positive year selects 0. A year up to the value in
                // yearOptions[1] selects its exact entry, or the last one if none matches, and a
                // later year selects 0. If yearOptions[1] held "2024", "2019" without its own
                // entry would select lastIndex and "2030" would select 0.
                bean.year.parseIntOrZero().takeIf { it > 0 }?.let { y ->
                    if (y <= yearOptions[1].second.parseIntOrZero()) {
                        selectYear(
                            yearOptions.indexOfFirst { it.second.parseIntOrNull() == y }.takeIf { it != -1 }
                                ?: yearOptions.lastIndex, false
                        )
                    } else {
                        selectYear(DEFAULT_INDEX, false)
                    }
                } ?: selectYear(DEFAULT_INDEX, false)

                // Each matching pair overwrites typeIndex, so the last match is kept; with no
                // match an index already set survives, and only a null one becomes 0 below.
                if (bean.type.isNotEmpty()) {
                    typeOptions.forEachIndexed { i, it ->
                        if (it.second == bean.type) {
                            typeIndex.value = i
                        }
                    }
                }

                if (typeIndex.value == null) {
                    typeIndex.value = DEFAULT_INDEX
                }
            }
        }

        // Scroll each option row to the requested position, then clear the request.
        lifecycleScope.launchWhenStarted {

            // areaIndex scrolls gridView, yearIndex scrolls listView and genreIndex scrolls
            // historyView; once a value is cleared to null, a redelivery of that LiveData is
            // ignored and cannot scroll again.
            viewModel.areaIndex.observe(this@FilterActivity) { idx ->
                idx?.let {
                    thirdLayoutManager.scrollToPosition(it)
                    viewModel.areaIndex.value = null
                }
            }

            viewModel.yearIndex.observe(this@FilterActivity) { idx ->
                idx?.let {
                    secondLayoutManager.scrollToPosition(it)
                    viewModel.yearIndex.value = null
                }
            }

            viewModel.genreIndex.observe(this@FilterActivity) { idx ->
                idx?.let {
                    fourthLayoutManager.scrollToPosition(it)
                    viewModel.genreIndex.value = null
                }
            }
        }

        AppViewModel.sharedInstance.refreshGenresIfEmpty()
        AppViewModel.sharedInstance.refreshCountriesIfEmpty()

        binding?.run {

            fab.apply {
                // The cast requires fab's parent to be a CoordinatorLayout; presenter is installed
                // as its behavior before hideButton runs.
                val lp = this.layoutParams as CoordinatorLayout.LayoutParams
                lp.behavior = presenter
                presenter.hideButton(this, false)
            }

            swipeRefresh.bindRefreshing(viewModel.mainAdapter)

            // Expands the app bar only if the first page has loaded, without animation.
            appBar.setExpanded(viewModel.firstPageLoaded, false)
            appBar.addOnOffsetChangedListener(AppBarOffsetListener(this@FilterActivity, this))

            // These run in initView, before the started-state observers above send any scroll
            // requests.
            bannerView.layoutManager = firstLayoutManager
            listView.layoutManager = secondLayoutManager
            gridView.layoutManager = thirdLayoutManager
            historyView.layoutManager = fourthLayoutManager
        }

        // The observer lives on the view model's adapter, so onDestroy must unregister it.
        viewModel.mainAdapter.apply {
            clickAction = itemClickListener
            registerAdapterDataObserver(itemInsertObserver)
        }
    }

    override fun onDestroy() {
        viewModel.mainAdapter.unregisterAdapterDataObserver(itemInsertObserver)
        super.onDestroy()
    }
}
