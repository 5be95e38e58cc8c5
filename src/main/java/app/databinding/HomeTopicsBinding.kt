/*
 * Binds a topics section made of three included item bindings, a title and a count label, where
 * each item is fed one Movie and hidden when that Movie is null. Setters record their value, OR a
 * bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags,
 * updates the views whose bits are set, and then runs each included binding's own executeBindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the three included bindings
 * so they stay in step with the parent, and bit 0x400 is the full-refresh bit found in every mask.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LifecycleOwner
import app.config.AppViewModel
import app.common.ObservableValue
import app.common.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.b.R as AppR
import to.load.tigtog.bean.Movie as MEO

/**
 * The views at indexes 3 to 5 are the included bindings built from sIncludes; the two TextViews
 * come from indexes 2 and 1.
 */
class HomeTopicsBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    BaseHomeTopicsBinding(
        bindingComponent, root,
        bindings[3] as CheckInItemBinding,
        bindings[4] as CheckInItemBinding,
        bindings[5] as CheckInItemBinding,
        bindings[2] as TextView,
        bindings[1] as TextView
    ) {

    /**
     * mapBindings receives sIncludes instead of an id map, so it inflates the included bindings at
     * indexes 3 to 5.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null))

    /**
     * Bits: 0x1 strings, 0x2/0x4/0x8 included bindings, 0x10 topic one, 0x20 topic three, 0x40
     * topic two, 0x80 view model, 0x100 title, 0x200 count, 0x400 full refresh.
     */
    var mDirtyFlags: Long = -1L

    /**
     * setContainedBinding registers each included binding with this one as its container.
     */
    init {
        setContainedBinding(topicOne)
        setContainedBinding(topicTwo)
        setContainedBinding(topicThree)
        (bindings[0] as ConstraintLayout).setTag(null)
        topicCountView.setTag(null)
        topicTitleView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Reports pending work if this binding or any included one has it; the lock covers only this
     * object's flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (topicOne.hasPendingBindings()) {
            return true
        }
        if (topicTwo.hasPendingBindings()) {
            return true
        }
        return topicThree.hasPendingBindings()
    }

    /**
     * The included bindings get the same owner, so their LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        topicOne.lifecycleOwner = lifecycleOwner
        topicTwo.lifecycleOwner = lifecycleOwner
        topicThree.lifecycleOwner = lifecycleOwner
    }

    /**
     * Assigns 0x400 instead of ORing; every mask in executeBindings includes 0x400, and each
     * included binding is invalidated as well, so the next pass is a full one throughout.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400
        }
        topicOne.invalidateAll()
        topicTwo.invalidateAll()
        topicThree.invalidateAll()
        requestRebind()
    }

    /**
     * Ids 4, 6 and 5 go to topics one, three and two; any other unlisted id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            4 -> setTopicOne(value as MEO?)
            6 -> setTopicThree(value as MEO?)
            5 -> setTopicTwo(value as MEO?)
            15 -> setViewModel(value as AppViewModel?)
            38 -> setTopicTitle(value as String?)
            2 -> setTopicCount(value as Int?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * topicCount is later passed to setBackgroundResource on topicTitleView, so it acts as a
     * drawable resource id there.
     */
    override fun setTopicCount(TopicCount: Int?) {
        this.topicCount = TopicCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Local 0 is the strings LiveData registered in executeBindings, and locals 1 to 3 map to the
     * three included bindings.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelStrings(`object` as ObservableValue<*>, fieldId)
            1 -> return onChangeTopicOne(`object` as CheckInItemBinding, fieldId)
            2 -> return onChangeTopicTwo(`object` as CheckInItemBinding, fieldId)
            3 -> return onChangeTopicThree(`object` as CheckInItemBinding, fieldId)
        }
        return false
    }

    // A field id of 0 means the whole observed object changed
    private fun onChangeViewModelStrings(ViewModelStrings: ObservableValue<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeTopicOne(TopicOne: CheckInItemBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeTopicTwo(TopicTwo: CheckInItemBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeTopicThree(TopicThree: CheckInItemBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Marks 0x10, which only the 0x410 mask uses, so only the first item is rebound.
     */
    override fun setTopicOne(TopicOne: MEO?) {
        this.topicOneMovie = TopicOne
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setTopicThree(TopicThree: MEO?) {
        this.topicThreeMovie = TopicThree
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setTopicTwo(TopicTwo: MEO?) {
        this.topicTwoMovie = TopicTwo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: AppViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setTopicTitle(TopicTitle: String?) {
        this.topicTitle = TopicTitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(38)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val TopicOne = this.topicOneMovie
        val TopicThree = this.topicThreeMovie
        val TopicTwo = this.topicTwoMovie
        val ViewModel = this.viewModel
        val TopicTitle = this.topicTitle
        val TopicCount = this.topicCount
        // 0x410 = topic one 0x10 | full refresh 0x400; the other two items use 0x420 and 0x440.
        val topicOneFlags = dirtyFlags and 0x410L
        var TopicCountRes = 0
        // Example: setTopicOne(null) leaves 0x10 dirty, so TopicOneNull is true and setGone
        // receives true for that item's root; a non-null Movie passes false.
        val TopicOneNull = topicOneFlags != 0L && TopicOne == null
        val topicThreeFlags = dirtyFlags and 0x420L
        val TopicThreeNull = if (topicThreeFlags != 0L) TopicThree == null else false
        val topicTwoFlags = dirtyFlags and 0x440L
        val TopicTwoNull = if (topicTwoFlags != 0L) TopicTwo == null else false
        // 0x481 = strings 0x1 | view model 0x80 | full refresh 0x400.
        val stringsFlags = dirtyFlags and 0x481L
        var AppViewModelStringsCMore: String? = null

        if (stringsFlags != 0L) {
            val strings = ViewModel?.userInfoState
            updateLiveDataRegistration(0, strings)
            val AppViewModelStrings = strings?.value
            if (AppViewModelStrings != null) {
                AppViewModelStringsCMore = AppViewModelStrings.c_more
            }
        }
        // 0x500 covers title changes and 0x600 covers count changes, each together with the
        // full-refresh bit.
        val titleFlags = dirtyFlags and 0x500L
        val backgroundFlags = dirtyFlags and 0x600L
        if (backgroundFlags != 0L) {
            // A null count unboxes to 0, and setBackgroundResource(0) removes the background.
            TopicCountRes = ViewDataBinding.safeUnbox(TopicCount)
        }
        if (topicOneFlags != 0L) {
            topicOne.setItem(TopicOne)
            BindingAdapters.setGone(topicOne.root, TopicOneNull)
        }
        if (topicTwoFlags != 0L) {
            topicTwo.setItem(TopicTwo)
            BindingAdapters.setGone(topicTwo.root, TopicTwoNull)
        }
        if (topicThreeFlags != 0L) {
            topicThree.setItem(TopicThree)
            BindingAdapters.setGone(topicThree.root, TopicThreeNull)
        }
        if (stringsFlags != 0L) {
            TextViewBindingAdapter.setText(this.topicCountView, AppViewModelStringsCMore)
        }
        if (backgroundFlags != 0L) {
            topicTitleView.setBackgroundResource(TopicCountRes)
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.topicTitleView, TopicTitle)
        }
        // The included bindings run last, after setItem has given them their Movie, so they bind
        // the new values within this same pass.
        ViewDataBinding.executeBindingsOn(topicOne)
        ViewDataBinding.executeBindingsOn(topicTwo)
        ViewDataBinding.executeBindingsOn(topicThree)
    }

    companion object {
        /**
         * Describes three include_home_topic_item includes under root index 0, placed at binding
         * indexes 3, 4 and 5, which the constructor casts to CheckInItemBinding.
         */
        private val sIncludes: IncludedLayouts = IncludedLayouts(6)

        init {
            val includeHomeTopicItem = AppR.layout.include_home_topic_item
            sIncludes.setIncludes(0, arrayOf("include_home_topic_item", "include_home_topic_item", "include_home_topic_item"), intArrayOf(3, 4, 5), intArrayOf(includeHomeTopicItem, includeHomeTopicItem, includeHomeTopicItem))
        }
    }
}
