/*
 * Binds a share dialog layout to the localized strings of an AppViewModel and to its
 * ShareDialogFragment, and handles the dialog's three taps. The setters and the strings observer
 * OR bits into mDirtyFlags (0x1 strings, 0x2 fragment, 0x4 app view model, 0x8 full rebind) and
 * request a rebind. executeBindings clears those bits under the lock and rewrites texts or
 * listeners. Both variables live in the base's viewModel and data fields, reached through the
 * private extension properties at the end. onClick reads the fragment only when a tap arrives.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.DialogFragment
import androidx.databinding.adapters.TextViewBindingAdapter
import app.base.BaseBindingActivity
import callback.ClickListener
import com.b.R
import app.config.AppConfig
import app.config.AppViewModel
import app.dialog.ShareDialogFragment
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.ui.VipActivity
import app.common.BindingAdapters
import util.DateFormatUtil
import app.common.ObservableValue
import app.viewmodel.MovieDetailViewModel

/**
 * Slots 4, 5, 6, 2, 3 and 1 go to the base in its parameter order. Slot 0 is the root layout,
 * whose tag is cleared, but it is not kept.
 */
class ShareDialogBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : ShareDialogBindingBase(
    bindingComponent,
    root,
    bindings[4] as Button,
    bindings[5] as Button,
    bindings[6] as ImageView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[1] as TextView
), ClickListener.ClickHandler {
    /**
     * Starts at -1 so that all bits are set until invalidateAll in init replaces the value with
     * 0x8.
     */
    var mDirtyFlags: Long = -1
    val leftButtonClickListener: ClickListener
    val rightButtonClickListener: ClickListener
    val textClickListener: ClickListener

    /**
     * The listeners are created before invalidateAll so that the first executeBindings can attach
     * them.
     */
    init {
        leftButton.setTag(null)
        rightButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        contentText.setTag(null)
        joinVipText.setTag(null)
        titleText.setTag(null)
        setRootTag(root)
        // listeners
        leftButtonClickListener = ClickListener(this, 2)
        rightButtonClickListener = ClickListener(this, 3)
        textClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings fills a 7-slot array, using viewIdMap for the image found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 7, null, viewIdMap)
    )

    /**
     * Assigning 0x8 replaces any pending bits. Nothing is lost, because 0x8 sits in both masks
     * executeBindings tests (0xd and 0x8).
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Slot 0 is the one executeBindings registers for userInfoState. Other slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeAppViewModelLocalizedStrings(`object` as ObservableValue<LocalizedStrings?>?, fieldId)
        }
        return false
    }

    private fun onChangeAppViewModelLocalizedStrings(
        AppViewModelLocalizedStrings: ObservableValue<LocalizedStrings?>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value change (field id 0) marks the strings dirty.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Id 15 sets the app view model and id 16 the fragment. Other ids return false, and a value of
     * another type throws at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (15 == variableId) {
            setAppViewModel(variable as AppViewModel?)
        } else if (16 == variableId) {
            setActivity(variable as ShareDialogFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setAppViewModel(AppViewModel: AppViewModel?) {
        appViewModel = AppViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    /**
     * Bit 0x2 is in no mask of executeBindings, so a new fragment changes no view. onClick reads
     * the fragment directly.
     */
    fun setActivity(Activity: ShareDialogFragment?) {
        shareDialogFragment = Activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    public override fun executeBindings() {
        var strCShare: String? = null
        var strVipDialogShareJoinVip: String? = null
        var strVipDialogShareContent: String? = null
        var strVipDialogShareTitle: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val appViewModel: AppViewModel? = this.appViewModel
        // 0xd combines 0x8, 0x4 and 0x1, so a full rebind, a new app view model or a new strings
        // value reloads all four strings. While the strings are null, the texts are set to null.
        if (dirtyFlags and 0xdL != 0L) {
            var strings: ObservableValue<LocalizedStrings>? = null
            if (appViewModel != null) {
                strings = appViewModel.userInfoState
            }
            // Re-registers slot 0 on the current strings LiveData so that later changes reach
            // onFieldChange. A null source unregisters the slot.
            updateLiveDataRegistration(0, strings)
            var localizedStrings: LocalizedStrings? = null
            if (strings != null) {
                localizedStrings = strings.value
            }
            if (localizedStrings != null) {
                strVipDialogShareContent = localizedStrings.vip_dialog_share_content
                strVipDialogShareJoinVip = localizedStrings.vip_dialog_share_join_vip
                strCShare = localizedStrings.c_share
                strVipDialogShareTitle = localizedStrings.vip_dialog_share_title
            }
        }
        // The click listeners and the join-VIP text style depend on no variable, so they are set
        // only on the full rebind.
        if (dirtyFlags and 0x8L != 0L) {
            BindingAdapters.setClickListener(leftButton, 0, leftButtonClickListener)
            BindingAdapters.setClickListener(rightButton, 0, rightButtonClickListener)
            BindingAdapters.setTextStyle(joinVipText, false, true)
            BindingAdapters.setClickListener(joinVipText, 0, textClickListener)
        }
        if (dirtyFlags and 0xdL != 0L) {
            TextViewBindingAdapter.setText(rightButton, strCShare)
            TextViewBindingAdapter.setText(contentText, strVipDialogShareContent)
            TextViewBindingAdapter.setText(joinVipText, strVipDialogShareJoinVip)
            TextViewBindingAdapter.setText(titleText, strVipDialogShareTitle)
        }
    }

    override fun onClick(callbackId: Int) {
        when (callbackId) {
            1 -> {
                val fragment: ShareDialogFragment? = shareDialogFragment
                if (fragment != null) {
                    val viewModel: MovieDetailViewModel = fragment.viewModel as MovieDetailViewModel
                    // Clears the share flag before VipActivity is opened from the fragment's
                    // context.
                    viewModel.isShareClicked = false
                    val ctx = fragment.context
                    fragment.startActivity(Intent(ctx, VipActivity::class.java))
                }
            }
            2 -> {
                val dialog: DialogFragment? = shareDialogFragment
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            3 -> {
                val owner: ShareDialogFragment? = shareDialogFragment
                if (owner != null) {
                    // The same-day check compares the yyyyMMdd form of both times. If a share
                    // earlier today left the count at 2, it becomes 3. A last share dated
                    // yesterday resets the count to 1 and stores now. lastShareTime moves only on
                    // a new day, so it keeps the first share of that day.
                    val last_day = AppConfig.lastShareTime
                    val new_day = System.currentTimeMillis()
                    if (DateFormatUtil.format(last_day, "yyyyMMdd") == DateFormatUtil
                            .format(new_day, "yyyyMMdd")
                    ) {
                        AppConfig.shareCountLastDay = AppConfig.shareCountLastDay + 1
                    } else {
                        AppConfig.lastShareTime = System.currentTimeMillis()
                        AppConfig.shareCountLastDay = 1
                    }
                    (owner.viewModel as MovieDetailViewModel).isShareClicked = true
                    // The counter and the flag are already updated at this point. share runs only
                    // when the host activity is a BaseBindingActivity; otherwise the tap ends
                    // without sharing.
                    val act: AppCompatActivity? = owner.activity as? AppCompatActivity
                    if (act is BaseBindingActivity<*, *>) {
                        ShareDialogFragment.share(act)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Maps R.id.image to slot 6, the ImageView the constructor passes to the base.
         */
        val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(R.id.image, 6)
        }
    }
}

// Names this binding gives the slots ShareDialogBindingBase holds (slots 4, 5, 2, 3, 1) and its two
// variables (viewModel holds the app view model, data the dialog).
private val ShareDialogBindingBase.leftButton get() = buttonPositive as Button
private val ShareDialogBindingBase.rightButton get() = buttonNegative as Button
private val ShareDialogBindingBase.contentText get() = messageView
private val ShareDialogBindingBase.joinVipText get() = divider as TextView
private val ShareDialogBindingBase.titleText get() = titleView as TextView
/**
 * Stores the app view model in the base's viewModel field.
 */
private var ShareDialogBindingBase.appViewModel: AppViewModel?
    get() = viewModel
    set(value) { viewModel = value }
/**
 * Reads the base's data field back as the fragment. A value of another type throws
 * ClassCastException at the cast.
 */
private var ShareDialogBindingBase.shareDialogFragment: ShareDialogFragment?
    get() = data as ShareDialogFragment?
    set(value) { data = value }
