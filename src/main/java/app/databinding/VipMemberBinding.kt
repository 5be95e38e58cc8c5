/*
 * Binds the VIP membership screen to four variables and eight observed LiveData values: six from
 * viewModel and the localised strings and account data from appViewModel. State changes only add
 * bits to dirtyFlags and schedule a pass. executeBindings takes a snapshot of those bits, clears
 * them, re-reads the LiveData whose masks match and updates only the affected views.
 * Pull-to-refresh and two click listeners report back with a source id, which onClick uses to tell
 * the buy button (3) from the account text (2). invalidateAll in init guarantees a first full
 * pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.b.R
import app.adapter.ItemModel
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import callback.ClickListener.ClickHandler
import callback.RefreshListener
import callback.RefreshListener.RefreshCallback
import app.common.BindingAdapters
import app.config.AppViewModel
import app.viewmodel.MemberViewModel
import to.load.tigtog.bean.MES
import to.load.tigtog.ui.AL
import to.load.tigtog.ui.VipActivity
import to.load.tigtog.ui.VipIndividualFragment

/**
 * Slot 0 is the root SwipeRefreshLayout, which the superclass doesn't receive and init stores as
 * refreshLayout. Slots 1–14 are the superclass views, and slots 15–20 come from viewIndexes.
 */
class VipMemberBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : AbstractBinding(
    bindingComponent,
    view,
    os[14] as Button,
    os[1] as ImageView,
    os[3] as ImageView,
    os[12] as RecyclerView,
    os[6] as TextView,
    os[7] as TextView,
    os[11] as TextView,
    os[13] as TextView,
    os[8] as TextView,
    os[9] as TextView,
    os[10] as TextView,
    os[2] as TextView,
    os[4] as TextView,
    os[5] as TextView
),
    ClickHandler,
    RefreshCallback {

  /**
   * mapBindings fills 21 slots. The private constructor's casts require each bound slot to hold
   * the expected view type.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
      bindingComponent,
      view,
      ViewDataBinding.mapBindings(bindingComponent, view, 21, null, viewIndexes)
  )

  // Bits 0x1-0x80 track the observed LiveData fields, 0x100-0x800 the variables, 0x1000 a full rebind.
  var dirtyFlags: Long = -1

  /**
   * The root view, which also serves as the pull-to-refresh target.
   */
  val refreshLayout: SwipeRefreshLayout
  /**
   * Source id 3 routes clicks to the buy branch of onClick.
   */
  val buyClickListener: ClickListener
  /**
   * Source id 2 routes clicks to the login branch of onClick.
   */
  val loginClickListener: ClickListener
  /**
   * Source id 1 is passed to the refresh callback, which ignores it.
   */
  val refreshListener: RefreshListener

  init {
    buyButton.tag = null
    vipIconImage.tag = null
    vipBadgeImage.tag = null
    // Assigned here rather than passed up, because the superclass has no slot for the root.
    refreshLayout = os[0] as SwipeRefreshLayout
    refreshLayout.tag = null
    recyclerView.tag = null
    removeAdsText.tag = null
    unlockMoviesText.tag = null
    joinVipText.tag = null
    autoRenewalTipsText.tag = null
    unlimitedDownloadsText.tag = null
    hdResourcesText.tag = null
    unlockCastText.tag = null
    accountText.tag = null
    expireDateText.tag = null
    privilegeText.tag = null
    // Lets the binding be found again from its root view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    buyClickListener = ClickListener(this, 3)
    loginClickListener = ClickListener(this, 2)
    refreshListener = RefreshListener(this, 1)
    // Resets the initial -1 to the full-rebind bit 0x1000, which every mask in executeBindings
    // contains.
    invalidateAll()
  }

  /**
   * Known ids store their value, set their bit, notify and schedule a pass, and unknown ids return
   * false. Example: setting appViewModel sets 0x800, which matches 0x1806, so both the account
   * LiveData and the strings LiveData are re-read and re-registered.
   */
  override fun setVariable(variableId: Int, value: Any?): Boolean {
    var br: Boolean = true
    if (42 == variableId) {
      viewModel = value as MemberViewModel?
      synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
      notifyPropertyChanged(42)
      requestRebind()
    } else if (1 == variableId) {
      adapter = value as ItemModel<*>?
      synchronized(this) { dirtyFlags = dirtyFlags or 0x200L }
      notifyPropertyChanged(1)
      requestRebind()
    } else if (16 == variableId) {
      // fragment is read only inside onClick. Its bit 0x400 appears in no executeBindings mask, so
      // changing it updates no view.
      fragment = value as VipIndividualFragment?
      synchronized(this) { dirtyFlags = dirtyFlags or 0x400L }
      notifyPropertyChanged(16)
      requestRebind()
    } else if (15 == variableId) {
      appViewModel = value as AppViewModel?
      synchronized(this) { dirtyFlags = dirtyFlags or 0x800L }
      notifyPropertyChanged(15)
      requestRebind()
    } else {
      br = false
    }

    return br
  }

  /**
   * Pull-to-refresh does nothing while viewModel is null. The refreshing indicator is driven only
   * by familyLoading.
   */
  override fun _internalCallbackOnRefresh(sourceId: Int) {
    val model = viewModel
    if (model != null)
      model.loadData()
  }

  /**
   * Source 3 (buy) needs the fragment to be hosted by VipActivity and passes the selected plan
   * from the fragment's own viewModel3, not from this binding's viewModel. Source 2 (account)
   * opens the AL launcher only when the user is not logged in. Any other id does nothing.
   */
  override fun onClick(sourceId: Int) {
    if (sourceId != 2) {
      if (sourceId == 3) {
        val vipFragment = fragment
        if (vipFragment != null) {
          val host = vipFragment.hostActivity
          val activity = if (host is VipActivity) host else null
          if (activity != null) {
            activity.buyVip(vipFragment.viewModel3.selectedScheme.value, false)
          }
        }
      }
    } else {
      val vipFragment = fragment
      if (vipFragment != null && !AppViewModel.isLoggedIn()) {
        // requireActivity throws if the fragment is detached when the click arrives.
        val activity = vipFragment.requireActivity()
        AL.Launcher.start(activity)
      }
    }
  }

  protected override fun executeBindings() {
    // Reading and zeroing the flags under the lock lets changes made during the pass set fresh
    // bits for a later pass.
    val dirty: Long = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }

    val model = viewModel
    val itemAdapter = adapter
    val appModel = appViewModel
    var buttonText: String? = null
    var hasSelection = false
    var items: List<MES>? = null
    var refreshing = false
    var iconRes = 0
    var expireDateColor = 0
    // 0x11f9 is the full rebind, viewModel (0x100) and the six viewModel LiveData bits 0x1, 0x8,
    // 0x10, 0x20, 0x40 and 0x80. Each inner test adds its own bit to those two.
    if ((dirty and 0x11f9L) != 0L) {
      if ((dirty and 0x1101L) != 0L) {
        val liveData = model?.launchPriceText
        updateLiveDataRegistration(0, liveData)
        buttonText = liveData?.value
      }
      if ((dirty and 0x1108L) != 0L) {
        val liveData = model?.selectedScheme
        updateLiveDataRegistration(3, liveData)
        // The buy button is shown only once a plan is selected. A null viewModel also hides it.
        hasSelection = liveData?.value != null
      }
      if ((dirty and 0x1110L) != 0L) {
        val liveData = model?.allSchemes
        updateLiveDataRegistration(4, liveData)
        items = liveData?.value
      }
      if ((dirty and 0x1120L) != 0L) {
        val liveData = model?.userAvatarIcon
        updateLiveDataRegistration(5, liveData)
        // userAvatarIcon is read as an Int and applied as the expire-date text colour. A null
        // value unboxes to 0, which is passed to setTextColor as it is.
        expireDateColor = ViewDataBinding.safeUnbox(liveData?.value)
      }
      if ((dirty and 0x1140L) != 0L) {
        val liveData = model?.familyLoading
        updateLiveDataRegistration(6, liveData)
        refreshing = ViewDataBinding.safeUnbox(liveData?.value)
      }
      if ((dirty and 0x1180L) != 0L) {
        val liveData = model?.familyAvatarIcon
        updateLiveDataRegistration(7, liveData)
        // familyAvatarIcon is used as the resource id for vipIconImage, and null gives 0.
        iconRes = ViewDataBinding.safeUnbox(liveData?.value)
      }
    }

    // The adapter bit 0x200 plus the full-rebind bit.
    val adapterDirty = dirty and 0x1200L
    var accountName: String? = null
    var expireDate: String? = null
    var userVip = false
    var removeAllAds: String? = null
    var unlockAllMovies: String? = null
    var getVip: String? = null
    var tipsAutoRenewal: String? = null
    var unlimitedDownloads: String? = null
    var hdResources: String? = null
    var unlockCast: String? = null
    var memberPrivilege: String? = null
    // 0x1806 is the full rebind, appViewModel (0x800) and the string and account LiveData bits 0x2
    // and 0x4.
    if ((dirty and 0x1806L) != 0L) {
      if ((dirty and 0x1802L) != 0L) {
        val liveData = appModel?.userInfoState
        updateLiveDataRegistration(1, liveData)
        val strings = liveData?.value
        // If no strings are present yet, all eight texts are set to null.
        if (strings != null) {
          unlockCast = strings.vip_unlock_cast
          memberPrivilege = strings.vip_member_s_privilege
          hdResources = strings.vip_hd_resources
          removeAllAds = strings.vip_remove_all_ads
          unlockAllMovies = strings.vip_unlock_all_movies
          unlimitedDownloads = strings.vip_unlimited_downloads
          getVip = strings.vip_get_vip
          tipsAutoRenewal = strings.vip_tips_auto_renewal
        }
      }
      if ((dirty and 0x1804L) != 0L) {
        val liveData = appModel?.userBeanState
        updateLiveDataRegistration(2, liveData)
        val account = liveData?.value
        // A missing account leaves the name and date null and hides the VIP badge.
        if (account != null) {
          expireDate = account.userExpireDate()
          accountName = account.showAccount()
          userVip = account.isUserVip
        }
      }
    }

    if ((dirty and 0x1108L) != 0L) {
      BindingAdapters.setVisible(buyButton, hasSelection)
    }

    if ((dirty and 0x1101L) != 0L) {
      TextViewBindingAdapter.setText(buyButton, buttonText)
    }

    // The listeners depend on no variable, so they are attached only on a full rebind.
    if ((dirty and 0x1000L) != 0L) {
      BindingAdapters.setOnClick(buyButton, 0, buyClickListener)
      BindingAdapters.setOnRefreshListener(refreshLayout, refreshListener)
      BindingAdapters.setOnClick(accountText, 0, loginClickListener)
    }

    if ((dirty and 0x1180L) != 0L)
      BindingAdapters.setImageResource(vipIconImage, iconRes)

    if ((dirty and 0x1804L) != 0L) {
      BindingAdapters.setVisible(vipBadgeImage, userVip)
      TextViewBindingAdapter.setText(accountText, accountName)
      TextViewBindingAdapter.setText(expireDateText, expireDate)
    }

    if ((dirty and 0x1140L) != 0L)
      BindingAdapters.setRefreshing(refreshLayout, refreshing)

    // Set before the items, so on a full rebind the new adapter is in place when setItems runs.
    if (adapterDirty != 0L)
      BindingAdapters.setAdapter(recyclerView, itemAdapter)

    if ((dirty and 0x1110L) != 0L)
      BindingAdapters.setItems(recyclerView, items)

    if ((dirty and 0x1802L) != 0L) {
      TextViewBindingAdapter.setText(removeAdsText, removeAllAds)
      TextViewBindingAdapter.setText(unlockMoviesText, unlockAllMovies)
      TextViewBindingAdapter.setText(joinVipText, getVip)
      TextViewBindingAdapter.setText(autoRenewalTipsText, tipsAutoRenewal)
      TextViewBindingAdapter.setText(unlimitedDownloadsText, unlimitedDownloads)
      TextViewBindingAdapter.setText(hdResourcesText, hdResources)
      TextViewBindingAdapter.setText(unlockCastText, unlockCast)
      TextViewBindingAdapter.setText(privilegeText, memberPrivilege)
    }

    if ((dirty and 0x1120L) != 0L)
      expireDateText.setTextColor(expireDateColor)
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) { return if (dirtyFlags != 0L) true else false }
  }

  override fun invalidateAll() {
    // Overwrites the pending bits, because 0x1000 alone already matches every mask.
    synchronized(this) { dirtyFlags = 4096L }

    requestRebind()
  }

  /**
   * Slot n (0–7, as given to updateLiveDataRegistration) sets bit 1 shl n. Only fieldId 0 is acted
   * on, and unknown slots or other fieldIds return false so no rebind is scheduled.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
      }
      1 -> {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        return true
      }
      2 -> {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        return true
      }
      3 -> {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        return true
      }
      4 -> {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        return true
      }
      5 -> {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        return true
      }
      6 -> {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
        return true
      }
      7 -> {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
        return true
      }
      else -> return false
    }
  }

  companion object {
    // Views that have an id but no binding expression.
    @JvmField
    val viewIndexes: SparseIntArray

    init {
      viewIndexes = SparseIntArray()
      // Indexes 15–20 are slots beyond the bound views, mapped by id only. No code in this class
      // reads them.
      viewIndexes.put(R.id.guideline, 15)
      viewIndexes.put(R.id.imageView1, 16)
      viewIndexes.put(R.id.imageView2, 17)
      viewIndexes.put(R.id.imageView3, 18)
      viewIndexes.put(R.id.imageView4, 19)
      viewIndexes.put(R.id.imageView5, 20)
    }
  }
}
