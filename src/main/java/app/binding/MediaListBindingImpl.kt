/*
 * Binds a feedback message screen's views to a FeedbackActivity2 view model through the Android
 * data binding library. Refresh and click callbacks carry numeric ids that lead into
 * _internalCallbackOnRefresh and onClick. A new view model, or a change in one of its four
 * observed live data values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under a lock and pushes only the affected values to the views. Text
 * typed into etContent flows back through contentAttrChanged into the view model's content.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.MediaAdapter
import callback.ClickListener
import callback.RefreshListener as OnRefreshCallback
import app.common.BindingAdapters
import app.common.TouchListeners
import androidx.databinding.adapters.TextViewBindingAdapter
import to.load.tigtog.ui.FeedbackActivity2

/**
 * Of the mapped views, slots 2 to 8 go to the superclass and slots 0 and 1 are kept here. Slots 9
 * to 12, filled through sViewsWithIds, are stored in no field of this class.
 */
class MediaListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MediaListBinding(
    bindingComponent,
    root,
    bindings[2] as ConstraintLayout,
    bindings[5] as ConstraintLayout,
    bindings[7] as EditText,
    bindings[6] as ImageView,
    bindings[4] as RecyclerView,
    bindings[3] as SwipeRefreshLayout,
    bindings[8] as TextView
), OnRefreshCallback.RefreshCallback, ClickListener.ClickHandler {

    /**
     * mapBindings walks the root and fills an array of 13 slots, which the private constructor
     * then reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    // Writes the edited content back into the activity's live data
    val contentAttrChanged: InverseBindingListener = InverseBindingListener {
        // The nested null checks make the listener do nothing while no view model or content live
        // data is set.
        val text = TextViewBindingAdapter.getTextString(etContent)
        val viewModel = mViewModel
        if (viewModel != null) {
            val content = viewModel.content
            if (content != null) {
                content.value = text
            }
        }
    }

    /**
     * Bits: 0x1 isLoading, 0x2 content, 0x4 messages, 0x8 hasContent, 0x10 view model, 0x20 full
     * rebind. It starts with every bit set, but invalidateAll in init replaces that with 0x20.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: ConstraintLayout
    val mboundView1: ImageView
    val refreshCallback: OnRefreshCallback
    val sendCallback: ClickListener
    val backCallback: ClickListener
    val pickPictureCallback: ClickListener

    init {
        stateLayout.tag = null
        contentLayout.tag = null
        etContent.tag = null
        ivPicture.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        rvMessages.tag = null
        refreshLayout.tag = null
        tvSend.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The ids are 1 back, 2 refresh, 3 pick picture and 4 send. onClick switches on 1, 3 and
        // 4, and the refresh id reaches _internalCallbackOnRefresh.
        refreshCallback = OnRefreshCallback(this, 2)
        sendCallback = ClickListener(this, 4)
        backCallback = ClickListener(this, 1)
        pickPictureCallback = ClickListener(this, 3)
        // This runs last so that the first executeBindings sees 0x20 and installs every listener.
        invalidateAll()
    }

    /**
     * The id is ignored because refreshCallback is the only refresh callback created. Nothing
     * happens while no view model is set.
     */
    override fun _internalCallbackOnRefresh(id: Int) {
        mViewModel?.refresh(true)
    }

    public override fun executeBindings() {
        var loadingValue = false
        var contentValue: String? = null
        var messagesValue: List<*>? = null
        var sendAction: MediaAdapter? = null
        var stateLayoutVisible = false
        var hasContentValue = false
        var contentLayoutVisible = false
        var dirtyFlags = 0L
        // The bits are taken and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        // Only invalidateAll sets 0x20, so the listeners below are installed once per full rebind
        // rather than on every value change.
        val rootFlags = dirtyFlags and 0x20L
        val rootTouchListener: View.OnTouchListener? =
            if (rootFlags != 0L) TouchListeners.rootTouchListener else null

        // 0x3f covers every bit. Each inner test pairs one field bit with 0x30, so a new view
        // model or a full rebind re-reads every value. Example: after only content changes,
        // dirtyFlags is 0x2, and only the 0x32 read and the etContent update run.
        if (dirtyFlags and 0x3fL != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                val isLoading = viewModel?.isLoading
                // This moves observer slot 0 onto the current isLoading object, so swapping the
                // view model stops updates from the old one. Changes come back through
                // onFieldChange with id 0.
                this.updateLiveDataRegistration(0, isLoading)
                // safeUnbox turns null into false, so a missing view model or value leaves the
                // layout not refreshing.
                loadingValue = ViewDataBinding.safeUnbox(isLoading?.value)
            }

            if (dirtyFlags and 0x32L != 0L) {
                val content = viewModel?.content
                this.updateLiveDataRegistration(1, content)
                contentValue = content?.value
            }

            if (dirtyFlags and 0x34L != 0L) {
                val messages = viewModel?.messages
                this.updateLiveDataRegistration(2, messages)
                messagesValue = messages?.value
            }
            if (dirtyFlags and 0x30L != 0L) {
                val stateValue: Int
                if (viewModel != null) {
                    // state is read here but never registered, so it is only re-read when the view
                    // model is set or all bindings are invalidated.
                    stateValue = viewModel.state.value
                    sendAction = viewModel.sendAction
                } else {
                    // With no view model, state 0 shows the content layout, hides the state layout
                    // and clears the adapter.
                    stateValue = 0
                    sendAction = null
                }
                // State 2 shows the state layout, any other state the content layout
                contentLayoutVisible = stateValue != 2
                stateLayoutVisible = stateValue == 2
            }
            if (dirtyFlags and 0x38L != 0L) {
                val hasContent = viewModel?.hasContent
                this.updateLiveDataRegistration(3, hasContent)
                hasContentValue = ViewDataBinding.safeUnbox(hasContent?.value)
            }
        }
        if (dirtyFlags and 0x30L != 0L) {
            BindingAdapters.setVisible(stateLayout, stateLayoutVisible)
            BindingAdapters.setVisible(contentLayout, contentLayoutVisible)
            // The adapter goes in before setItems further down, and a 0x30 pass always carries
            // 0x34 too, so a new adapter receives the current messages in the same pass.
            BindingAdapters.setAdapter(rvMessages, sendAction)
        }
        if (dirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(etContent, contentValue)
        }
        if (rootFlags != 0L) {
            // The three nulls leave the before, on and after change callbacks unset. Only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(etContent, null, null, null, contentAttrChanged)
            BindingAdapters.setClickListener(ivPicture, 0, pickPictureCallback)
            this.mboundView0.setOnTouchListener(rootTouchListener)
            BindingAdapters.setClickListener(mboundView1, 0, backCallback)
            BindingAdapters.setOnRefresh(refreshLayout, refreshCallback)
            BindingAdapters.setClickListener(tvSend, 0, sendCallback)
        }
        if (dirtyFlags and 0x34L != 0L) {
            BindingAdapters.setItems(rvMessages, messagesValue)
        }
        if (dirtyFlags and 0x31L != 0L) {
            BindingAdapters.setRefreshing(refreshLayout, loadingValue)
        }
        if (dirtyFlags and 0x38L != 0L) {
            BindingAdapters.setEnabled(tvSend, hasContentValue)
        }
    }

    /**
     * Ids are those given in init. Id 2 never arrives here, and unknown ids are ignored.
     */
    override fun onClick(id: Int) {
        when (id) {
            1 -> {
                mViewModel?.finish()
            }
            3 -> {
                mViewModel?.let {
                    it.pickPictureLauncher.launch(arrayOf("image/*", "video/*"))
                }
            }
            4 -> {
                mViewModel?.let {
                    // The current content value is sent as is, which may be null.
                    it.sendMessage(it.content.value, null, false)
                }
            }
        }
    }

    /**
     * Any set bit counts, including 0x20 left by invalidateAll before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because every block in executeBindings also tests
            // 0x20.
            this.mDirtyFlags = 32L
        }
        this.requestRebind()
    }

    /**
     * Only variable id 16 is accepted. Any other id returns false without changing state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            this.mViewModel = variable as FeedbackActivity2?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
            }
            this.notifyPropertyChanged(16)
            this.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId matches the slots registered in executeBindings. Returning true tells the
     * binding library to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeViewModelIsLoading(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return this.onChangeViewModelContent(`object` as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return this.onChangeViewModelMessages(`object` as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return this.onChangeViewModelHasContent(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelIsLoading(
        ViewModelIsLoading: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // LiveData observers report a change with BR._all, so a new value takes this path. Any
        // other id returns false without marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelContent(viewModelContent: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMessages(
        viewModelMessages: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasContent(
        viewModelHasContent: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    companion object {

        /**
         * Maps view ids to slots 9 to 12 so mapBindings collects those views, which have no
         * binding expressions here.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(com.a.R.id.clTitle, 9)
            sViewsWithIds.put(com.a.R.id.tvTitle, 10)
            sViewsWithIds.put(com.a.R.id.imageView33, 11)
            sViewsWithIds.put(com.a.R.id.textView46, 12)
        }
    }


}
