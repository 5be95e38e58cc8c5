/*
 * Binds a home movie-list page's views to a HomeListFragment, an AppViewModel, a MovieItemSource
 * and a RecyclerView layout manager. setVariable and onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings later clears those flags under the lock, pushes only the
 * values whose bits were set, and re-registers the fragment's LiveData fields under local ids 0 to
 * 6. Clicks, pull-to-refresh and load-more come back through small listener objects that carry an
 * id and are routed to the fragment, so every callback does nothing while no fragment is set.
 */
package app.databinding

import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.adapter.MovieItemSource
import app.config.AppConfig
import app.config.AppViewModel
import app.common.BindingAdapters
import callback.ClickListener
import q4.OnLoadMoreListenerImpl
import q4.OnRefreshListenerImpl
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.HomeListFragment
import to.load.tigtog.ui.PlayerActivity
import androidx.databinding.adapters.TextViewBindingAdapter
class MovieListPageBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : MovieListPageBindingBase(
    component,
    view,
    objects[7] as Button,
    objects[5] as ConstraintLayout,
    objects[4] as ImageView,
    objects[3] as RecyclerView,
    objects[1] as SmartRefreshLayout,
    objects[6] as TextView
), ClickListener.ClickHandler, OnRefreshListenerImpl.RefreshListener, OnLoadMoreListenerImpl.LoadMoreListener {

    // One bit per changed variable or observed field; 0x800 forces a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Slot 2 of the mapped views is not taken by the base constructor, so init reads it from
     * objects directly.
     */
    @JvmField
    val retryButton: Button
    /**
     * Each listener pairs this binding with an id that comes back to onClick; id 5 launches the
     * player for the fragment's pendingBean.
     */
    @JvmField
    val homeClickListener: ClickListener
    /**
     * Id 3: onClick reloads through refreshData(true).
     */
    @JvmField
    val retryClickListener: ClickListener
    /**
     * Id 1 reaches onRefresh; refreshLayout gets it only on a full rebind.
     */
    @JvmField
    val refreshListener: OnRefreshListenerImpl
    /**
     * Id 4: onClick clears the fragment's guidanceText, which hides the no-data layout and this
     * image on the next rebind.
     */
    @JvmField
    val watchNowClickListener: ClickListener
    /**
     * Id 2 reaches onNextPage.
     */
    @JvmField
    val loadMoreListener: OnLoadMoreListenerImpl

    // The base class's views and variables under the names used below.
    private val homeButton get() = button
    private val noDataLayout get() = container
    private val watchNowView get() = imageView
    private val guidanceView get() = titleView
    /**
     * These three variables are stored in base-class slots, so setVariable and executeBindings
     * read and write the same values the base exposes as pagerAdapter, dataViewModel and
     * viewModel.
     */
    private var homeListFragment: HomeListFragment?
        get() = pagerAdapter
        set(value) { pagerAdapter = value }
    private var appViewModel: AppViewModel?
        get() = dataViewModel
        set(value) { dataViewModel = value }
    private var movieItemSource: MovieItemSource?
        get() = viewModel
        set(value) { viewModel = value }

    /**
     * mapBindings walks the inflated tree and returns the 8 bound views indexed by their binding
     * tag; no id table is passed, so only tagged views are found.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 8, null, null)
    )

    /**
     * Clearing each tag removes the marker mapBindings used to find the view; the root then stores
     * this binding under the dataBinding id so the library can look the binding up from the view.
     */
    init {
        homeButton.setTag(null)
        noDataLayout.setTag(null)
        watchNowView.setTag(null)
        (objects[0] as ConstraintLayout).setTag(null)
        retryButton = objects[2] as Button
        retryButton.setTag(null)
        recyclerView.setTag(null)
        refreshLayout.setTag(null)
        guidanceView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The ids are passed back to onClick / onRefresh / onNextPage
        homeClickListener = ClickListener(this, 5)
        retryClickListener = ClickListener(this, 3)
        refreshListener = OnRefreshListenerImpl(this, 1)
        watchNowClickListener = ClickListener(this, 4)
        loadMoreListener = OnLoadMoreListenerImpl(this, 2)
        // invalidateAll comes last so the listener fields already exist when the first full rebind
        // attaches them.
        invalidateAll()
    }

    /**
     * Maps each variable id to one dirty bit: 26 (layout manager) to 0x80, 16 (fragment) to 0x100,
     * 15 (view model) to 0x200, and 1 (item source) to 0x400. The field is stored before its bit
     * is set, and requestRebind schedules executeBindings rather than running it. Unknown ids
     * return false and change nothing.
     */
    override fun setVariable(i: Int, o: Any?): Boolean {
        var z = true
        if (26 == i) {
            this.layoutManager = o as RecyclerView.LayoutManager?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x80
            }
            notifyPropertyChanged(26)
            requestRebind()
        } else if (16 == i) {
            this.homeListFragment = o as HomeListFragment?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x100
            }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == i) {
            this.appViewModel = o as AppViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x200
            }
            notifyPropertyChanged(15)
            requestRebind()
        } else if (1 == i) {
            this.movieItemSource = o as MovieItemSource?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x400
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else {
            z = false
        }
        return z
    }

    /**
     * Retry (3) reloads with refreshData(true). The watch-now image (4) sets guidanceText to null,
     * which marks bit 0x8 through onFieldChange and so hides noDataLayout and watchNowView on the
     * next pass; it also sets AppConfig.showPlayRecord to false. The home button (5) starts
     * PlayerActivity with pendingBean's id and genres, but only when pendingBean is not null.
     */
    override fun onClick(i: Int) {
        if (i == 3) {
            val homeListFragment: HomeListFragment? = this.homeListFragment
            if (homeListFragment != null) {
                homeListFragment.refreshData(true)
            }
            return
        }
        val homeListFragment2: HomeListFragment? = this.homeListFragment
        if (i == 4) {
            if (homeListFragment2 != null) {
                homeListFragment2.guidanceText.value = null
                AppConfig.showPlayRecord = false
            }
        } else if (i == 5 && homeListFragment2 != null) {
            val movie = homeListFragment2.pendingBean
            if (movie != null) {
                val requireActivity = homeListFragment2.requireActivity()
                PlayerActivity.Launcher.start(requireActivity, movie.id, genres = movie.genres)
            }
        }
    }

    /**
     * Calls loadHome with the fragment's layoutMode plus one and false; for example, a layoutMode
     * of 2 passes 3.
     */
    override fun onNextPage() {
        val homeListFragment: HomeListFragment? = this.homeListFragment
        if (homeListFragment != null) {
            homeListFragment.loadHome(homeListFragment.layoutMode + 1, false)
        }
    }

    /**
     * This is the same call the retry button makes.
     */
    override fun onRefresh() {
        val homeListFragment: HomeListFragment? = this.homeListFragment
        if (homeListFragment != null) {
            homeListFragment.refreshData(true)
        }
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives while views are
     * updating sets a new bit and causes another pass instead of being lost. Every value defaults
     * to false or null, so with no fragment set the views are reset rather than left stale.
     * Example: setVariable(16, f) sets 0x100; every LiveData block includes 0x100 and runs, while
     * the 0xA02 strings block is skipped.
     */
    override fun executeBindings() {
        val mDirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val layoutManager: RecyclerView.LayoutManager? = this.layoutManager
        val homeListFragment: HomeListFragment? = this.homeListFragment
        val appViewModel: AppViewModel? = this.appViewModel
        val movieItemSource: MovieItemSource? = this.movieItemSource
        var refreshStateValue = false
        var emptyStateValue = false
        var guidanceTextValue: Spanned? = null
        var hasGuidance = false
        var noMoreStateValue = false
        var value: List<Movie?>? = null
        var loadingStateValue = false
        // 0x97D combines the full-rebind bit, the fragment bit and the six fragment LiveData bits;
        // each inner mask adds one field's own bit.
        if ((mDirtyFlags and 0x97DL) != 0L) {
            if ((mDirtyFlags and 0x901L) != 0L) {
                val refreshState = homeListFragment?.refreshState
                // The LiveData is re-registered under local id 0, matching case 0 in onFieldChange(). Passing
                // null when the fragment is absent drops the old observer.
                updateLiveDataRegistration(0, refreshState)
                // safeUnbox turns a null Boolean into false, which covers both a missing fragment
                // and an unset value.
                refreshStateValue = ViewDataBinding.safeUnbox(refreshState?.value as Boolean?)
            }
            if ((mDirtyFlags and 0x904L) != 0L) {
                val emptyState = homeListFragment?.emptyState
                updateLiveDataRegistration(2, emptyState)
                emptyStateValue = ViewDataBinding.safeUnbox(emptyState?.value as Boolean?)
            }
            if ((mDirtyFlags and 0x908L) != 0L) {
                val guidanceText = homeListFragment?.guidanceText
                updateLiveDataRegistration(3, guidanceText)
                guidanceTextValue = guidanceText?.value as Spanned?
                hasGuidance = guidanceTextValue != null
            }
            if ((mDirtyFlags and 0x910L) != 0L) {
                val noMoreState = homeListFragment?.noMoreState
                updateLiveDataRegistration(4, noMoreState)
                noMoreStateValue = ViewDataBinding.safeUnbox(noMoreState?.value as Boolean?)
            }
            if ((mDirtyFlags and 0x920L) != 0L) {
                val itemsLiveData = homeListFragment?.itemsLiveData
                updateLiveDataRegistration(5, itemsLiveData)
                value = itemsLiveData?.value as List<Movie?>?
            }
            if ((mDirtyFlags and 0x940L) != 0L) {
                val loadingState = homeListFragment?.loadingState
                updateLiveDataRegistration(6, loadingState)
                loadingStateValue = ViewDataBinding.safeUnbox(loadingState?.value as Boolean?)
            }
        }
        var homeWatchNow: String? = null
        var cRetry: String? = null
        // 0xA02 covers a full rebind, a new view model (0x200) or a change in its userInfoState
        // (0x2). When the view model or its strings are null, both texts stay null and the buttons
        // are cleared.
        if ((mDirtyFlags and 0xA02L) != 0L) {
            val strings = appViewModel?.userInfoState
            updateLiveDataRegistration(1, strings)
            val localizedStrings: LocalizedStrings? = strings?.d()
            if (localizedStrings != null) {
                homeWatchNow = localizedStrings.home_watch_now
                cRetry = localizedStrings.c_retry
            }
        }
        if ((mDirtyFlags and 0xA02L) != 0L) {
            TextViewBindingAdapter.setText(this.homeButton, homeWatchNow)
            TextViewBindingAdapter.setText(this.retryButton, cRetry)
        }
        // The listener objects are final and never change, so they are attached only on the
        // full-rebind bit that init and invalidateAll set.
        if ((mDirtyFlags and 0x800L) != 0L) {
            BindingAdapters.setClickListener(this.homeButton, 0, this.homeClickListener)
            BindingAdapters.setClickListener(this.watchNowView, 0, this.watchNowClickListener)
            BindingAdapters.setClickListener(this.retryButton, 0, this.retryClickListener)
            this.refreshLayout.setOnRefreshListener(this.refreshListener)
            this.refreshLayout.setOnLoadMoreListener(this.loadMoreListener)
        }
        // The no-data layout and the watch-now image both show exactly when guidanceText holds a
        // non-null Spanned.
        if ((mDirtyFlags and 0x908L) != 0L) {
            BindingAdapters.setVisible(this.noDataLayout, hasGuidance)
            BindingAdapters.setVisible(this.watchNowView, hasGuidance)
            TextViewBindingAdapter.setText(this.guidanceView, guidanceTextValue)
        }
        if ((mDirtyFlags and 0x910L) != 0L) {
            // The retry button shows only while noMoreState is true.
            BindingAdapters.setVisible(this.retryButton, noMoreStateValue)
        }
        // This runs before setItems in the same pass, so a new item source is in place when the
        // list arrives.
        if ((mDirtyFlags and 0xC00L) != 0L) {
            BindingAdapters.setItemSource(this.recyclerView, movieItemSource)
        }
        if ((mDirtyFlags and 0x920L) != 0L) {
            BindingAdapters.setItems(this.recyclerView, value)
        }
        if ((mDirtyFlags and 0x880L) != 0L) {
            this.recyclerView.setLayoutManager(layoutManager)
        }
        if ((mDirtyFlags and 0x904L) != 0L) {
            // Only a true value ends the refresh and load-more animations; false leaves the
            // layout's state untouched.
            if (emptyStateValue) {
                this.refreshLayout.finishRefresh().finishLoadMore()
            }
        }
        if ((mDirtyFlags and 0x901L) != 0L) {
            // Driven by refreshState: true marks the layout as having no more data, and false
            // clears that mark.
            this.refreshLayout.setNoMoreData(refreshStateValue)
        }
        if ((mDirtyFlags and 0x940L) != 0L) {
            // Passes loadingState's value and true to the shared adapter.
            BindingAdapters.setEnabled(this.refreshLayout, loadingStateValue, true)
        }
    }

    /**
     * Any set bit counts as pending, including one added by onFieldChange since the last pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns 0x800 instead of OR-ing it in; every block's mask includes 0x800, so the next pass
     * refreshes all views and re-registers all LiveData.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2048L
        }
        requestRebind()
    }

    /**
     * i is the local id given to updateLiveDataRegistration and maps to bits 0x1 through 0x40; for
     * example, id 3 (guidanceText) gives 0x8. Only field id 0, a change of the whole LiveData
     * value, marks a bit and returns true. Other field ids and unknown local ids return false and
     * leave the flags unchanged.
     */
    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        var z = true
        when (i) {
            0 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x1
                    }
                } else {
                    z = false
                }
                return z
            }
            1 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x2
                    }
                } else {
                    z = false
                }
                return z
            }
            2 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x4
                    }
                } else {
                    z = false
                }
                return z
            }
            3 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x8
                    }
                } else {
                    z = false
                }
                return z
            }
            4 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x10
                    }
                } else {
                    z = false
                }
                return z
            }
            5 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x20
                    }
                } else {
                    z = false
                }
                return z
            }
            6 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x40
                    }
                } else {
                    z = false
                }
                return z
            }
            else -> return false
        }
    }
}
