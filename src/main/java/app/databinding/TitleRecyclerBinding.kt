/*
 * Binds the download-list fragment's editing bar and task list to a DownloadViewModel and to the
 * fragment, and carries out the bar's two actions: select-all and delete. setVariable and the
 * LiveData callbacks only OR bits into dirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits and updates only the views whose masks are dirty.
 * The fragment's allTasks LiveData is observed twice, under slots 0 and 1: one feeds the
 * recycler's items and adapter, the other the empty-state view. onClick works on the fragment's
 * shared and download view models, the database and files on disk, then resets edit mode.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.b.R
import com.common.database.AppDatabase
import com.common.m3u8.M3U8Downloader
import java.io.File
import to.load.tigtog.ui.LoadingView
import to.load.tigtog.ui.MainApplication
import to.load.tigtog.ui.DownloadListFragment
import app.adapter.DownloadingAdapter
import app.common.BindingAdapters
import callback.ClickListener
import app.screen.EmptyDeleteListener
import app.download.DownloadEntity
import androidx.databinding.adapters.TextViewBindingAdapter
import app.viewmodel.DownloadViewModel

/**
 * mapBindings yields 11 slots. The base class takes slots 2 to 6 and 10, noDataView is slot 1 and
 * slot 0 is the root. Slots 7 to 9 are id-only views listed in sViewsWithIds.
 */
class TitleRecyclerBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentDownloadListBinding(bindingComponent, view, os[3] as ConstraintLayout, os[5] as LinearLayout, os[2] as RecyclerView, os[6] as TextView, os[4] as TextView, os[10] as View), ClickListener.ClickHandler {

    /**
     * Pending-work bits: 0x1 to 0x20 for the six observed LiveData slots, 0x40 for the view model,
     * 0x100 for the fragment and 0x400 for a full refresh. Bits 0x800 and 0x1000 are set only on
     * executeBindings' local copy. The field starts at -1 and is replaced by invalidateAll in
     * init.
     */
    var dirtyFlags: Long = -1

    val noDataView: LoadingView
    val callbackTwo: ClickListener
    val callbackOne: ClickListener

    /**
     * Looks up 11 views, using sViewsWithIds to place the views that have ids but no binding
     * expressions.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds))

    init {
        this.editLayout.tag = null
        this.deleteLayout.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.noDataView = os[1] as LoadingView
        this.noDataView.tag = null
        this.recyclerView.tag = null
        this.deleteText.tag = null
        this.selectAllText.tag = null
        // Tags the root with this binding only after the child views' tags are cleared.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // callbackTwo (source 2) is attached to deleteLayout and callbackOne (source 1) to
        // selectAllText in executeBindings.
        this.callbackTwo = ClickListener(this, 2)
        this.callbackOne = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Sets exactly 0x400, which every view-updating mask below contains, so one pass redraws all
     * views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1024
        }
        requestRebind()
    }

    /**
     * True until executeBindings has consumed every dirty bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Id 42 stores the DownloadViewModel (bit 0x40) and id 16 stores the fragment (bit 0x100). Ids
     * 26 and 1 report success after a type-checking cast, but they store nothing and schedule no
     * rebind. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            viewModel = (variable as DownloadViewModel?)
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            notifyPropertyChanged(42)
            super.requestRebind()
        } else if (26 == variableId) {
            variable as RecyclerView.LayoutManager?
        } else if (16 == variableId) {
            fragment = (variable as DownloadListFragment?)
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            notifyPropertyChanged(16)
            super.requestRebind()
        } else if (1 == variableId) {
            variable as DownloadingAdapter?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Source 2 deletes the selected downloads and source 1 toggles select-all. With no fragment
     * set, either click does nothing.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val fragment = fragment
                if (fragment != null) {
                    val selectNumber = fragment.sharedViewModel.downloadingSelectedCount.value
                    // A count of 0 means nothing is selected, and the click is ignored. A null
                    // count is treated as a selection and proceeds.
                    if (selectNumber == null || selectNumber != 0) {
                        val list = fragment.downloadViewModel.allTasks.value
                        val deleteList = ArrayList<DownloadEntity>()
                        var cancelList: MutableList<DownloadEntity> = deleteList
                        // Example: 4 tasks with 4 selected take the whole-table branch and cancel
                        // all 4. 4 tasks with 2 checked take the per-item branch and cancel only
                        // those 2.
                        if (fragment.sharedViewModel.downloadingSelectedCount.value == list?.size) {
                            // everything is selected: drop the whole table at once
                            cancelList = list as MutableList<DownloadEntity>
                            AppDatabase.instance.downloadDao().deleteAllUnfinished()
                        } else {
                            list?.forEachIndexed { _, entity ->
                                if (entity.checked) {
                                    // Rows are matched by videoId and fileName. Each removed
                                    // entity is collected so the downloader is given the same set.
                                    AppDatabase.instance.downloadDao().deleteUnfinishedByFileName(entity.videoId, entity.fileName)
                                    deleteList.add(entity)
                                    // Each checked task's savePath is resolved under the external
                                    // files subfolder "movieDown". If that folder is unavailable,
                                    // the parent is null and savePath is used on its own.
                                    val externalFilesDir = MainApplication.getInstance().getExternalFilesDir("movieDown")
                                    val file = File(externalFilesDir?.path, entity.savePath)
                                    if (file.exists()) {
                                        file.deleteRecursively()
                                        file.delete()
                                    }
                                }
                            }
                        }
                        // Runs after the database rows are removed. Afterwards, edit mode is
                        // turned off, the selected count is reset to 0 and the list is reloaded.
                        M3U8Downloader.getInstance().cancelAndDelete(cancelList, EmptyDeleteListener())
                        fragment.sharedViewModel.editMode.value = false
                        fragment.sharedViewModel.downloadingSelectedCount.value = 0
                        fragment.downloadViewModel.reloadList()
                    }
                }
            }
        } else {
            val fragment = fragment
            if (fragment != null) {
                val list = fragment.downloadViewModel.allTasks.value
                if (list != null) {
                    for (entity in list) {
                        // Sets every entity's checked flag from the current select-all flag: false
                        // checks all, while true or null unchecks all. Example: with select-all
                        // false and 3 tasks, all 3 become checked, then the flag flips to true.
                        entity.checked = fragment.sharedViewModel.downloadingSelectAll.value == false
                    }
                }
                val selectAllLiveData = fragment.sharedViewModel.downloadingSelectAll
                // Requires the flag to already hold a value, since the `!!` throws on null.
                selectAllLiveData.value = !fragment.sharedViewModel.downloadingSelectAll.value!!
                // The entities were changed in place, so notifyDataSetChanged follows submitList
                // to redraw every row's check state.
                fragment.downloadViewModel.adapter.submitList(fragment.downloadViewModel.allTasks.value)
                fragment.downloadViewModel.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 and 1 both watch the
     * fragment's allTasks, 2 downloadingDeleteText, 3 downloadingSelectedCount, 4 editMode and 5
     * downloadingSelectAllText. Whatever the handler names say, the slot number decides the bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelDownloadListLiveDataItems(`object` as MutableLiveData<List<DownloadEntity>>?, fieldId)
            1 -> return onChangeFragmentDownloadViewModelDownloadListLiveDataItems(`object` as MutableLiveData<List<DownloadEntity>>?, fieldId)
            2 -> return onChangeViewModelEditTextLiveDataText(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeViewModelDownloadSelectNumberLiveData(`object` as MutableLiveData<Int>?, fieldId)
            4 -> return onChangeViewModelIsEditLiveData(`object` as MutableLiveData<Boolean>?, fieldId)
            5 -> return onChangeViewModelSearchHintLiveDataText(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * Each handler ORs its slot's bit only for fieldId 0, the whole-value change that LiveData
     * reports. Slot 0 sets 0x1, slot 1 sets 0x2, and so on up to 0x20 for slot 5.
     */
    private fun onChangeViewModelDownloadListLiveDataItems(viewModelDownloadListLiveDataItems: MutableLiveData<List<DownloadEntity>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentDownloadViewModelDownloadListLiveDataItems(fragmentDownloadViewModelDownloadListLiveDataItems: MutableLiveData<List<DownloadEntity>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEditTextLiveDataText(viewModelEditTextLiveDataText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDownloadSelectNumberLiveData(viewModelDownloadSelectNumberLiveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsEditLiveData(viewModelIsEditLiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSearchHintLiveDataText(viewModelSearchHintLiveDataText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Snapshots and zeroes dirtyFlags under the lock. It reads the view model's four LiveData only
     * when a covering mask is dirty (union 0x47c), and the fragment's task list for 0x503. It then
     * writes each view by its own mask. Example: an editMode change sets 0x10, and 0x10 & 0x450 is
     * nonzero, so only editLayout's visibility is refreshed.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this@TitleRecyclerBinding.dirtyFlags
            this@TitleRecyclerBinding.dirtyFlags = 0
        }
        val viewModel = viewModel
        val fragment = fragment
        // Defaults to true, so a null task list shows the no-data state.
        var viewVisible = true
        var fragmentDownloadViewModelDownloadListLiveDataItems2: List<DownloadEntity>? = null
        var viewModelEditTextLiveDataText: String? = null
        var viewModelDownloadSelectsNoZero = false
        var viewModelIsEdit = false
        var viewModelSearchHintLiveDataText: String? = null
        if (dirtyFlags and 0x47cL != 0L) {
            if (dirtyFlags and 0x444L != 0L) {
                val viewModelEditTextLiveData = viewModel?.downloadingDeleteText
                updateLiveDataRegistration(2, viewModelEditTextLiveData)
                viewModelEditTextLiveDataText = if (viewModelEditTextLiveData != null) viewModelEditTextLiveData.value else null
            }
            if (dirtyFlags and 0x448L != 0L) {
                val viewModelDownloadSelectNumberLiveData = viewModel?.downloadingSelectedCount
                updateLiveDataRegistration(3, viewModelDownloadSelectNumberLiveData)
                val viewModelDownloadSelectNumberLiveDataValue: Int? = if (viewModelDownloadSelectNumberLiveData != null) viewModelDownloadSelectNumberLiveData.value else null
                // safeUnbox maps a null count to 0, so deleteText is enabled only for a count of 1
                // or more.
                viewModelDownloadSelectsNoZero = ViewDataBinding.safeUnbox(viewModelDownloadSelectNumberLiveDataValue) > 0
            }
            if (dirtyFlags and 0x450L != 0L) {
                val viewModelIsEditLiveData = viewModel?.editMode
                updateLiveDataRegistration(4, viewModelIsEditLiveData)
                viewModelIsEdit = ViewDataBinding.safeUnbox(if (viewModelIsEditLiveData != null) viewModelIsEditLiveData.value else null)
            }
            if (dirtyFlags and 0x460L != 0L) {
                val viewModelSearchHintLiveData = viewModel?.downloadingSelectAllText
                updateLiveDataRegistration(5, viewModelSearchHintLiveData)
                viewModelSearchHintLiveDataText = if (viewModelSearchHintLiveData != null) viewModelSearchHintLiveData.value else null
            }
        }
        var fragmentDownloadViewModelDownloadListLiveDataItemsValue: List<DownloadEntity>? = null
        var adapterFragmentDownloadViewModel: DownloadingAdapter? = null
        var fragmentDownloadViewModelDownloadListLiveDataItemsIsNull = false
        if (dirtyFlags and 0x503L != 0L) {
            // Slot 0's registration feeds the recycler's items. The adapter is read only when the
            // fragment bit or a full refresh (0x500) is dirty, so a list change alone does not
            // swap it.
            if (dirtyFlags and 0x501L != 0L) {
                val fragmentDownloadViewModel = fragment?.downloadViewModel
                val fragmentDownloadViewModelDownloadListLiveDataItems = fragmentDownloadViewModel?.allTasks
                updateLiveDataRegistration(0, fragmentDownloadViewModelDownloadListLiveDataItems)
                fragmentDownloadViewModelDownloadListLiveDataItemsValue = fragmentDownloadViewModelDownloadListLiveDataItems?.value
                if (dirtyFlags and 0x500L != 0L && fragmentDownloadViewModel != null) {
                    adapterFragmentDownloadViewModel = fragmentDownloadViewModel.adapter
                }
            }
            if (dirtyFlags and 0x502L != 0L) {
                val fragmentDownloadViewModel1 = fragment?.downloadViewModel
                val fragmentDownloadViewModelDownloadListLiveDataItems1 = fragmentDownloadViewModel1?.allTasks
                // This second registration of allTasks, under slot 1, drives only the empty-state
                // view. A list change therefore sets both 0x1 and 0x2.
                updateLiveDataRegistration(1, fragmentDownloadViewModelDownloadListLiveDataItems1)
                if (fragmentDownloadViewModelDownloadListLiveDataItems1 != null) {
                    fragmentDownloadViewModelDownloadListLiveDataItems2 = fragmentDownloadViewModelDownloadListLiveDataItems1.value
                }
                fragmentDownloadViewModelDownloadListLiveDataItemsIsNull = fragmentDownloadViewModelDownloadListLiveDataItems2 == null
                dirtyFlags = if (fragmentDownloadViewModelDownloadListLiveDataItemsIsNull) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
            }
        }
        // 0x800 means the list is non-null, so this is true only for a present but empty list.
        val fragmentDownloadViewModelDownloadListLiveDataItemsIsNullOrEmpty = dirtyFlags and 0x800L != 0L && (fragmentDownloadViewModelDownloadListLiveDataItems2 == null || fragmentDownloadViewModelDownloadListLiveDataItems2.size == 0)
        // Worked cases: a null list keeps true, an empty list gives true and 5 tasks give false.
        // Outside a 0x502 pass the value is false but unused, since noDataView is only updated
        // under that mask.
        if (dirtyFlags and 0x502L != 0L) {
            if (!fragmentDownloadViewModelDownloadListLiveDataItemsIsNull) {
                viewVisible = fragmentDownloadViewModelDownloadListLiveDataItemsIsNullOrEmpty
            }
        } else {
            viewVisible = false
        }

        if (dirtyFlags and 0x450L != 0L) {
            BindingAdapters.setVisible(this.editLayout, viewModelIsEdit)
        }
        if (dirtyFlags and 0x400L != 0L) {
            // Click listeners are attached only on a full refresh.
            BindingAdapters.setClickListener(this.deleteLayout, 0, callbackTwo)
            BindingAdapters.setClickListener(this.selectAllText, 0, callbackOne)
        }
        if (dirtyFlags and 0x502L != 0L) {
            noDataView.setNoData(viewVisible)
        }
        if (dirtyFlags and 0x500L != 0L) {
            BindingAdapters.setAdapter(this.recyclerView, adapterFragmentDownloadViewModel)
        }
        if (dirtyFlags and 0x501L != 0L) {
            BindingAdapters.setList(this.recyclerView, fragmentDownloadViewModelDownloadListLiveDataItemsValue)
        }
        if (dirtyFlags and 0x448L != 0L) {
            BindingAdapters.setEnabled(this.deleteText, viewModelDownloadSelectsNoZero)
        }
        if (dirtyFlags and 0x444L != 0L) {
            TextViewBindingAdapter.setText(this.deleteText, viewModelEditTextLiveDataText)
        }
        if (dirtyFlags and 0x460L != 0L) {
            TextViewBindingAdapter.setText(this.selectAllText, viewModelSearchHintLiveDataText)
        }
    }

    companion object {

        /**
         * Maps ids of views without binding expressions to slots 7 to 10 so mapBindings can place
         * them. Slot 10 becomes the base class's line view.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.clTitle, 7)
            sViewsWithIds.put(R.id.imageView4, 8)
            sViewsWithIds.put(R.id.textView5, 9)
            sViewsWithIds.put(R.id.vLine, 10)
        }
    }
}
