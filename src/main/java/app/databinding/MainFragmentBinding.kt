/*
 * Binds the home screen layout to a CategoryViewModel, a HomeFragment, an AppViewModel and a
 * HomeAdapter, and routes eight view clicks back into those objects. Setting a variable, or a
 * change in an observed LiveData or ObservableValue, ORs a bit into mDirtyFlags under the
 * binding's lock. requestRebind then schedules executeBindings, which takes and clears the flags,
 * recomputes only the values whose masks match, and pushes them to the views. Observed sources are
 * registered in slots 0–7 inside executeBindings, and onFieldChange maps each slot back to its
 * bit, so a source can drive updates only after one bind has run.
 */
package app.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.b.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import adapter.HomeAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import app.config.AppConfig
import app.config.AppViewModel
import app.request.ViewModelLauncher
import to.load.tigtog.bean.GenreBean
import to.load.tigtog.ui.FilterActivity
import to.load.tigtog.ui.HomeFragment
import to.load.tigtog.ui.AL
import to.load.tigtog.ui.SearchActivity
import to.load.tigtog.ui.VipActivity
import app.common.BindingAdapters
import app.util.LongClickAdapter as LongClickWrapper
import app.common.ObservableValue
import app.common.ToastUtil
import app.viewmodel.LaunchRequestInit
import app.viewmodel.CategoryViewModel
import app.repository.HomeTabsContinuation
import app.repository.Repository

/**
 * The primary constructor receives the 17-slot array built by mapBindings and hands slots 0, 1, 2,
 * 3, 5, 6, 8, 9, 13, 15 and 16 to the base binding. Slots 4, 7, 10, 11, 12 and 14 are kept as
 * fields of this class, and implementing ClickHandler lets the ClickListener instances call back
 * into onClick.
 */
class MainFragmentBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : BaseMainFragmentBinding(bindingComponent, view, bindings[1] as ConstraintLayout?, bindings[0] as DrawerLayout?, bindings[3] as ImageView?, bindings[6] as ImageView?, bindings[15] as TabLayout?, bindings[13] as TextView?, bindings[5] as TextView?, bindings[9] as TextView?, bindings[8] as TextView?, bindings[2] as TextView?, bindings[16] as ViewPager?), ClickListener.ClickHandler {

    /**
     * Shown only when showUserButton is true and avatarHidden holds false; otherwise
     * executeBindings forces it hidden.
     */
    @JvmField
    val avatarImage: ShapeableImageView
    /**
     * Wiring set on a full rebind: 1 on searchText, 2 on userButton, 3 on filterText, 4 on
     * menuButton, 5 as the long-click on rootLayout, 6 as the click on rootLayout, 7 on
     * closeButton, 8 on retryButton1.
     */
    @JvmField
    val mCallback1: ClickListener
    @JvmField
    val mCallback2: ClickListener
    @JvmField
    val mCallback3: ClickListener
    @JvmField
    val mCallback4: ClickListener
    @JvmField
    val mCallback5: ClickListener
    @JvmField
    val mCallback6: ClickListener
    @JvmField
    val mCallback7: ClickListener
    @JvmField
    val mCallback8: ClickListener
    /**
     * Bits 0x1–0x80 mark observed sources 0–7, 0x100–0x800 mark viewModel, fragment, appViewModel
     * and adapter, and 0x1000 means rebind everything. 0x2000 and 0x4000 are set only inside
     * executeBindings to pick the avatar branch. The -1 start value is replaced by invalidateAll
     * in init.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val progressBar: ProgressBar
    @JvmField
    val recyclerView: RecyclerView
    @JvmField
    val retryButton1: Button
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val closeButton: ImageView

    /**
     * Walks the view tree into 17 slots, using view tags plus sViewsWithIds for the two views that
     * have only ids.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds))

    init {

        // Clearing the tags read by mapBindings leaves the views' tags free once the views are
        // captured.
        contentLayout.setTag(null)
        drawerLayout.setTag(null)
        userButton.setTag(null)
        this.menuButton.setTag(null)
        closeButton = bindings[10] as ImageView
        closeButton.setTag(null)
        this.progressBar = bindings[11] as ProgressBar
        this.progressBar.setTag(null)
        retryButton1 = bindings[12] as Button
        retryButton1.setTag(null)
        recyclerView = bindings[14] as RecyclerView
        recyclerView.setTag(null)
        this.avatarImage = bindings[4] as ShapeableImageView
        this.avatarImage.setTag(null)
        rootLayout = bindings[7] as ConstraintLayout
        rootLayout.setTag(null)
        this.allCategoriesText.setTag(null)
        this.filterText.setTag(null)
        this.preventLossText.setTag(null)
        this.titleText.setTag(null)
        this.searchText.setTag(null)
        // Stores this binding on the root view so it can later be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The second argument is the source id passed back to onClick. Each callback must
        // keep the number its when-branch expects.
        this.mCallback2 = ClickListener(this, 2)
        this.mCallback1 = ClickListener(this, 1)
        this.mCallback5 = ClickListener(this, 5)
        this.mCallback3 = ClickListener(this, 3)
        this.mCallback6 = ClickListener(this, 6)
        this.mCallback4 = ClickListener(this, 4)
        this.mCallback7 = ClickListener(this, 7)
        this.mCallback8 = ClickListener(this, 8)
        // Sets only the full-rebind bit 0x1000; every mask in executeBindings contains it, so the
        // first pass sets all views and attaches all listeners.
        invalidateAll()
    }

    /**
     * Stores a layout variable and marks its bit. For example, id 7 stores the adapter and sets
     * 0x800, so the next pass matches only mask 0x1800 and just resets the RecyclerView adapter.
     * Unknown ids return false so the caller knows nothing was stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean = true
        if (42 == variableId) {
            this.viewModel = variable as CategoryViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x100L
            }
            notifyPropertyChanged(42)
            requestRebind()
        } else {
            if (16 == variableId) {
                this.fragment = variable as HomeFragment?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x200L
                }
                notifyPropertyChanged(16)
                requestRebind()
            } else {
                if (15 == variableId) {
                    this.appViewModel = variable as AppViewModel?
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x400L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                } else {
                    if (7 == variableId) {
                        this.adapter = variable as HomeAdapter?
                        synchronized(this) {
                            this.mDirtyFlags = this.mDirtyFlags or 0x800L
                        }
                        notifyPropertyChanged(7)
                        requestRebind()
                    } else {
                        handled = false
                    }
                }
            }
        }

        return handled
    }

    /**
     * sourceId is the number a ClickListener was built with. Every branch does nothing when the
     * variable it reads (fragment or viewModel) is not yet set.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val context = fragment.requireContext()
                    val searchHint = fragment.searchHint
                    // The placeholder hint itself is not passed on as a query
                    SearchActivity.Navigator.start(
                        context,
                        null,
                        if (searchHint.value == AppViewModel.sharedInstance.userInfoState.d().search_hint) null else searchHint.value as String?
                    )
                }
            }
            // Logged-out users go to the login launcher instead of VipActivity.
            2 -> {
                val fragment: Fragment? = this.fragment
                if (fragment != null) {
                    if (!AppViewModel.isLoggedIn()) {
                        val requestLogin = AL.REQUEST_LOGIN
                        AL.Launcher.start(fragment.requireActivity())
                    } else {
                        val intent: Intent = Intent(fragment.context, VipActivity::class.java)
                        fragment.startActivity(intent)
                    }
                }
            }
            // With no selected bean, FilterActivity gets null rather than an empty GenreBean.
            3 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val context = fragment.requireContext()
                    val value = fragment.selectedBean
                    FilterActivity.start(
                        context,
                        if (value != null) GenreBean(id = value.genreId, name = value.title, type = value.movieType) else null
                    )
                }
            }
            4 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val viewBinding = fragment.binding as BaseMainFragmentBinding?
                    if (viewBinding != null) {
                        val drawerLayout: DrawerLayout? = viewBinding.drawerLayout
                        if (drawerLayout != null) {
                            // Gravity END; throws IllegalArgumentException when no such drawer exists
                            drawerLayout.openDrawer(8388613)
                        }
                    }
                }
            }
            // Fired by the long-click on rootLayout: it copies AppConfig.lostUrl to the clipboard
            // and shows the localized confirmation text.
            5 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val context = fragment.hostActivity
                    if (context != null) {
                        val lostUrl2 = AppConfig.lostUrl
                        val obj = context.getSystemService("clipboard")
                        (obj as ClipboardManager).setPrimaryClip(ClipData.newPlainText("message", lostUrl2))
                        ToastUtil.show(0, AppViewModel.sharedInstance.userInfoState.d().home_copy_successfully)
                    }
                }
            }
            // Fired by a plain click on rootLayout. The chooser starts only if some activity can
            // resolve the VIEW intent, and any exception, such as from parsing the URL, is dropped
            // silently.
            6 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val context = fragment.hostActivity
                    if (context != null) {
                        val url = AppConfig.lostUrl
                        try {
                            val intent: Intent = Intent()
                            intent.setAction("android.intent.action.VIEW")
                            intent.setData(Uri.parse(url))
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                val intent4: Intent = Intent.createChooser(intent, "web")
                                context.startActivity(intent4)
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
            // Fired by closeButton; it clears AppConfig.showHomeLostUrl and posts false to
            // AppViewModel.loginStatus.
            7 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    AppConfig.showHomeLostUrl = false
                    AppViewModel.loginStatus.value = false
                }
            }
            // Fired by retryButton1; it launches the home-tabs API call within the view model's
            // scope, with LaunchRequestInit(viewModel) as the third launch argument.
            8 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    ViewModelLauncher.launch(viewModel, suspend { Repository.callApi(HomeTabsContinuation()) }, LaunchRequestInit(viewModel))
                }
            }
        }
    }

    /**
     * Reads and clears the dirty bits, evaluates each expression group only if its mask overlaps
     * them, then applies the results to views under the same masks. Values left at their defaults
     * are written only when their mask matched, so views outside the dirty set keep their current
     * state.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            // Clearing inside the lock means a change that arrives while views are being set adds
            // a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val fragment = this.fragment
        val appViewModel = this.appViewModel
        val adapter = this.adapter

        var showProgress = false
        var showRetry = false
        var categories: List<*>? = null
        // Mask 0x1118 groups the full-rebind, viewModel, selectedTab and categories bits.
        if ((dirtyFlags and 0x1118L) != 0L) {
            if ((dirtyFlags and 0x1108L) != 0L) {
                val selectedTab = viewModel?.selectedTab
                updateLiveDataRegistration(3, selectedTab)
                // A null LiveData or value unboxes to 0, which hides both the progress bar and the
                // retry button. State 1 shows only progress and state 2 shows only retry.
                val state = safeUnbox(selectedTab?.value as Int?)
                showProgress = state == 1
                showRetry = state == 2
            }
            if ((dirtyFlags and 0x1110L) != 0L) {
                val categoriesData = viewModel?.categories
                updateLiveDataRegistration(4, categoriesData)
                categories = categoriesData?.value as List<*>?
            }
        }

        var searchHintText: String? = null
        // Recomputed on a full rebind, a new fragment, or a change in the fragment's searchHint
        // LiveData (slot 0).
        if ((dirtyFlags and 0x1201L) != 0L) {
            val searchHint = fragment?.searchHint
            updateLiveDataRegistration(0, searchHint)
            searchHintText = searchHint?.value as String?
        }

        var filterLabel: String? = null
        var retryLabel: String? = null
        var showUserButton = false
        var allCategoriesLabel: String? = null
        var preventLossLabel: String? = null
        var homeTitle: String? = null
        var showLostUrl = false
        // Mask 0x14e6 is the union of the full-rebind and appViewModel bits with slots 1, 2, 5, 6
        // and 7, all read from appViewModel.
        if ((dirtyFlags and 0x14e6L) != 0L) {
            if ((dirtyFlags and 0x1402L) != 0L) {
                val loginStatus = appViewModel?.loginStatus
                updateLiveDataRegistration(1, loginStatus)
                // A null loginStatus unboxes to false, which hides rootLayout.
                showLostUrl = safeUnbox(loginStatus?.value as Boolean?)
            }
            if ((dirtyFlags and 0x1404L) != 0L) {
                val localizedStrings = appViewModel?.userInfoState
                updateLiveDataRegistration(2, localizedStrings)
                val local = localizedStrings?.d()
                // When no localized strings are available, the four labels stay null and the texts
                // are cleared.
                if (local != null) {
                    filterLabel = local.home_filter
                    allCategoriesLabel = local.home_all_categories
                    preventLossLabel = local.home_prevent_loss_contact
                    retryLabel = local.c_retry
                }
            }
            if ((dirtyFlags and 0x1440L) != 0L) {
                val homeTitleData = appViewModel?.homeTitle
                updateLiveDataRegistration(6, homeTitleData)
                homeTitle = homeTitleData?.value as String?
            }
            // Mask 0x14a0 covers the full rebind, appViewModel, showUserButton (slot 7) and
            // avatarHidden (slot 5), because avatar visibility depends on both values.
            val userButtonDirty = dirtyFlags and 0x14a0L
            if (userButtonDirty != 0L) {
                val showUserButtonData = appViewModel?.showUserButton
                updateLiveDataRegistration(7, showUserButtonData)
                showUserButton = safeUnbox(showUserButtonData?.d())
                if (userButtonDirty != 0L) {
                    // Bit 0x4000 makes the avatar visibility below be evaluated
                    if (showUserButton) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
            }
        }

        val adapterDirty = dirtyFlags and 0x1800L
        var showAvatar = false
        // avatarHidden is read and observed only when showUserButton was true in this pass;
        // otherwise slot 5 is not registered by it.
        if ((dirtyFlags and 0x4000L) != 0L) {
            val avatarHidden = appViewModel?.avatarHidden()
            updateLiveDataRegistration(5, avatarHidden)
            showAvatar = !safeUnbox(avatarHidden?.value as Boolean?)
        }
        val avatarDirty = dirtyFlags and 0x14a0L
        // Example: if showUserButton is false, 0x4000 is never set, showAvatar stays false, and
        // the avatar is hidden whatever avatarHidden holds.
        if (avatarDirty == 0L || !showUserButton) {
            showAvatar = false
        }

        // Runs only on a full rebind: insets and all eight listeners are attached once, not on
        // each data change.
        if ((dirtyFlags and 0x1000L) != 0L) {
            val contentLayout = this.contentLayout
            val enabled = true
            BindingAdapters.applyInsets(contentLayout, enabled, null, null, null, enabled, null)
            BindingAdapters.setViewClickListeners(userButton, 0, mCallback2)
            BindingAdapters.setViewClickListeners(menuButton, 0, mCallback4)
            BindingAdapters.setViewClickListeners(closeButton, 0, mCallback7)
            BindingAdapters.setViewClickListeners(retryButton1, 0, mCallback8)
            val longClickView: View = rootLayout
            longClickView.setOnLongClickListener(LongClickWrapper(mCallback5))
            BindingAdapters.setViewClickListeners(rootLayout, 0, mCallback6)
            BindingAdapters.applyInsets(this.allCategoriesText, null, null, enabled, null, null, null)
            BindingAdapters.setViewClickListeners(this.filterText, 0, mCallback3)
            BindingAdapters.setTitleValue(titleText, false, true)
            BindingAdapters.setViewClickListeners(searchText, 0, mCallback1)
        }
        // Mask 0x1480 omits avatarHidden, so userButton visibility reacts only to showUserButton,
        // appViewModel or a full rebind.
        if ((dirtyFlags and 0x1480L) != 0L) {
            BindingAdapters.setViewVisibility(userButton, showUserButton)
        }
        if ((dirtyFlags and 0x1108L) != 0L) {
            BindingAdapters.setViewVisibility(progressBar, showProgress)
            BindingAdapters.setViewVisibility(retryButton1, showRetry)
        }
        if ((dirtyFlags and 0x1404L) != 0L) {
            TextViewBindingAdapter.setText(retryButton1, retryLabel)
            TextViewBindingAdapter.setText(this.allCategoriesText, allCategoriesLabel)
            TextViewBindingAdapter.setText(this.filterText, filterLabel)
            TextViewBindingAdapter.setText(preventLossText, preventLossLabel)
        }
        if (adapterDirty != 0L) {
            BindingAdapters.setAdapter(recyclerView, adapter)
        }
        // The padding adapter receives the categories list, or null when the view model or its
        // value is absent.
        if ((dirtyFlags and 0x1110L) != 0L) {
            BindingAdapters.setRecyclerViewPadding(recyclerView, categories)
        }
        if (avatarDirty != 0L) {
            BindingAdapters.setViewVisibility(avatarImage, showAvatar)
        }
        // Follows loginStatus: true shows rootLayout, which holds the copy and open-URL actions.
        if ((dirtyFlags and 0x1402L) != 0L) {
            BindingAdapters.setViewVisibility(rootLayout, showLostUrl)
        }
        if ((dirtyFlags and 0x1440L) != 0L) {
            TextViewBindingAdapter.setText(titleText, homeTitle)
        }
        if ((dirtyFlags and 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(searchText, searchHintText)
        }
    }

    /**
     * Reads the flags under the same lock the writers use. Any nonzero bit, including one set by a
     * variable or source change, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces rather than ORs the flags, so any earlier partial bits are covered by 0x1000.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4096L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; only fieldId 0, a whole-value
     * change, marks the matching bit (slot n sets 1 shl n). Returning true asks the base class to
     * schedule a rebind, while unknown slots or other field ids return false and trigger nothing.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var handled: Boolean = true
        when (localFieldId) {
            0 -> {
                observable as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            1 -> {
                observable as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 2L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            2 -> {
                observable as ObservableValue<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 4L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            3 -> {
                observable as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 8L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            4 -> {
                observable as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 16L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            5 -> {
                observable as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 32L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            6 -> {
                observable as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 64L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            7 -> {
                observable as ObservableValue<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 128L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            else -> return false
        }
    }

    /**
     * Maps the two id-only views to their slots in the 17-entry array; the others are found
     * through their tags.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tabLayout, 15)
            sViewsWithIds.put(R.id.viewPager, 16)
        }
    }
}
