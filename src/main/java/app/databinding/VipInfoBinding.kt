/*
 * Binds a view tree to four variables: a MemberViewModel whose LiveData fields drive the plan
 * list, confirm button, banner, icons and refresh state; an AppViewModel whose LiveData supplies
 * account details and the label strings; an ItemModel used as the list adapter; and a
 * VipFamilyFragment read only when a click arrives. setVariable and onFieldChange never touch
 * views; they set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose masks match. Clicks and
 * pull-to-refresh come back through onClick and _internalCallbackOnRefresh, tagged with the source
 * ids given to the listeners in init.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.AppViewModel
import app.viewmodel.MemberViewModel
import com.b.R
import app.common.BindingAdapters
import app.adapter.ItemModel
import callback.ClickListener
import callback.RefreshListener
import to.load.tigtog.bean.MES
import to.load.tigtog.ui.AL
import to.load.tigtog.ui.VipActivity
import to.load.tigtog.ui.VipFamilyFragment

/**
 * Each bindings index is fixed by the layout. The superclass receives the views at the listed
 * slots, slots 0 and 2 are kept in this class, and slots 18 to 24 are only located through
 * sViewsWithIds and never cast.
 */
class VipInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogBaseBinding(
    bindingComponent, view,
    bindings[16] as Button,
    bindings[1] as ImageView,
    bindings[4] as ImageView,
    bindings[14] as RecyclerView,
    bindings[7] as TextView,
    bindings[8] as TextView,
    bindings[13] as TextView,
    bindings[15] as TextView,
    bindings[17] as TextView,
    bindings[9] as TextView,
    bindings[10] as TextView,
    bindings[11] as TextView,
    bindings[12] as TextView,
    bindings[3] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView
), ClickListener.ClickHandler, RefreshListener.RefreshCallback {
    /**
     * Bitmask of pending work. Bits 0x1 to 0x200 are LiveData local ids 0 to 9 (bit = 1 shl id).
     * 0x400, 0x800, 0x1000 and 0x2000 mark that subtitleState, presenter, viewModel or
     * settingsHolder was set, and 0x4000 is a full rebind. Every update in this class happens
     * under synchronized(this), and the starting -1 is replaced by 0x4000 when init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1

    val refreshLayout: SwipeRefreshLayout
    val bannerImage: ImageView

    /**
     * clickListener serves confirmButton and clickListenerTwo serves label7; they differ only in
     * the sourceId they were built with, which is how onClick tells the two views apart.
     */
    val clickListener: ClickListener
    val refreshListener: RefreshListener
    val clickListenerTwo: ClickListener

    /**
     * mapBindings walks the view and fills a 25-slot array, placing bound views at their layout
     * index and the ids in sViewsWithIds at slots 18 to 24.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 25, null, sViewsWithIds)
    )

    init {
        // Clears the tags that mapBindings read to locate each bound view.
        confirmButton.tag = null
        iconLeft.tag = null
        iconRight.tag = null
        refreshLayout = bindings[0] as SwipeRefreshLayout
        refreshLayout.tag = null
        bannerImage = bindings[2] as ImageView
        bannerImage.tag = null
        listView.tag = null
        titleText.tag = null
        subtitleText.tag = null
        summaryText.tag = null
        label1.tag = null
        label2.tag = null
        label3.tag = null
        label4.tag = null
        label5.tag = null
        label6.tag = null
        label7.tag = null
        label8.tag = null
        label9.tag = null
        // Lets the root view be mapped back to this binding instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The number passed is the sourceId handed back to onClick/onRefreshCallback: 3
        // for confirmButton, 2 for label7, 1 for the refresh layout.
        clickListener = ClickListener(this, 3)
        refreshListener = RefreshListener(this, 1)
        clickListenerTwo = ClickListener(this, 2)
        // Must follow the listener assignments: invalidateAll sets 0x4000, so the first
        // executeBindings attaches the listeners, and they have to exist by then.
        invalidateAll()
    }

    /**
     * Stores a variable by its id and returns false for an id this layout does not use. Each known
     * id ORs in its own bit, notifies observers of the property with the same id, and requests a
     * rebind; the view work happens later in executeBindings.
     */
    override fun setVariable(variableId: Int, `variable`: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            subtitleState = `variable` as MemberViewModel?
            synchronized(this, {
                dirtyFlags = dirtyFlags or 0x400L
            })
            this.notifyPropertyChanged(42)
            requestRebind()
        } else if (1 == variableId) {
            presenter = `variable` as ItemModel<*>?
            synchronized(this, {
                dirtyFlags = dirtyFlags or 0x800L
            })
            this.notifyPropertyChanged(1)
            requestRebind()
        } else if (16 == variableId) {
            // No mask in executeBindings tests 0x1000 on its own, so setting the fragment changes
            // no view; onClick reads it when a click arrives.
            viewModel = `variable` as VipFamilyFragment?
            synchronized(this, {
                dirtyFlags = dirtyFlags or 0x1000L
            })
            this.notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == variableId) {
            settingsHolder = `variable` as AppViewModel?
            synchronized(this, {
                dirtyFlags = dirtyFlags or 0x2000L
            })
            this.notifyPropertyChanged(15)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * sourceId is ignored. With no subtitleState set the pull does nothing here, and the
     * refreshing state shown is driven only by familyLoading in executeBindings.
     */
    override fun _internalCallbackOnRefresh(sourceId: Int) {
        val subtitleState = subtitleState
        if (subtitleState != null) {
            subtitleState.loadData()
        }
    }

    /**
     * sourceId 2 comes from label7 and 3 from confirmButton; any other id falls through both
     * branches and does nothing.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId != 2) {
            if (sourceId == 3) {
                val fragment = viewModel
                if (fragment != null) {
                    val host = fragment.hostActivity
                    // A null fragment, or a host that is not a VipActivity, makes the confirm
                    // click a no-op.
                    val activity = if (host is VipActivity) host else null
                    if (activity != null) {
                        // The plan passed is read from the fragment's own viewModel2, not from the
                        // bound subtitleState, and may be null when nothing is selected.
                        activity.buyVip(fragment.viewModel2.selectedDetail.value, true)
                    }
                }
            }
        } else {
            val fragment: Fragment? = viewModel
            // Only users who are not logged in are sent to the login screen
            if (fragment != null && !AppViewModel.sharedInstance.isLoggedIn) {
                AL.Launcher.start(fragment.requireActivity())
            }
        }
    }

    /**
     * Runs one pass over pending work. The flags are copied and zeroed under the lock first, so a
     * change arriving mid-pass sets fresh bits for the next pass instead of being lost. Values are
     * computed only for groups whose mask matches, then each view is written only when its own
     * mask matches.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this, {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        })
        val subtitleState = this.subtitleState
        val presenter = this.presenter
        val settingsHolder = this.settingsHolder
        var planSelected = false
        var plans: List<MES>? = null
        var buttonText: String? = null
        var bannerRes = 0
        var iconRes = 0
        var refreshing = false
        var bannerVisible = false
        var expireColor = 0
        var tipsText: String? = null
        // 0x47f6 covers a full rebind, a new subtitleState (0x400) and the bits of its eight
        // LiveData ids 1, 2 and 4 to 9. Each inner mask is 0x4000 | 0x400 | that field's own bit.
        if ((dirtyFlags and 0x47f6L) != 0L) {
            if ((dirtyFlags and 0x4402L) != 0L) {
                val selectedPlan = subtitleState?.selectedDetail
                // Registers the current LiveData under local id 1, so a later change reaches
                // onFieldChange(1, ...) and sets 0x2. Running this again after subtitleState is
                // replaced moves the observation to the new object.
                updateLiveDataRegistration(1, selectedPlan)
                planSelected = selectedPlan?.value != null
            }
            if ((dirtyFlags and 0x4404L) != 0L) {
                val expireColorData = subtitleState?.userTagColor
                updateLiveDataRegistration(2, expireColorData)
                // safeUnbox yields 0 for a missing object or value, and 0 passed to setTextColor
                // is the transparent color.
                expireColor = ViewDataBinding.safeUnbox(expireColorData?.value)
            }
            if ((dirtyFlags and 0x4410L) != 0L) {
                val planList = subtitleState?.schemeList
                updateLiveDataRegistration(4, planList)
                plans = planList?.value
            }
            if ((dirtyFlags and 0x4420L) != 0L) {
                val buttonTextData = subtitleState?.familyAvatar
                updateLiveDataRegistration(5, buttonTextData)
                buttonText = buttonTextData?.value
            }
            if ((dirtyFlags and 0x4440L) != 0L) {
                val bannerResData = subtitleState?.familyTagColor
                updateLiveDataRegistration(6, bannerResData)
                bannerRes = ViewDataBinding.safeUnbox(bannerResData?.value)
                // Example: a value of 0 gives bannerVisible false, while any other resource id
                // gives true. A null subtitleState also gives 0.
                bannerVisible = bannerRes != 0
            }
            if ((dirtyFlags and 0x4480L) != 0L) {
                val iconResData = subtitleState?.familyTagIcon
                updateLiveDataRegistration(7, iconResData)
                iconRes = ViewDataBinding.safeUnbox(iconResData?.value)
            }
            if ((dirtyFlags and 0x4500L) != 0L) {
                val tipsTextData = subtitleState?.title
                updateLiveDataRegistration(8, tipsTextData)
                tipsText = tipsTextData?.value
            }
            if ((dirtyFlags and 0x4600L) != 0L) {
                val refreshingData = subtitleState?.familyLoading
                updateLiveDataRegistration(9, refreshingData)
                refreshing = ViewDataBinding.safeUnbox(refreshingData?.value)
            }
        }
        // Non-zero only on a full rebind or after presenter was set, so LiveData changes never
        // reset the adapter.
        val presenterChanged = dirtyFlags and 0x4800L
        var accountText: String? = null
        var familyExpireDate: String? = null
        var familyVip = false
        var vipUnlockCast: String? = null
        var vipMemberPrivilege: String? = null
        var vipHdResources: String? = null
        var familyTipsInvite: String? = null
        var vipUnlimitedDownloads: String? = null
        var vipGetVip: String? = null
        var vipTipsAutoRenewal: String? = null
        var vipRemoveAllAds: String? = null
        var vipUnlockAllMovies: String? = null
        // 0x6009 = 0x4000 | 0x2000 | the bits of ids 0 and 3, the two LiveData fields read from
        // settingsHolder. Example: setting settingsHolder sets 0x2000, which matches both 0x6001
        // and 0x6008, so both fields are re-registered and every view they feed is rewritten.
        if ((dirtyFlags and 0x6009L) != 0L) {
            if ((dirtyFlags and 0x6001L) != 0L) {
                val strings = settingsHolder?.userInfoState
                updateLiveDataRegistration(0, strings)
                val localizedStrings = strings?.value
                // If userInfoState has no value, all nine strings stay null and null is what their
                // TextViews receive below.
                if (localizedStrings != null) {
                    vipUnlockCast = localizedStrings.vip_unlock_cast
                    vipMemberPrivilege = localizedStrings.vip_member_s_privilege
                    vipHdResources = localizedStrings.vip_hd_resources
                    familyTipsInvite = localizedStrings.family_tips_invite
                    vipRemoveAllAds = localizedStrings.vip_remove_all_ads
                    vipUnlockAllMovies = localizedStrings.vip_unlock_all_movies
                    vipUnlimitedDownloads = localizedStrings.vip_unlimited_downloads
                    vipGetVip = localizedStrings.vip_get_vip
                    vipTipsAutoRenewal = localizedStrings.vip_tips_auto_renewal
                }
            }
            if ((dirtyFlags and 0x6008L) != 0L) {
                val account = settingsHolder?.userBeanState
                updateLiveDataRegistration(3, account)
                val userAccount = account?.value
                // With no account value, familyVip stays false for iconRight, and label7 and
                // label8 receive null.
                if (userAccount != null) {
                    accountText = userAccount.showAccount()
                    familyVip = userAccount.isFamilyVip
                    familyExpireDate = userAccount.familyExpireDate()
                }
            }
        }
        // confirmButton visibility follows whether the bound subtitleState's selectedDetail holds
        // a value.
        if ((dirtyFlags and 0x4402L) != 0L) {
            BindingAdapters.setVisible(confirmButton, planSelected)
        }
        if ((dirtyFlags and 0x4420L) != 0L) {
            TextViewBindingAdapter.setText(confirmButton, buttonText)
        }
        // 0x4000 is only set by invalidateAll(), so the listeners are attached once per full rebind
        if ((dirtyFlags and 0x4000L) != 0L) {
            BindingAdapters.setOnClick(confirmButton, 0, clickListener)
            BindingAdapters.setOnRefreshListener(refreshLayout, refreshListener)
            BindingAdapters.setOnClick(label7, 0, clickListenerTwo)
        }
        if ((dirtyFlags and 0x4480L) != 0L) {
            BindingAdapters.setImageRes(iconLeft, iconRes)
        }
        // label8 takes its text from the account (0x6008) but its color from userTagColor
        // (0x4404), so either source can change without rewriting the other.
        if ((dirtyFlags and 0x6008L) != 0L) {
            BindingAdapters.setVisible(iconRight, familyVip)
            TextViewBindingAdapter.setText(label7, accountText)
            TextViewBindingAdapter.setText(label8, familyExpireDate)
        }
        if ((dirtyFlags and 0x4600L) != 0L) {
            BindingAdapters.setRefreshing(refreshLayout, refreshing)
        }
        if ((dirtyFlags and 0x4440L) != 0L) {
            BindingAdapters.setImageRes(bannerImage, bannerRes)
            BindingAdapters.setVisible(bannerImage, bannerVisible)
        }
        if (presenterChanged != 0L) {
            BindingAdapters.setAdapter(listView, presenter)
        }
        // Example: when only schemeList changes, 0x10 is set. 0x4410 matches but 0x4800 does not,
        // so the items are replaced and the adapter stays.
        if ((dirtyFlags and 0x4410L) != 0L) {
            BindingAdapters.setItems(listView, plans)
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(titleText, vipRemoveAllAds)
            TextViewBindingAdapter.setText(subtitleText, vipUnlockAllMovies)
            TextViewBindingAdapter.setText(summaryText, vipGetVip)
            TextViewBindingAdapter.setText(label1, vipTipsAutoRenewal)
            TextViewBindingAdapter.setText(label2, familyTipsInvite)
            TextViewBindingAdapter.setText(label3, vipUnlimitedDownloads)
            TextViewBindingAdapter.setText(label4, vipHdResources)
            TextViewBindingAdapter.setText(label5, vipUnlockCast)
            TextViewBindingAdapter.setText(label9, vipMemberPrivilege)
        }
        if ((dirtyFlags and 0x4500L) != 0L) {
            TextViewBindingAdapter.setText(label6, tipsText)
        }
        if ((dirtyFlags and 0x4404L) != 0L) {
            label8.setTextColor(expireColor)
        }
    }

    /**
     * True while any bit is set, including the 0x4000 from invalidateAll before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this, {
            if (dirtyFlags == 0L) {
                return false
            }
        })
        return true
    }

    /**
     * Replaces the current flags rather than ORing into them. 0x4000 alone is enough, because
     * every view mask in executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this, {
            dirtyFlags = 0x4000L
        })
        requestRebind()
    }

    /**
     * Receives the local id a LiveData was registered under. Only fieldId 0, meaning the whole
     * value changed, sets the bit 1 shl localFieldId and returns true; other field ids and unknown
     * local ids return false and leave the flags alone. Example: a familyLoading change (id 9)
     * sets 0x200, and the next pass updates only the refreshing state.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x1L
                    })
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x2L
                    })
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x4L
                    })
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x8L
                    })
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x10L
                    })
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x20L
                    })
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x40L
                    })
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x80L
                    })
                    return true
                }
                return false
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x100L
                    })
                    return true
                }
                return false
            }
            9 -> {
                if (fieldId == 0) {
                    synchronized(this, {
                        dirtyFlags = dirtyFlags or 0x200L
                    })
                    return true
                }
                return false
            }
        }
        return false
    }

    companion object {

        /**
         * Ids of views that have no binding expression. mapBindings places them at slots 18 to 24
         * of the 25-slot array.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.guideline, 18);
            put(R.id.imageView1, 19);
            put(R.id.imageView2, 20);
            put(R.id.imageView3, 21);
            put(R.id.imageView4, 22);
            put(R.id.imageView5, 23);
            put(R.id.imageView6, 24);
        }
    }
}
