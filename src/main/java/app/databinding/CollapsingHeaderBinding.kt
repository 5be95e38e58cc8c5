/*
 * Binds a collapsing-header detail layout to an AppViewModel and a SubjectActivity presenter, and
 * tracks what needs refreshing as bits in mDirtyFlags. Setters and the observed nonVipFlag value
 * OR their bit into the flags under a lock and request a rebind. executeBindings later takes and
 * clears the flags in one locked step and updates only the views whose bits are set, while bit 0x8
 * from invalidateAll wires the click callbacks and padding once. The back and search buttons share
 * this object as their ClickHandler, and onClick tells them apart by the source id given to each
 * ClickListener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.AppViewModel
import app.common.ObservableValue
import app.common.BindingAdapters
import callback.ClickListener
import com.b.R as AppR
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import to.load.tigtog.ui.LoadingView
import to.load.tigtog.ui.SubjectActivity
import to.load.tigtog.ui.SearchActivity
import to.load.tigtog.ui.view.BannerAdContainer

/**
 * Receives the views found by mapBindings and casts indexes 0 to 14 to the types the base class
 * expects, so a layout whose view at an index has another type fails here with a
 * ClassCastException.
 */
class CollapsingHeaderBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DetailPageBinding(
        bindingComponent, root,
        bindings[6] as BannerAdContainer,
        bindings[7] as AppBarLayout,
        bindings[3] as ConstraintLayout,
        bindings[4] as ImageView,
        bindings[5] as ImageView,
        bindings[8] as ImageView,
        bindings[13] as LoadingView,
        bindings[14] as RecyclerView,
        bindings[0] as SwipeRefreshLayout,
        bindings[9] as TextView,
        bindings[10] as TextView,
        bindings[12] as TextView,
        bindings[11] as View
    ), ClickListener.ClickHandler {

    /**
     * mapBindings walks root for 15 views, using sViewsWithIds for the views it finds by id, and
     * hands the resulting array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    /**
     * 0x1 nonVipFlag, 0x2 activity, 0x4 appViewModel, 0x8 one-time setup. Starting at -1
     * makes everything dirty.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Taken from bindings index 1 in init; it is not one of the base-class views.
     */
    val collapsingToolbar: CollapsingToolbarLayout
    val headerLayout: ConstraintLayout
    /**
     * Reports source id 2 to onClick, which opens the search screen; the setup pass attaches it to
     * shareButton.
     */
    val mCallbackSearch: ClickListener
    /**
     * Reports source id 1 to onClick, which finishes the presenter; the setup pass attaches it to
     * backButton.
     */
    val mCallbackBack: ClickListener


    init {
        // Each bound view has its tag reset to null once mapBindings has located it.
        this.headerView.tag = null
        this.contentLayout.tag = null
        this.backButton.tag = null
        this.shareButton.tag = null
        this.collapsingToolbar = bindings[1] as CollapsingToolbarLayout
        this.collapsingToolbar.tag = null
        this.headerLayout = bindings[2] as ConstraintLayout
        this.headerLayout.tag = null
        this.refreshLayout.tag = null
        // Storing this under R.id.dataBinding lets the root view be mapped back to this binding
        // object.
        root.setTag(R.id.dataBinding, this)

        // The callbacks are built before invalidateAll, so the first executeBindings, which runs
        // the 0x8 setup, has non-null listeners to attach.
        mCallbackSearch = ClickListener(this, 2)
        mCallbackBack = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set from another thread is
     * seen.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces all pending bits with the setup bit alone;
            // the nonVipFlag block still runs because its mask 0xD includes 0x8.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            // Id 15 stores the view model and marks bit 0x4, which is part of the 0xD mask that
            // rereads nonVipFlag.
            15 -> {
                this.viewModel = value as AppViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(15)
                super.requestRebind()
                return true
            }
            // Id 16 stores the presenter and marks 0x2; onClick reads presenter at tap time, so a
            // new value takes effect for clicks without needing a rebind.
            16 -> {
                this.presenter = value as SubjectActivity?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(16)
                super.requestRebind()
                return true
            }
            else -> return false
        }
    }

    /**
     * Both cases read presenter when the tap happens and do nothing when it is null, so with no
     * presenter set, tapping back finishes nothing.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val activity = presenter
                activity?.finish()
            }
            2 -> {
                val activity = presenter
                if (activity != null) {
                    SearchActivity.Navigator.start(activity)
                }
            }
        }
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings through
     * updateLiveDataRegistration(0, ...); any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelVisible(`object` as ObservableValue<*>, fieldId)
        }
        return false
    }

    // A field id of 0 means the whole observed object changed
    private fun onChangeViewModelVisible(viewModelVisible: ObservableValue<*>, fieldId: Int): Boolean {
        // Any other field id leaves the flags untouched and returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * The flags are copied and zeroed under the lock before any view work, so a change that
     * arrives during the update sets fresh bits and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val AppViewModel = this.viewModel
        // 0xD = nonVipFlag (0x1) | appViewModel (0x4) | init (0x8). With no view model, the
        // app bar is hidden, because safeUnbox turns null into false.
        val visibleFlags = dirtyFlags and 0xDL
        var AppBarVisible = false

        // Registering again on each pass moves the observer to the current view model's
        // nonVipFlag, or drops it when the view model is null.
        if (visibleFlags != 0L) {
            val visibleData = AppViewModel?.nonVipFlag
            updateLiveDataRegistration(0, visibleData)
            AppBarVisible = ViewDataBinding.safeUnbox(visibleData?.value)
        }
        // Example: dirty flags 0x4 give visibleFlags 0x4, so a view model holding true shows
        // headerView; flags of only 0x2 give 0, and the header keeps its current state.
        if (visibleFlags != 0L) {
            BindingAdapters.setVisible(this.headerView, AppBarVisible)
        }
        // Runs only on the first pass and after invalidateAll, so the listeners and padding are
        // set once; passing null to setOnApplyWindowInsetsListener removes any inset listener on
        // the toolbar.
        if ((dirtyFlags and 0x8L) != 0L) {
            BindingAdapters.setPadding(this.contentLayout, true, null, null, null, true, null)
            BindingAdapters.setClickListener(this.backButton, 0, mCallbackBack)
            BindingAdapters.setClickListener(this.shareButton, 0, mCallbackSearch)
            ViewCompat.setOnApplyWindowInsetsListener(this.collapsingToolbar, null)
            BindingAdapters.setPadding(this.headerLayout, null, null, null, null, true, null)
            BindingAdapters.setPadding(this.refreshLayout, null, true, null, null, null, null)
        }
    }

    companion object {
        /**
         * Maps layout view ids to their indexes in the bindings array for views found by id;
         * indexes 7 to 14 line up with the casts in the constructor.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(AppR.id.appBarLayout, 7)
            sViewsWithIds.put(AppR.id.imgCover, 8)
            sViewsWithIds.put(AppR.id.tvBarTitle, 9)
            sViewsWithIds.put(AppR.id.tvDescription, 10)
            sViewsWithIds.put(AppR.id.viewMask, 11)
            sViewsWithIds.put(AppR.id.tvTitle, 12)
            sViewsWithIds.put(AppR.id.noDataView, 13)
            sViewsWithIds.put(AppR.id.recyclerView, 14)
        }
    }
}
