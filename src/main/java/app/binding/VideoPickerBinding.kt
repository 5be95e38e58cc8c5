/*
 * Binds a video-picker screen layout to an AppViewModel and a HomeFragment. Views come from a
 * 15-slot array built by ViewDataBinding.mapBindings, and four ClickListeners with ids 1 to 4 are
 * attached on the first pass and all route to onClick. setVariable and the field-change callbacks
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and updates only what they cover. menuView ends up enabled only when the user is not VIP and the
 * ad flag is true.
 */
package app.binding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ads.AdManager
import app.common.BindingAdapters
import app.common.ObservableValue
import app.config.AppViewModel
import callback.ClickListener
import app.screen.HomeFragment
import com.a.R
import to.load.tigtog.ui.SearchActivity2
import to.load.tigtog.ui.MEK

/**
 * Slots 1 to 4 and 14 of the mapped array go to the base class, and slots 0 and 5 are kept here.
 */
class VideoPickerBinding private constructor(component: DataBindingComponent?, 
    root: View ,
    bindings: Array<Any?>) : ProgressBindingBase(component, root, bindings[14] as FrameLayout,
    bindings[2] as ImageView, bindings[1] as TextView, bindings[3] as View, bindings[4] as View ), ClickListener.ClickHandler
{
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val menuView: MEK = bindings[5] as MEK
    // The second argument is the id handed back to onClick. executeBindings gives iconView 2,
    // labelText 1, topDivider 3 and bottomDivider 4.
    val openDocumentListener = ClickListener(this, 4)
    val pickVideoListener = ClickListener(this, 2)
    val settingsListener = ClickListener(this, 3)
    val backListener = ClickListener(this, 1)
    // Bit 1 means the ad flag changed, 2 the VIP flag changed, 4 the fragment was set, 8 the view
    // model was set, and 16 a full rebind. 0x20 and 0x40 are used only inside executeBindings. The
    // -1 start value is replaced by 16 in init.
    var dirtyFlags: Long = -1
    init{iconView.tag = null
        rootLayout.tag = null
        menuView.tag = null
        labelText.tag = null
        topDivider.tag = null
        bottomDivider.tag = null
        // Stores this binding on the root view so it can be looked up from there, and
        // invalidateAll then schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
    override fun onClick(which: Int) {
        val fragment: Fragment? = fragment
        when (which){
        1, 2, 3->{
            // Ids 1, 2 and 3 all open SearchActivity2 with request code 100. With no fragment set,
            // nothing happens.
            fragment?.startActivityForResult(Intent(fragment?.context, SearchActivity2::class.java), 100)
        }
        4->{
            val fragment = fragment
            if ( fragment != null ){
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "video/*"
                // The AdManager instance is created if needed so resumed is cleared before
                // the picker starts. Request code 101 tells this result apart.
                if(AdManager.instance == null) {
                    AdManager.instance = AdManager()
                }
                AdManager.instance!!.resumed = false
                fragment.startActivityForResult(intent, 101)
            }}
            }
    }

    // Id 15 is the view model (bit 8) and 16 is the fragment (bit 4). Any other id returns false,
    // so the variable is not taken.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            15 -> {
                this.viewModel = variable as AppViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                } 
                notifyPropertyChanged(15)
                super.requestRebind()
            }
            16 -> {
                this.fragment = variable as HomeFragment?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                } 
                notifyPropertyChanged(16)
                super.requestRebind()
            }
            else -> {return false} }
        return true
    }
    override fun executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets new bits and causes another pass.
        var dirtyFlags : Long; synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        var viewModelVipStateFlagGetNot = false
        // 0x1b covers bits 1, 2, 8 and 16, so a fragment change (bit 4) alone skips the view-model
        // part.
        val viewModelAdFlagStateGetViewModelVipStateFlagInt0GetViewModelAdFlagStateGet = ((dirtyFlags.and(0x1bL)) != 0L)
        if(viewModelAdFlagStateGetViewModelVipStateFlagInt0GetViewModelAdFlagStateGet){
            val viewModelVipStateFlag : ObservableValue<Boolean>? = viewModel?.vipStateFlag
            // Registers the VIP flag as local field 1, so its changes return through onFieldChange
            // as bit 2. A missing view model or flag reads as not VIP.
            updateLiveDataRegistration(1, viewModelVipStateFlag)
            val viewModelVipStateFlagGet = viewModelVipStateFlag?.get()?:false
            viewModelVipStateFlagGetNot = !safeUnbox(viewModelVipStateFlagGet)
            if((dirtyFlags.and(0x1bL)) != 0L){
                // 0x40 requests the ad flag lookup, 0x20 marks it as skipped
                if(viewModelVipStateFlagGetNot){
                    dirtyFlags = dirtyFlags or 0x40L
                }else{
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }}
        var viewModelAdFlagStateGetViewModelAdFlagStateGetIntViewModelAdFlagStateGet = false
        // The ad flag is read and registered as local field 0 only for a non-VIP user.
        if (((dirtyFlags and 0x40L) != 0L)) {
            val viewModelAdFlagState : ObservableValue<Boolean>? = viewModel?.adFlagState
            updateLiveDataRegistration(0, viewModelAdFlagState)
            val viewModelAdFlagStateGet = viewModelAdFlagState?.get()?:false
            viewModelAdFlagStateGetViewModelAdFlagStateGetIntViewModelAdFlagStateGet = safeUnbox(viewModelAdFlagStateGet)
        }
        val viewModelAdFlagStateGetViewModelAdFlagStateGet = ((dirtyFlags.and(0x1bL)) != 0L)
        // Forces false when the view-model part was skipped or the user is VIP. For example, VIP
        // false with ad flag true gives true, and VIP true gives false whatever the ad flag is.
        if(!viewModelAdFlagStateGetViewModelAdFlagStateGet || !viewModelVipStateFlagGetNot){
            viewModelAdFlagStateGetViewModelAdFlagStateGetIntViewModelAdFlagStateGet = false
        }
        // 0x10 is only set on the first pass after invalidateAll
        if ((dirtyFlags.and(0x10L)) != 0L) {
            BindingAdapters.setClickListener(iconView, 0, pickVideoListener)
            BindingAdapters.setVisibility(rootLayout, true, null, null, null, null, null)
            BindingAdapters.setClickListener(labelText, 0, backListener)
            BindingAdapters.setClickListener(topDivider, 0, settingsListener)
            BindingAdapters.setClickListener(bottomDivider, 0, openDocumentListener)}
        // menuView changes only on passes that cover 0x1b, so a fragment-only pass leaves it as it
        // was.
        if(viewModelAdFlagStateGetViewModelAdFlagStateGet){
            BindingAdapters.setEnabled(menuView, viewModelAdFlagStateGetViewModelAdFlagStateGetIntViewModelAdFlagStateGet)
        }          
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }
    override fun invalidateAll() {
            synchronized(this) {
            // This assigns rather than ORs, so pending bits are replaced by bit 16, which still
            // reaches every branch of executeBindings.
            dirtyFlags = 16
        }
        super.requestRebind() }
    // Local field 0 is the ad flag and 1 is the VIP flag, matching the updateLiveDataRegistration
    // ids. Other ids return false.
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeAdFlagState(variable as ObservableValue<*>?, fieldId)
            }
            1 -> {
                return onChangeVipStateFlag(variable as ObservableValue<*>?, fieldId)
            } }
        return false }
    // Only fieldId 0 sets bit 1 and reports a change, and every other field id is ignored.
    private fun onChangeAdFlagState(variable: ObservableValue<*>?, bit: Int): Boolean {
        if (bit == 0) {synchronized(this) {this.dirtyFlags = this.dirtyFlags or 1L}; return true}else{return false}
    }
    // Works like onChangeAdFlagState, but sets the VIP bit 2.
    private fun onChangeVipStateFlag(variable: ObservableValue<*>?, bit: Int): Boolean {
        if (bit == 0) {synchronized(this) { this.dirtyFlags = this.dirtyFlags or 2L}; return true}else{return false}
    }
    companion object {
        /**
         * Maps untagged layout ids to slots 6 to 14. Slot 14 is the FrameLayout passed to the base
         * class.
         */
        @JvmField val viewIndexes = SparseIntArray().apply {
                put(R.id.cl1, 6)
                put(R.id.imgTop, 7)
                put(R.id.textView2, 8)
                put(R.id.tvFormat, 9)
                put(R.id.cl2, 10)
                put(R.id.imgBtn1, 11)
                put(R.id.tVideo1, 12)
                put(R.id.imgBtn2, 13)
                put(R.id.frameLayout, 14) } }
    // Builds the 15-slot view array from the root and hands it to the private constructor.
    constructor(component: DataBindingComponent?, root: View): this(component, root,
            ViewDataBinding.mapBindings(component, root, 15, null, viewIndexes))
    }
