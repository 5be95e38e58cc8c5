/*
 * Binds the search screen's history panel to a search-state view model, an app view model, a
 * layout manager and an activity, and keeps each view in step with the LiveData it shows. Setters
 * and LiveData callbacks only OR bits into dirtyFlags under the object lock and then ask for a
 * rebind. executeBindings later takes and clears those bits in one step and refreshes only the
 * views whose inputs changed. The LiveData registrations made inside executeBindings are what
 * route later changes back through onFieldChange, so a value is watched only after one binding
 * pass has read it. Clicks from the two ClickListener callbacks arrive at onClick, which either
 * clears stored history or toggles the history panel.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.common.R as CommonR
import com.common.database.AppDatabase
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.ui.SearchActivity
import to.load.tigtog.ui.AdBannerView
import androidx.appcompat.content.res.AppCompatResources
import app.common.BindingAdapters
import app.common.ObservableValue
import app.common.TouchListeners
import callback.ClickListener
import app.config.AppViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import app.viewmodel.SearchViewModel2

/**
 * mapBindings returns the views in a fixed slot order. Slots 0 to 8 go to the base class in the
 * order shown, and slot 9, the banner view, is kept here as searchBox.
 */
class SearchHistoryBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : BaseSearchBinding(bindingComponent, view, os[5] as ConstraintLayout, os[1] as ConstraintLayout, os[0] as ConstraintLayout, os[7] as ImageView, os[3] as ImageView, os[4] as RecyclerView, os[8] as RecyclerView, os[2] as TextView, os[6] as TextView), ClickListener.ClickHandler {
    /**
     * Bit set of pending work. Bits 0x1 to 0x20 follow the six observed LiveData slots, 0x40 to
     * 0x200 the four variables, and 0x400 a full refresh. Bits 0x800 to 0x4000 are set only on
     * executeBindings' local copy. The field starts at -1, but init replaces it through
     * invalidateAll.
     */
    var dirtyFlags: Long = -1L

    val searchBox: AdBannerView
    val callbackOne: ClickListener
    val callbackTwo: ClickListener

    /**
     * Lets mapBindings find 10 views under the root, with no included layouts and no id-only
     * views, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null))

    /**
     * Each setter stores its value, then marks its own dirty bit under the lock so the bit is not
     * lost to a concurrent executeBindings. It then notifies observers of the variable id and
     * schedules a rebind. The viewModel bit 0x200 feeds masks 0x601 and 0x608.
     */
    override fun setViewModel(viewModel: AppViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200
        }
        this.notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Bit 0x100 appears in none of the masks tested in executeBindings. The adapter only decides,
     * in onClick, whether clearing history runs.
     */
    override fun setAdapter(adapter: SearchActivity?) {
        this.adapter = adapter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100
        }
        this.notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Bit 0x80 is tested only by mask 0x480, which reassigns historyRecycler's layout manager.
     */
    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80
        }
        this.notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is part of every searchState mask (0x442, 0x444, 0x440, 0x450, 0x460). A new search
     * state therefore makes the next pass re-read all of its values and adapters.
     */
    override fun setSearchState(searchState: SearchViewModel2?) {
        this.searchState = searchState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40
        }
        this.notifyPropertyChanged(42)
        super.requestRebind()
    }

    init {

        // Tags are cleared on every bound view before the root is tagged with this binding, so the
        // root view can be mapped back to this object.
        this.expandLayout.setTag(null)
        this.historyLayout.setTag(null)
        this.rootLayout.setTag(null)
        this.arrowImage.setTag(null)
        this.clearHistoryImage.setTag(null)
        this.searchBox = (os[9] as AdBannerView)
        this.searchBox.setTag(null)
        this.historyRecycler.setTag(null)
        this.hotRecycler.setTag(null)
        this.historyTitleText.setTag(null)
        this.hintText.setTag(null)
        view.setTag(R.id.dataBinding, this)

        // Source ids 1 and 2 are what onClick switches on. callbackOne is attached to
        // clearHistoryImage and callbackTwo to expandLayout in executeBindings.
        this.callbackOne = ClickListener(this, 1)
        this.callbackTwo = ClickListener(this, 2)
        // Forces the first pass to bind everything, because every view-updating mask includes
        // 0x400.
        invalidateAll()
    }

    /**
     * Assigns 0x400 instead of OR-ing it, which drops any other pending bits. Those bits need no
     * keeping, because 0x400 alone satisfies every view-updating mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1024
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Maps variable ids to the typed setters. An unlisted id returns false so the caller knows
     * this layout has no such variable. A value of the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            42 -> this.setSearchState(variable as SearchViewModel2?)
            17 -> this.setLayoutManager(variable as RecyclerView.LayoutManager?)
            16 -> this.setAdapter(variable as SearchActivity?)
            15 -> this.setViewModel(variable as AppViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Source 1 (the clear icon) wipes search history through the database, but only when an
     * adapter is set. Source 2 (the expand row) flips isExpanded; its registered observer then
     * sets bit 0x2, which redraws the arrow. Any other id does nothing.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val searchState = searchState
                if (searchState != null) {
                    val inputHistoryIsOpen = searchState.isExpanded
                    // Requires isExpanded to already hold a non-null value, since the `!!` throws
                    // on null.
                    inputHistoryIsOpen.value = !inputHistoryIsOpen.value!!
                }
            }
        } else if (adapter != null) {
            AppDatabase.instance.searchHistoryDao().clear()
        }
    }

    /**
     * Called for LiveData registered by updateLiveDataRegistration. localFieldId is the slot used
     * at registration (0 userInfoState, 1 isExpanded, 2 history, 3 nonVipFlag, 4 isPackedUp, 5
     * expandLabel) and picks which bit to set. Returning true asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> this.onChangeViewModelSearchHistoryLiveDataText(`object` as ObservableValue<LocalizedStrings>?, fieldId)
            1 -> this.onChangeSearchStateInputHistoryIsOpen(`object` as MutableLiveData<Boolean?>?, fieldId)
            2 -> this.onChangeSearchStateInputHistoryList(`object` as MutableLiveData<List<String?>?>?, fieldId)
            3 -> this.onChangeViewModelSearchBoxLiveData(`object` as ObservableValue<Boolean>?, fieldId)
            4 -> this.onChangeSearchStateIsEditLiveData(`object` as MutableLiveData<Boolean?>?, fieldId)
            5 -> this.onChangeSearchStateSearchHintText(`object` as LiveData<String?>?, fieldId)
            else -> false
        }
    }

    /**
     * Each handler sets the bit for its slot only when fieldId is 0, the whole-value change that
     * LiveData reports. Other field ids are ignored and return false.
     */
    private fun onChangeViewModelSearchHistoryLiveDataText(viewModelSearchHistoryLiveDataText: ObservableValue<LocalizedStrings>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeSearchStateInputHistoryIsOpen(searchStateInputHistoryIsOpen: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeSearchStateInputHistoryList(searchStateInputHistoryList: MutableLiveData<List<String?>?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSearchBoxLiveData(viewModelSearchBoxLiveData: ObservableValue<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeSearchStateIsEditLiveData(searchStateIsEditLiveData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeSearchStateSearchHintText(searchStateSearchHintText: LiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so bits set during this pass survive for the
     * next one. It reads each source only if a mask naming it is dirty, and writes each view only
     * if its own mask is dirty. Example: a history change sets 0x4, and 0x4 & 0x444 is nonzero.
     * The list is then re-read, re-registered and pushed to historyRecycler, while the arrow
     * (0x442) is left alone.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this@SearchHistoryBinding.dirtyFlags
            this@SearchHistoryBinding.dirtyFlags = 0
        }
        val searchState = searchState
        val layoutManager = layoutManager
        val viewModel = viewModel
        // Touch listeners exist only on a full refresh (0x400), the same condition under which
        // they are applied below.
        val searchStateOnTouchListener: View.OnTouchListener? = if (dirtyFlags and 0x400L != 0L) TouchListeners.instance else null
        var drawableImageArrowUpOrDrawableImageArrowBottom: Drawable? = null
        var searchStateInputHistoryListValue: List<*>? = null
        var searchStateInputHistoryListIsNotNull = false
        var searchStateInputHistorySelectList: RecyclerView.Adapter<*>? = null
        var searchStateInputHistoryAdapter: RecyclerView.Adapter<*>? = null
        var viewModelSearchBoxIsEdit = false
        var searchStateSearchHintTextValue: String? = null
        // 0x476 is the union of the searchState masks. When none of them is dirty the block is
        // skipped and the locals keep their defaults.
        if (dirtyFlags and 0x476L != 0L) {
            if (dirtyFlags and 0x442L != 0L) {
                val searchStateInputHistoryIsOpen = searchState?.isExpanded
                // Re-registering under slot 1 moves the observer to the current search state's
                // LiveData, or drops it when searchState is null.
                updateLiveDataRegistration(1, searchStateInputHistoryIsOpen)
                // safeUnbox turns a missing value into false, so having no search state means
                // collapsed, with the down arrow.
                val searchStateInputHistoryIsOpenLiveDataValue = ViewDataBinding.safeUnbox(if (searchStateInputHistoryIsOpen != null) searchStateInputHistoryIsOpen.value else null)
                if (searchStateInputHistoryIsOpenLiveDataValue) {
                    dirtyFlags = dirtyFlags or 0x4000
                } else {
                    dirtyFlags = dirtyFlags or 0x2000
                }

                drawableImageArrowUpOrDrawableImageArrowBottom = AppCompatResources.getDrawable(this.arrowImage.context, if (searchStateInputHistoryIsOpenLiveDataValue) CommonR.drawable.ic_arrow_up else CommonR.drawable.ic_arrow_bottom)
            }
            if (dirtyFlags and 0x444L != 0L) {
                val searchStateInputHistoryList = searchState?.history
                updateLiveDataRegistration(2, searchStateInputHistoryList)
                searchStateInputHistoryListValue = if (searchStateInputHistoryList != null) searchStateInputHistoryList.value else null
                // Bit 0x1000 (list present) or 0x800 (no list) is set only on the local copy, and
                // feeds the emptiness check below.
                searchStateInputHistoryListIsNotNull = searchStateInputHistoryListValue != null
                if (searchStateInputHistoryListIsNotNull) {
                    dirtyFlags = dirtyFlags or 0x1000
                } else {
                    dirtyFlags = dirtyFlags or 0x800
                }
            }
            // Both adapters are read directly from the search state rather than observed. They
            // change only when searchState is replaced or on a full refresh.
            if (dirtyFlags and 0x440L != 0L && searchState != null) {
                searchStateInputHistorySelectList = searchState.suggestStore
                searchStateInputHistoryAdapter = searchState.historyStore
            }
            if (dirtyFlags and 0x450L != 0L) {
                val searchStateIsEditLiveData = searchState?.isPackedUp
                updateLiveDataRegistration(4, searchStateIsEditLiveData)
                viewModelSearchBoxIsEdit = ViewDataBinding.safeUnbox(if (searchStateIsEditLiveData != null) searchStateIsEditLiveData.value else null)
            }
            if (dirtyFlags and 0x460L != 0L) {
                val searchStateSearchHintText = searchState?.expandLabel
                updateLiveDataRegistration(5, searchStateSearchHintText)
                searchStateSearchHintTextValue = if (searchStateSearchHintText != null) searchStateSearchHintText.value else null
            }
        }
        var viewModelSearchBoxLiveDataValueSearchHistory: String? = null
        var viewModelSearchBoxLiveDataVisible = false
        // 0x609 joins the title mask 0x601 and the banner mask 0x608, so a new viewModel refreshes
        // both.
        if (dirtyFlags and 0x609L != 0L) {
            if (dirtyFlags and 0x601L != 0L) {
                val viewModelLocalizedStrings = viewModel?.userInfoState
                updateLiveDataRegistration(0, viewModelLocalizedStrings)
                val viewModelValue: LocalizedStrings? = if (viewModelLocalizedStrings != null) viewModelLocalizedStrings.value else null
                // A null view model or a null LocalizedStrings leaves the title text null.
                viewModelSearchBoxLiveDataValueSearchHistory = viewModelValue?.search_history
            }
            if (dirtyFlags and 0x608L != 0L) {
                val viewModelSearchBoxLiveData = viewModel?.nonVipFlag
                updateLiveDataRegistration(3, viewModelSearchBoxLiveData)
                viewModelSearchBoxLiveDataVisible = ViewDataBinding.safeUnbox(if (viewModelSearchBoxLiveData != null) viewModelSearchBoxLiveData.value else null)
            }
        }
        // Worked cases: a history of 3 entries sets 0x1000 and has size 3 > 0, giving true. An
        // empty list gives false. A null list never sets 0x1000, so it also gives false.
        val searchStateInputHistoryListIsNotNullOrEmpty = dirtyFlags and 0x1000L != 0L && searchStateInputHistoryListValue != null && searchStateInputHistoryListValue.size > 0
        // Outside a history pass the result is false, but it is also never applied, since
        // historyLayout is only updated under 0x444.
        val searchStateInputHistoryIsOpenValue = if (dirtyFlags and 0x444L != 0L) (if (!searchStateInputHistoryListIsNotNull) false else searchStateInputHistoryListIsNotNullOrEmpty) else false
        if (dirtyFlags and 0x450L != 0L) {
            // expandLayout's visibility follows isPackedUp, which counts as false when missing.
            BindingAdapters.setVisible(this.expandLayout, viewModelSearchBoxIsEdit)
        }
        if (dirtyFlags and 0x400L != 0L) {
            BindingAdapters.setClickListener(this.expandLayout, 0, this.callbackTwo)
            this.historyLayout.setOnTouchListener(searchStateOnTouchListener)
            BindingAdapters.setClickListener(this.clearHistoryImage, 0, this.callbackOne)
            this.historyRecycler.setOnTouchListener(searchStateOnTouchListener)
            this.hotRecycler.setOnTouchListener(searchStateOnTouchListener)
        }
        if (dirtyFlags and 0x444L != 0L) {
            // historyLayout is visible only for a non-empty history list, and the same list value
            // is handed to historyRecycler.
            BindingAdapters.setVisible(this.historyLayout, searchStateInputHistoryIsOpenValue)
            BindingAdapters.setList(this.historyRecycler, searchStateInputHistoryListValue)
        }
        if (dirtyFlags and 0x442L != 0L) {
            this.arrowImage.setImageDrawable(drawableImageArrowUpOrDrawableImageArrowBottom)
        }
        if (dirtyFlags and 0x608L != 0L) {
            BindingAdapters.setVisible(this.searchBox, viewModelSearchBoxLiveDataVisible)
        }
        if (dirtyFlags and 0x440L != 0L) {
            BindingAdapters.setAdapter(this.historyRecycler, searchStateInputHistoryAdapter)
            BindingAdapters.setAdapter(this.hotRecycler, searchStateInputHistorySelectList)
        }
        // Applied even when layoutManager is null, so clearing the variable also clears
        // historyRecycler's layout manager.
        if (dirtyFlags and 0x480L != 0L) {
            this.historyRecycler.layoutManager = layoutManager
        }
        if (dirtyFlags and 0x601L != 0L) {
            TextViewBindingAdapter.setText(this.historyTitleText, viewModelSearchBoxLiveDataValueSearchHistory)
        }
        if (dirtyFlags and 0x460L != 0L) {
            TextViewBindingAdapter.setText(this.hintText, searchStateSearchHintTextValue)
        }
    }
}
