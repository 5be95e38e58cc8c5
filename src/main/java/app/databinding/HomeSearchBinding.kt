/*
 * Binds the category home layout to a set of variables and to four observed LiveData values, and
 * keeps all pending work as bits in dirtyFlags. setVariable and onFieldChange only set bits and
 * schedule a rebind. executeBindings later takes a snapshot of those bits, clears them under the
 * same lock and updates only the views whose mask matches. The refresh and search-click listeners
 * call back into this object and act on viewModel and pagingAdapter as they are at that moment.
 * invalidateAll runs once in init so that the first pass attaches the listeners and reads every
 * value.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.b.R
import com.google.android.material.tabs.TabLayout
import app.adapter.CategoryAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import callback.ClickListener.ClickHandler
import callback.RefreshListener
import callback.RefreshListener.RefreshCallback
import app.common.BindingAdapters
import app.config.AppViewModel
import app.viewmodel.CategoryViewModel
import to.load.tigtog.ui.CategoryFragment
import to.load.tigtog.ui.SearchActivity

/**
 * Maps the slots filled by mapBindings onto the superclass views. Slot 0 is the root
 * ConstraintLayout, kept only so its tag can be cleared, and slot 6 is the tab layout, which is
 * located through viewIndexes.
 */
class HomeSearchBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : FragmentCategoryBinding(
    bindingComponent,
    view,
    os[5] as FrameLayout,
    os[4] as RecyclerView,
    os[3] as SwipeRefreshLayout,
    os[6] as TabLayout,
    os[2] as TextView,
    os[1] as TextView
),
    ClickHandler, RefreshCallback {

  /**
   * mapBindings fills an array of 7 slots, which the private constructor casts by index. Each
   * bound slot must hold a view of the expected type for those casts to succeed.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
      bindingComponent,
      view,
      ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes)
  )

  // Bits 0x1-0x8 track the observed LiveData fields, 0x20-0x100 the variables, 0x200 a full rebind.
  var dirtyFlags: Long = -1
  /**
   * Source id 1 is passed back to onClick, which ignores it because this is the only click
   * listener.
   */
  val searchClickListener: ClickListener
  /**
   * Source id 2 is passed back to _internalCallbackOnRefresh, which likewise ignores it.
   */
  val refreshListener: RefreshListener

  init {
    // Tags are cleared once mapBindings has used them to find the views.
    flContainer.tag = null
    (os[0] as ConstraintLayout).tag = null
    recyclerView.tag = null
    refreshLayout.tag = null
    tvSubtitle.tag = null
    tvTitle.tag = null
    // Lets the binding be looked up again from its root view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    searchClickListener = ClickListener(this, 1)
    refreshListener = RefreshListener(this, 2)
    // Replaces the initial -1 with just the full-rebind bit 0x200. Every mask in executeBindings
    // includes that bit, so the first pass binds everything.
    invalidateAll()
  }

  /**
   * Each known id stores its value, sets its own bit, notifies observers of this binding and
   * schedules a pass. Only ids this layout doesn't declare return false.
   */
  override fun setVariable(variableId: Int, value: Any?): Boolean {
    var br: Boolean = true
    // Id 42 returns true but is neither stored nor marked dirty, so setting it never triggers a
    // rebind.
    if (42 == variableId) {
      // Not used by this layout's bindings.
      value as CategoryViewModel?
    } else if (26 == variableId) {
      layoutManager = value as RecyclerView.LayoutManager?
      synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
      notifyPropertyChanged(26)
      requestRebind()
    } else if (16 == variableId) {
      // pagingAdapter is read only in onClick, so its bit 0x40 appears in no executeBindings mask
      // and changing it updates no view.
      pagingAdapter = value as CategoryFragment?
      synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
      notifyPropertyChanged(16)
      requestRebind()
    } else if (15 == variableId) {
      viewModel = value as AppViewModel?
      synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
      notifyPropertyChanged(15)
      requestRebind()
    } else if (1 == variableId) {
      adapter = value as CategoryAdapter?
      synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
      notifyPropertyChanged(1)
      requestRebind()
    } else {
      br = false
    }

    return br
  }

  /**
   * Pull-to-refresh does nothing while viewModel is null. The refreshing indicator is driven only
   * by emptyListLiveData, bound in executeBindings.
   */
  override fun _internalCallbackOnRefresh(sourceId: Int) {
    val model = viewModel
    if (model != null)
      model.getGenreFromServer()
  }

  /**
   * Opens the search screen with the current fragment's context. requireContext throws if the
   * fragment is not attached when the click arrives.
   */
  override fun onClick(sourceId: Int) {
    val categoryFragment = pagingAdapter
    if (categoryFragment != null) {
      val context = categoryFragment.requireContext()
      SearchActivity.Navigator.start(context)
    }
  }

  protected override fun executeBindings() {
    // Taking and zeroing the flags in one locked step means a change that arrives during this pass
    // sets fresh bits and gets its own later pass instead of being lost.
    val dirty: Long = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }

    val manager = layoutManager
    val appModel = viewModel
    val categoryAdapter = adapter
    // 0x220 is the layoutManager bit plus the full-rebind bit.
    val managerDirty = dirty and 0x220L
    var adVisible = false
    var homeCategories: String? = null
    var searchHint: String? = null
    var list: List<*>? = null
    var refreshing = false
    // 0x28f covers the full rebind, the viewModel bit 0x80 and the four LiveData bits, which are
    // all the cases where a LiveData may need re-reading or re-registering.
    if ((dirty and 0x28fL) != 0L) {
      // Example: after onFieldChange(0, _, 0) dirty is 0x1, so 0x281 matches and only the title
      // and subtitle texts are rebound. Slot 0 is re-registered to whichever LiveData the current
      // viewModel holds, null included.
      if ((dirty and 0x281L) != 0L) {
        val liveData = appModel?.userInfoState
        updateLiveDataRegistration(0, liveData)
        val strings = liveData?.value
        if (strings != null) {
          searchHint = strings.search_hint
          homeCategories = strings.home_categories
        }
      }
      if ((dirty and 0x282L) != 0L) {
        val liveData = appModel?.userBeanState
        updateLiveDataRegistration(1, liveData)
        val account = liveData?.value
        // A missing account counts as not VIP, so the container stays shown until userBeanState
        // reports a VIP user.
        adVisible = !(if (account != null) account.isVip else false)
      }
      if ((dirty and 0x284L) != 0L) {
        val liveData = appModel?.emptyListLiveData
        updateLiveDataRegistration(2, liveData)
        // A null or unset value unboxes to false.
        refreshing = ViewDataBinding.safeUnbox(liveData?.value)
      }
      if ((dirty and 0x288L) != 0L) {
        // Reading collectionLazy.value creates the categories LiveData on first bind.
        val liveData = if (appModel != null) appModel.collectionLazy.value as LiveData<*> else null
        updateLiveDataRegistration(3, liveData)
        list = liveData?.value as List<*>?
      }
    }

    // 0x300 is the adapter bit 0x100 plus the full-rebind bit.
    val adapterDirty = dirty and 0x300L
    if ((dirty and 0x282L) != 0L) {
      BindingAdapters.setVisible(flContainer, adVisible)
    }

    // Runs before setItems in the same pass, so on a full rebind the items are handed over after
    // the new adapter is in place.
    if (adapterDirty != 0L) {
      BindingAdapters.setAdapter(recyclerView, categoryAdapter)
    }

    if ((dirty and 0x288L) != 0L) {
      BindingAdapters.setItems(recyclerView, list)
    }

    if (managerDirty != 0L) {
      recyclerView.layoutManager = manager
    }

    // The listeners and the title style depend on no variable, so they are applied only on a full
    // rebind.
    if ((dirty and 0x200L) != 0L) {
      BindingAdapters.setOnRefreshListener(refreshLayout, refreshListener)
      BindingAdapters.setOnClick(tvSubtitle, 0, searchClickListener)
      val enabled: Boolean = true
      BindingAdapters.setTextStyle(tvTitle, enabled, null, null, null, enabled, null)
    }

    if ((dirty and 0x284L) != 0L) {
      BindingAdapters.setRefreshing(refreshLayout, refreshing)
    }

    if ((dirty and 0x281L) != 0L) {
      TextViewBindingAdapter.setText(tvSubtitle, searchHint)
      TextViewBindingAdapter.setText(tvTitle, homeCategories)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) { return if (dirtyFlags != 0L) true else false }
  }

  /**
   * Overwrites the pending bits instead of adding to them, because bit 0x200 alone already selects
   * every update.
   */
  override fun invalidateAll() {
    synchronized(this) { dirtyFlags = 512L }

    requestRebind()
  }

  /**
   * Called when an observed LiveData changes. Slot n (0–3, matching updateLiveDataRegistration)
   * sets bit 1 shl n. Any fieldId other than 0, or any unknown slot, returns false and requests no
   * rebind.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    var br: Boolean = false
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3)
            return false
          else {
            if (fieldId == 0) {
              synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
              br = true
            }

            return br
          }
        } else {
          if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
            br = true
          }

          return br
        }
      } else {
        if (fieldId == 0) {
          synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
          br = true
        }

        return br
      }
    } else {
      if (fieldId == 0) {
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        br = true
      }

      return br
    }
  }

  companion object {
    // Views that have an id but no binding expression.
    @JvmField
    val viewIndexes: SparseIntArray

    init {
      viewIndexes = SparseIntArray()
      // Index 6 is the tab layout slot that the private constructor passes to the superclass.
      viewIndexes.put(R.id.tabLayout, 6)
    }
  }
}
