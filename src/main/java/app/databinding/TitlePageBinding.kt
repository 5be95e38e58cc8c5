/*
 * Binds a channel title page to a TitleViewModel, an AppViewModel and a ChannelItemSource, using
 * ShareDialogBindingBase's view slots for a back icon, a list, a refresh layout and title text.
 * Setting a variable, or a change in one of seven observed LiveData fields, only sets a bit in
 * mDirtyFlags. executeBindings then swaps the flags for zero and updates just the views tied to
 * those bits. Back, retry, refresh and load-more callbacks come back with ids and act on the
 * TitleViewModel, doing nothing while it is null.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.b.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.adapter.ChannelItemSource
import app.config.AppViewModel
import app.common.BindingAdapters
import callback.ClickListener
import q4.OnLoadMoreListenerImpl
import q4.OnRefreshListenerImpl
import to.load.tigtog.bean.LocalizedStrings
import to.load.tigtog.ui.TitleViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
class TitlePageBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : ShareDialogBindingBase(
    component,
    view,
    objects[6] as ConstraintLayout,
    objects[1] as ImageView,
    objects[5] as RecyclerView,
    objects[3] as SmartRefreshLayout,
    objects[2] as TextView
), ClickListener.ClickHandler, OnLoadMoreListenerImpl.LoadMoreListener, OnRefreshListenerImpl.RefreshListener {

    // One bit per changed variable or observed field; 0x400 forces a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Slot 4 of the mapped views has no field in the base, so init reads it from objects directly.
     */
    @JvmField
    val retryButton: Button
    /**
     * Id 1: onClick calls finish() on the view model.
     */
    @JvmField
    val backClickListener: ClickListener
    /**
     * Id 3 reaches onNextPage.
     */
    @JvmField
    val loadMoreListener: OnLoadMoreListenerImpl
    /**
     * Id 4: onClick sets page to 0, just as a pull-to-refresh does.
     */
    @JvmField
    val retryClickListener: ClickListener
    /**
     * Id 2 reaches onRefresh.
     */
    @JvmField
    val refreshListener: OnRefreshListenerImpl
    /**
     * Each of these starts null, so executeBindings falls back to false or null values until
     * setVariable supplies it.
     */
    private var titleViewModel: TitleViewModel? = null
    private var appViewModel: AppViewModel? = null
    private var channelItemSource: ChannelItemSource? = null

    /**
     * mapBindings collects 7 views, finding six by binding tag and slot 6 through the
     * sViewsWithIds table.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds)
    )

    /**
     * Tags are cleared only on tagged views; the title layout at objects[6], found by id, gets no
     * setTag call. The block ends by forcing a full rebind once the listener fields exist.
     */
    init {
        backView.setTag(null)
        (objects[0] as ConstraintLayout).setTag(null)
        retryButton = objects[4] as Button
        retryButton.setTag(null)
        recyclerView.setTag(null)
        refreshLayout.setTag(null)
        titleTextView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The ids are passed back to onClick / onRefresh / onNextPage
        backClickListener = ClickListener(this, 1)
        loadMoreListener = OnLoadMoreListenerImpl(this, 3)
        retryClickListener = ClickListener(this, 4)
        refreshListener = OnRefreshListenerImpl(this, 2)
        invalidateAll()
    }

    /**
     * Id 16 sets 0x80, 15 sets 0x100 and 1 sets 0x200; any other id returns false and changes
     * nothing. The rebind is only scheduled, so several calls made before that pass merge into
     * one.
     */
    override fun setVariable(i: Int, o: Any?): Boolean {
        var z = true
        if (16 == i) {
            this.titleViewModel = o as TitleViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x80
            }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == i) {
            this.appViewModel = o as AppViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x100
            }
            notifyPropertyChanged(15)
            requestRebind()
        } else if (1 == i) {
            this.channelItemSource = o as ChannelItemSource?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x200
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else {
            z = false
        }
        return z
    }

    /**
     * Only ids 1 and 4 arrive as clicks; any other id does nothing. With a null view model, both
     * branches are no-ops.
     */
    override fun onClick(i: Int) {
        var titleViewModel: TitleViewModel?
        if (i != 1) {
            if (i == 4) {
                titleViewModel = this.titleViewModel
                if (titleViewModel != null) {
                    titleViewModel.page = 0
                }
            }
        } else {
            titleViewModel = this.titleViewModel
            if (titleViewModel != null) {
                titleViewModel.finish()
            }
        }
    }

    /**
     * Assigns page = 1 on every load-more; it does not read the current page.
     */
    override fun onNextPage() {
        val titleViewModel: TitleViewModel? = this.titleViewModel
        if (titleViewModel != null) {
            titleViewModel.page = 1
        }
    }

    /**
     * This is the same assignment the retry button makes.
     */
    override fun onRefresh() {
        val titleViewModel: TitleViewModel? = this.titleViewModel
        if (titleViewModel != null) {
            titleViewModel.page = 0
        }
    }

    /**
     * The flags are copied and zeroed under the lock, so changes during the pass trigger a fresh
     * one. 0x4FB covers the full rebind (0x400), the view model (0x80) and its six LiveData bits,
     * leaving out the strings bit 0x4, which 0x504 handles. Example: a new errorLiveData value
     * sets 0x40, so only the 0x4C0 blocks run; they re-read errorLiveData and toggle the retry
     * button.
     */
    override fun executeBindings() {
        val mDirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val titleViewModel: TitleViewModel? = this.titleViewModel
        val appViewModel: AppViewModel? = this.appViewModel
        val channelItemSource: ChannelItemSource? = this.channelItemSource
        var refreshEnabledValue = false
        var o: String? = null
        var value: List<Any>? = null
        var refreshingValue = false
        var loadMoreEnabledValue = false
        var retryVisibleValue = false
        if ((mDirtyFlags and 0x4FBL) != 0L) {
            if ((mDirtyFlags and 0x481L) != 0L) {
                val refreshEnabled = titleViewModel?.refreshEnabled
                updateLiveDataRegistration(0, refreshEnabled)
                // safeUnbox gives false when the LiveData or its value is null, so refresh stays
                // disabled until a value arrives.
                refreshEnabledValue = ViewDataBinding.safeUnbox(refreshEnabled?.value as Boolean?)
            }
            if ((mDirtyFlags and 0x482L) != 0L) {
                val titleText = titleViewModel?.nameLiveData
                updateLiveDataRegistration(1, titleText)
                o = titleText?.value as String?
            }
            if ((mDirtyFlags and 0x488L) != 0L) {
                val items = titleViewModel?.channelsLiveData
                updateLiveDataRegistration(3, items)
                value = items?.value as List<Any>?
            }
            if ((mDirtyFlags and 0x490L) != 0L) {
                val refreshing = titleViewModel?.refreshingLiveData
                updateLiveDataRegistration(4, refreshing)
                refreshingValue = ViewDataBinding.safeUnbox(refreshing?.value as Boolean?)
            }
            if ((mDirtyFlags and 0x4A0L) != 0L) {
                val loadMoreEnabled = titleViewModel?.hasMoreLiveData
                updateLiveDataRegistration(5, loadMoreEnabled)
                loadMoreEnabledValue = ViewDataBinding.safeUnbox(loadMoreEnabled?.value as Boolean?)
            }
            if ((mDirtyFlags and 0x4C0L) != 0L) {
                val retryVisible = titleViewModel?.errorLiveData
                updateLiveDataRegistration(6, retryVisible)
                retryVisibleValue = ViewDataBinding.safeUnbox(retryVisible?.value as Boolean?)
            }
        }
        var cRetry: String? = null
        // The strings come from userInfoState's value; when they are absent, cRetry stays null and
        // the retry text is cleared.
        if ((mDirtyFlags and 0x504L) != 0L) {
            val strings = appViewModel?.userInfoState
            updateLiveDataRegistration(2, strings)
            val localizedStrings: LocalizedStrings? = strings?.value
            if (localizedStrings != null) {
                cRetry = localizedStrings.c_retry
            }
        }
        // The four listener fields are final, so they are attached only on a full rebind.
        if ((mDirtyFlags and 0x400L) != 0L) {
            BindingAdapters.setClickListener(backView, 0, backClickListener)
            BindingAdapters.setClickListener(retryButton, 0, retryClickListener)
            refreshLayout.setOnRefreshListener(refreshListener)
            refreshLayout.setOnLoadMoreListener(loadMoreListener)
        }
        if ((mDirtyFlags and 0x4C0L) != 0L) {
            // The retry button shows only while errorLiveData is true.
            BindingAdapters.setVisible(retryButton, retryVisibleValue)
        }
        if ((mDirtyFlags and 0x504L) != 0L) {
            TextViewBindingAdapter.setText(retryButton, cRetry)
        }
        // 0x600 covers a new item source or a full rebind; this runs before setItems in the same
        // pass.
        if ((mDirtyFlags and 0x600L) != 0L) {
            BindingAdapters.setItemSource(recyclerView, channelItemSource)
        }
        if ((mDirtyFlags and 0x488L) != 0L) {
            BindingAdapters.setItems(recyclerView, value)
        }
        if ((mDirtyFlags and 0x4A0L) != 0L) {
            // Applied both ways, so the last page turns load-more off.
            refreshLayout.setEnableLoadMore(loadMoreEnabledValue)
        }
        if ((mDirtyFlags and 0x481L) != 0L) {
            // refreshEnabled both turns pull-to-refresh on and off; a null value turns it off.
            refreshLayout.setEnableRefresh(refreshEnabledValue)
        }
        if ((mDirtyFlags and 0x490L) != 0L) {
            // Passes refreshingLiveData's value and true to the shared adapter.
            BindingAdapters.setEnabled(refreshLayout, refreshingValue, true)
        }
        if ((mDirtyFlags and 0x482L) != 0L) {
            // The title follows nameLiveData, and a null value clears it.
            TextViewBindingAdapter.setText(titleTextView, o)
        }
    }

    /**
     * Returns true while any bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns 0x400, replacing all other bits; every block's mask includes it, so the next pass
     * touches every view and LiveData.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1024L
        }
        requestRebind()
    }

    /**
     * Local ids match the updateLiveDataRegistration calls: 0 is refreshEnabled, 1 nameLiveData, 2
     * userInfoState, 3 channelsLiveData, 4 refreshingLiveData, 5 hasMoreLiveData and 6
     * errorLiveData, giving bits 0x1 to 0x40. Only field id 0 marks a bit and returns true;
     * anything else returns false and changes nothing.
     */
    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        var z = true
        when (i) {
            0 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x1
                    }
                } else {
                    z = false
                }
                return z
            }
            1 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x2
                    }
                } else {
                    z = false
                }
                return z
            }
            2 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x4
                    }
                } else {
                    z = false
                }
                return z
            }
            3 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x8
                    }
                } else {
                    z = false
                }
                return z
            }
            4 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x10
                    }
                } else {
                    z = false
                }
                return z
            }
            5 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x20
                    }
                } else {
                    z = false
                }
                return z
            }
            6 -> {
                if (i1 == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x40
                    }
                } else {
                    z = false
                }
                return z
            }
            else -> return false
        }
    }

    /**
     * Built once when the class initializes and shared by all instances, so the table is filled
     * before any constructor hands it to mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The title layout is found by its id rather than by a binding tag
            sViewsWithIds.put(R.id.clTitle, 6)
        }
    }
}

// Names this binding gives the list slots ShareDialogBindingBase holds (slots 1, 5, 3, 2).
private val ShareDialogBindingBase.backView get() = iconView
/**
 * The casts recover the concrete types passed to the base constructor from objects[5] and
 * objects[3]; each access reads the base field again and stores nothing.
 */
private val ShareDialogBindingBase.recyclerView get() = buttonNegative as RecyclerView
private val ShareDialogBindingBase.refreshLayout get() = divider as SmartRefreshLayout
private val ShareDialogBindingBase.titleTextView get() = messageView
