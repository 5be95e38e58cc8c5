/*
 * Binds a feedback screen to a MessageFragment and an AppViewModel, where five LiveData sources
 * drive the list, refresh state, input text, submit enablement and localized strings. Each view
 * group is refreshed only when one of its bits in mDirtyFlags is set. Changes enter through
 * setVariable or the onChange handlers, which OR a bit under a lock and request a rebind, and
 * executeBindings then snapshots, clears and applies the flags. Text typed into hintText flows
 * back into messageFragment.content through TitleTextWatcher. Taps and pull-to-refresh reach the
 * fragment through callbacks keyed by source id, and bit 0x80 from invalidateAll marks the
 * one-time listener setup.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.AppViewModel
import app.common.ObservableValue
import app.common.BindingAdapters
import app.common.TouchListeners
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import callback.RefreshListener
import com.b.R as AppR
import to.load.tigtog.ui.MessageFragment

/**
 * Casts the views mapBindings found into the base-class fields by index; a view of another type at
 * an index fails with a ClassCastException.
 */
class FeedbackActivityBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    BaseFeedbackActivityBinding(
        bindingComponent, root,
        bindings[3] as ConstraintLayout,
        bindings[7] as ConstraintLayout,
        bindings[9] as EditText,
        bindings[8] as ImageView,
        bindings[6] as RecyclerView,
        bindings[5] as SwipeRefreshLayout,
        bindings[4] as TextView,
        bindings[10] as TextView,
        bindings[2] as TextView
    ), RefreshListener.RefreshCallback, ClickListener.ClickHandler {

    /**
     * mapBindings looks for 13 views; clTitle and imageView33 land at indexes 11 and 12 through
     * sViewsWithIds, and neither is cast to a field here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

    // Inverse Binding Event Handlers
    val titleWatcher: TitleTextWatcher = TitleTextWatcher()
    /**
     * Bits: 0x1 strings, 0x2 refreshing, 0x4 content, 0x8 list, 0x10 canSubmit, 0x20
     * messageFragment, 0x40 appViewModel, 0x80 one-time setup; -1 marks every bit until the first
     * executeBindings clears them.
     */
    var mDirtyFlags: Long = -1L

    // views
    val rootLayout: ConstraintLayout

    /**
     * The view at index 1; the setup pass wires it to mCallbackClose, so tapping it calls
     * messageFragment.finish().
     */
    val coverImage: ImageView
    // listeners
    val mCallbackRetry: RefreshListener
    /**
     * Source 3; it is attached to pickImage and launches pickPictureLauncher with image and video
     * MIME types.
     */
    val mCallbackPickMedia: ClickListener
    val mCallbackClose: ClickListener
    /**
     * Source 4; it is attached to subject, whose enabled state follows canSubmit.
     */
    val mCallbackSubmit: ClickListener

    init {
        finishedLayout.setTag(null)
        picker.setTag(null)
        hintText.setTag(null)
        pickImage.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.coverImage = bindings[1] as ImageView
        this.coverImage.setTag(null)
        mask.setTag(null)
        refreshLayout.setTag(null)
        submitText.setTag(null)
        subject.setTag(null)
        rootLayoutRaw.setTag(null)
        root.setTag(R.id.dataBinding, this)

        // These source ids must match the cases in onClick and _internalCallbackOnRefresh; 2 goes
        // to the RefreshListener and the others to ClickListeners.
        mCallbackRetry = RefreshListener(this, 2)
        mCallbackPickMedia = ClickListener(this, 3)
        mCallbackClose = ClickListener(this, 1)
        mCallbackSubmit = ClickListener(this, 4)
        // Runs last, so the setup pass in executeBindings finds every callback already built.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x80 rather than ORing it; every mask in executeBindings includes 0x80, so
            // the next pass rereads all sources and reattaches the listeners.
            mDirtyFlags = 128
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            // Id 16 marks 0x20, which every fragment-derived mask (0xA2, 0xA4, 0xA8, 0xA0, 0xB0)
            // includes, so replacing the fragment re-registers all of its LiveData.
            16 -> {
                this.messageFragment = value as MessageFragment?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(16)
                super.requestRebind()
                return true
            }
            // Id 15 marks 0x40, which only the strings mask 0xC1 covers.
            15 -> {
                this.appViewModel = value as AppViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                notifyPropertyChanged(15)
                super.requestRebind()
                return true
            }
            else -> return false
        }
    }

    /**
     * sourceId is not read because source 2 is the only RefreshListener; a null fragment turns the
     * callback into a no-op.
     */
    override fun _internalCallbackOnRefresh(sourceId: Int) {
        val messageFragment = messageFragment
        if (messageFragment != null) {
            messageFragment.refresh(true)
        }
    }

    /**
     * Source 2 is the refresh callback and is handled in _internalCallbackOnRefresh, so it has no case here.
     */
    override fun onClick(sourceId: Int) {
        // Every case reads messageFragment when the tap happens and does nothing when it is null.
        when (sourceId) {
            1 -> {
                val activity = messageFragment
                activity?.finish()
            }
            3 -> {
                val messageFragment = messageFragment
                if (messageFragment != null) {
                    messageFragment.pickPictureLauncher.launch(arrayOf("image/*", "video/*"))
                }
            }
            4 -> {
                val messageFragment = messageFragment
                if (messageFragment != null) {
                    // Submits whatever content holds at tap time, which TitleTextWatcher keeps in
                    // step with the text field.
                    messageFragment.submit(messageFragment.content.value, null, false)
                }
            }
        }
    }

    /**
     * Local ids 0 to 4 match the updateLiveDataRegistration indexes in executeBindings, and each
     * one maps to one dirty bit from 0x1 to 0x10.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelStrings(`object` as ObservableValue<*>, fieldId)
            1 -> return onChangeRefreshing(`object` as MutableLiveData<*>, fieldId)
            2 -> return onChangeContent(`object` as MutableLiveData<*>, fieldId)
            3 -> return onChangeViewModelList(`object` as MutableLiveData<*>, fieldId)
            4 -> return onChangeViewModelLoading(`object` as LiveData<*>, fieldId)
        }
        return false
    }

    // A field id of 0 means the whole observed object changed
    private fun onChangeViewModelStrings(viewModelStrings: ObservableValue<*>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeRefreshing(refreshing: MutableLiveData<*>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeContent(content: MutableLiveData<*>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelList(viewModelList: MutableLiveData<*>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Local field 4 is registered for canSubmit in executeBindings; its bit 0x10 feeds the 0xB0
     * mask that sets subject's enabled state.
     */
    private fun onChangeViewModelLoading(viewModelLoading: LiveData<*>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }


    /**
     * Attached to hintText in the setup pass; writing content triggers onChangeContent (0x4),
     * which pushes the same text back through TextViewBindingAdapter.setText, and that call leaves
     * an unchanged text alone, so the round trip does not loop.
     */
    inner class TitleTextWatcher : InverseBindingListener {
        override fun onChange() {
            // Writes the typed text back into messageFragment.content
            val messageFragmentContent = TextViewBindingAdapter.getTextString(hintText)
            val activity = messageFragment
            if (activity != null) {
                val content = activity.content
                if (content != null) {
                    content.value = messageFragmentContent
                }
            }
        }
    }

    /**
     * Snapshots and clears the flags under the lock, and each block below then reads only the
     * sources its mask needs.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val messageFragment = this.messageFragment
        val appViewModel = this.appViewModel

        var Refreshing = false
        // 0xA2 = refreshing 0x2 | fragment 0x20 | setup 0x80. Example: a new refreshing value sets
        // only 0x2, so just this block and its setRefreshing call below run.
        if ((dirtyFlags and 0xA2L) != 0L) {
            val refreshingData = messageFragment?.refreshing
            updateLiveDataRegistration(1, refreshingData)
            Refreshing = ViewDataBinding.safeUnbox(refreshingData?.value)
        }
        var MessageFragmentContent: String? = null
        if ((dirtyFlags and 0xA4L) != 0L) {
            val contentData = messageFragment?.content
            updateLiveDataRegistration(2, contentData)
            MessageFragmentContent = contentData?.value
        }
        // When the mask is clear, ViewModelList stays null, but setList is skipped as well because
        // both use 0xA8.
        val ViewModelList = if ((dirtyFlags and 0xA8L) != 0L) {
            val listData = messageFragment?.list
            updateLiveDataRegistration(3, listData)
            listData?.value
        } else {
            null
        }
        var InputVisible = false
        var FinishedVisible = false
        // mode is read directly rather than observed, so it updates only when the fragment is set
        // or after invalidateAll. Example: mode 2 shows finishedLayout and hides picker, while a
        // null fragment gives mode 0 and shows the input.
        val Adapter = if ((dirtyFlags and 0xA0L) != 0L) {
            val mode = messageFragment?.mode ?: 0
            InputVisible = mode != 2
            FinishedVisible = mode == 2
            messageFragment?.adapter
        } else {
            null
        }
        var ViewModelLoadingGet = false
        // 0xB0 = canSubmit 0x10 | fragment 0x20 | setup 0x80; a null value unboxes to false, which
        // disables subject.
        if ((dirtyFlags and 0xB0L) != 0L) {
            val loadingData = messageFragment?.canSubmit
            updateLiveDataRegistration(4, loadingData)
            ViewModelLoadingGet = ViewDataBinding.safeUnbox(loadingData?.value)
        }

        // 0xC1 = strings 0x1 | appViewModel 0x40 | setup 0x80; a null view model or a null state
        // leaves all four strings null, so the texts and hint are set to null.
        val stringsFlags = dirtyFlags and 0xC1L
        var AppViewModelStringsFeedbackDetails: String? = null
        var AppViewModelStringsFeedbackFinished: String? = null
        var AppViewModelStringsFeedbackPost: String? = null
        var AppViewModelStringsFeedbackHintFeedbackMsg: String? = null
        if (stringsFlags != 0L) {
            val strings = appViewModel?.userInfoState
            updateLiveDataRegistration(0, strings)
            val AppViewModelStrings = strings?.value
            if (AppViewModelStrings != null) {
                AppViewModelStringsFeedbackDetails = AppViewModelStrings.feedback_details
                AppViewModelStringsFeedbackFinished = AppViewModelStrings.feedback_finished
                AppViewModelStringsFeedbackPost = AppViewModelStrings.feedback_post
                AppViewModelStringsFeedbackHintFeedbackMsg = AppViewModelStrings.feedback_hint_feedback_msg
            }
        }

        if ((dirtyFlags and 0xA0L) != 0L) {
            BindingAdapters.setVisible(this.finishedLayout, FinishedVisible)
            BindingAdapters.setVisible(this.picker, InputVisible)
            BindingAdapters.setAdapter(this.mask, Adapter)
        }
        if (stringsFlags != 0L) {
            hintText.hint = AppViewModelStringsFeedbackHintFeedbackMsg
            TextViewBindingAdapter.setText(this.submitText, AppViewModelStringsFeedbackFinished)
            TextViewBindingAdapter.setText(this.subject, AppViewModelStringsFeedbackPost)
            TextViewBindingAdapter.setText(this.rootLayoutRaw, AppViewModelStringsFeedbackDetails)
        }
        if ((dirtyFlags and 0xA4L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, MessageFragmentContent)
        }
        // Setup pass only: the text watcher, the click and refresh listeners and the touch
        // listener are each attached once.
        if ((dirtyFlags and 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.hintText, null, null, null, titleWatcher)
            BindingAdapters.setClickListener(this.pickImage, 0, mCallbackPickMedia)
            rootLayout.setOnTouchListener(TouchListeners.DEFAULT)
            BindingAdapters.setClickListener(this.coverImage, 0, mCallbackClose)
            BindingAdapters.setOnRefreshListener(this.refreshLayout, mCallbackRetry)
            BindingAdapters.setClickListener(this.subject, 0, mCallbackSubmit)
        }
        // When 0x20 or 0x80 is set, both this block and setAdapter above run, with the adapter set
        // first, so the list is handed to the new adapter.
        if ((dirtyFlags and 0xA8L) != 0L) {
            BindingAdapters.setList(this.mask, ViewModelList)
        }
        if ((dirtyFlags and 0xA2L) != 0L) {
            BindingAdapters.setRefreshing(this.refreshLayout, Refreshing)
        }
        if ((dirtyFlags and 0xB0L) != 0L) {
            BindingAdapters.setEnabled(this.subject, ViewModelLoadingGet)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        /**
         * Only these two views are found by id; their indexes 11 and 12 lie outside every cast in
         * the constructor.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(AppR.id.clTitle, 11)
            sViewsWithIds.put(AppR.id.imageView33, 12)
        }
    }
}
