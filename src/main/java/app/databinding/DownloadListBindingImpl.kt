/*
 * Binds a download list layout to two sources. A DownloadViewModel item model drives the edit bar:
 * the select-all text, the delete text and its enabled state, and edit-mode visibility. A
 * DownloadFinishFragment list model supplies the finished list, which feeds the RecyclerView and
 * the no-data state of the LoadingView. Each LiveData read is registered in a numbered slot,
 * onFieldChange turns a slot into one dirty bit, and setVariable sets one bit per model.
 * executeBindings takes those bits, recomputes only the groups whose masks match and writes the
 * views. Two click callbacks reach onClick: id 1 toggles select-all and id 2 deletes the selected
 * downloads from the database and external storage.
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
import app.adapter.DownloadProgress
import app.common.BindingAdapters
import callback.ClickListener
import app.download.DownloadEntity
import androidx.databinding.adapters.TextViewBindingAdapter
import app.viewmodel.DownloadViewModel
import com.b.R
import com.common.database.AppDatabase
import java.io.File
import to.load.tigtog.ui.DownloadFinishFragment
import to.load.tigtog.ui.MainApplication
import to.load.tigtog.ui.LoadingView

/**
 * The superclass receives the views at binding slots 3, 5, 2, 6, 4 and 10, in its constructor
 * order. Slot 0 (the root ConstraintLayout) and slot 1 (the LoadingView) are handled in init
 * instead.
 */
class DownloadListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DownloadListBinding(
    bindingComponent,
    root,
    bindings[3] as ConstraintLayout?,
    bindings[5] as LinearLayout?,
    bindings[2] as RecyclerView?,
    bindings[6] as TextView?,
    bindings[4] as TextView?,
    bindings[10] as View?
), ClickListener.ClickHandler {
    /**
     * Pending-change bits, always read and written under synchronized(this). Bits: 0x1 finished
     * list for items, 0x2 select-all text, 0x4 selected count, 0x8 delete text, 0x10 finished list
     * for the empty state, 0x20 edit mode, 0x40 item model, 0x100 list model, 0x200 full rebind.
     * It starts at -1, but init replaces that with 0x200 through invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val movieDownloadView: LoadingView
    /**
     * Click callback id 1. executeBindings attaches it to countText, and it leads to the
     * select-all branch of onClick.
     */
    val mCallback1: ClickListener
    /**
     * Click callback id 2. executeBindings attaches it to container, and it leads to the delete
     * branch of onClick.
     */
    val mCallback2: ClickListener

    init {
        // Bound views have their layout tags cleared. The root instead stores this binding under
        // the dataBinding id, which links the view back to this object.
        rootLayout!!.setTag(null)
        container!!.setTag(null)
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        movieDownloadView = bindings[1] as LoadingView
        movieDownloadView.setTag(null)
        recyclerView!!.setTag(null)
        emptyText!!.setTag(null)
        countText!!.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Both callbacks must exist before invalidateAll, because the first pass (bit 0x200)
        // attaches them to views.
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Reads under the same lock the writers use. Any nonzero bit means a binding pass is still
        // due.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing because 0x200 lies inside every mask tested in
            // executeBindings, so earlier bits add nothing.
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * The slot number is the one given to updateLiveDataRegistration. Each known slot sets its own
     * bit and returns true so a rebind follows; unknown slots return false. Example: slot 2
     * (finishedSelectedCount) sets 0x4, which makes the next pass recompute the delete-enabled
     * state.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmMovieDownloadListManage(
                `object` as MutableLiveData<*>?,
                fieldId
            )
            1 -> return onChangeVmEmptyTips(`object` as MutableLiveData<*>?, fieldId)
            2 -> return onChangeVmEmptyTipsVisible(`object` as MutableLiveData<*>?, fieldId)
            3 -> return onChangeVmEmptyButton(`object` as MutableLiveData<*>?, fieldId)
            4 -> return onChangeVmMovieDownloadListEmpty(`object` as MutableLiveData<*>?, fieldId)
            5 -> return onChangeVmEditTipsVisible(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeVmMovieDownloadListManage(
        VmMovieDownloadListManage: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 0 holds finishedList for the RecyclerView items, so bit 0x1 reruns that
                // group (mask 0x301).
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmEmptyTips(
        VmEmptyTips: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 1 holds finishedSelectAllText, so bit 0x2 refreshes the countText label.
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        // Field ids other than 0 return false, so no rebind is requested.
        return false
    }

    private fun onChangeVmEmptyTipsVisible(
        VmEmptyTipsVisible: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 2 holds finishedSelectedCount, so bit 0x4 refreshes the delete-enabled
                // state.
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmEmptyButton(
        VmEmptyButton: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 3 holds finishedDeleteText, so bit 0x8 refreshes the emptyText label.
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMovieDownloadListEmpty(
        VmMovieDownloadListEmpty: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 4 is a second registration of the same finishedList, so bit 0x10 refreshes
                // the no-data view.
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeVmEditTipsVisible(
        VmEditTipsVisible: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 5 holds editMode, so bit 0x20 refreshes the visibility of rootLayout.
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Returns true for the ids it recognises and false for any other, so the caller can tell
     * whether the variable belongs to this layout. Each stored model ORs in its bit, notifies
     * observers of that property id and schedules a pass.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            42 -> {
                mItemModel = variable as DownloadViewModel?
                synchronized(this) {
                    // Bit 0x40 reruns every edit-bar group (masks 0x242, 0x244, 0x248 and 0x260),
                    // each reading from mItemModel.
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                notifyPropertyChanged(42)
                super.requestRebind()
            }
            26 -> {
                variable as RecyclerView.LayoutManager?
            }
            16 -> {
                mListModel = variable as DownloadFinishFragment?
                synchronized(this) {
                    // Bit 0x100 reruns both finished-list groups and the adapter assignment (masks
                    // 0x301, 0x310 and 0x300).
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                notifyPropertyChanged(16)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Dispatches on the callback id. Ids other than 1 and 2 do nothing.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                run {
                    val downloadListManageHandler = mListModel
                    // Without a list model, the select-all click does nothing.
                    if (downloadListManageHandler != null) {
                        val moviePlayListManage: List<DownloadEntity>? =
                            downloadListManageHandler.downloadViewModel.finishedList.value
                        if (moviePlayListManage != null) {
                            // Each entity receives the new state: checked becomes true when
                            // finishedSelectAll is currently false. A null list skips this loop,
                            // but the flag still flips afterwards.
                            for (data in moviePlayListManage) {
                                data.checked = downloadListManageHandler.sharedViewModel.finishedSelectAll.value == false //选中状态
                            }
                        }
                        // The !! throws if finishedSelectAll holds null, so that LiveData must
                        // have a value before this click.
                        downloadListManageHandler.sharedViewModel.finishedSelectAll.value =
                            downloadListManageHandler.sharedViewModel.finishedSelectAll.value!!.not()
                        // Resubmits the list and then forces notifyDataSetChanged, so the rows
                        // redraw with the checked flags changed in place.
                        downloadListManageHandler.downloadViewModel.helper.submitList(downloadListManageHandler.downloadViewModel.finishedList.value)
                        downloadListManageHandler.downloadViewModel.helper.notifyDataSetChanged()
                    }
                }
            }
            2 -> {
                run {
                    val iViewModel: DownloadFinishFragment? = mListModel
                    var moviePlayListManage: List<DownloadEntity>? = null
                    var downloadList: File? = null
                    // Because run is inline, this return leaves onClick itself. Nothing is deleted
                    // without a list model or when the selected count is 0.
                    if (iViewModel == null || iViewModel.sharedViewModel.finishedSelectedCount.value == 0) {
                        return
                    }

                    moviePlayListManage = iViewModel.downloadViewModel.finishedList.value
                    // A selected count equal to the list size takes the delete-all path. Example:
                    // with 5 items, 2 selected deletes those two one by one, while 5 of 5 clears
                    // every completed row and the whole movieDown folder. A null list with a
                    // nonzero count takes the per-item branch but skips its loop, so only edit
                    // mode ends.
                    if (iViewModel.sharedViewModel.finishedSelectedCount.value != moviePlayListManage?.size) {
                        if (moviePlayListManage != null) {
                            var file: File
                            for ((index, data) in moviePlayListManage.withIndex()) {
                                if (data.checked) {
                                    // TV entries are removed by video id and season index, other
                                    // entries by video id alone. Both then resolve savePath under
                                    // the app's external movieDown folder.
                                    if (data.isTv) {
                                        AppDatabase.Companion.downloadDao().deleteCompletedSeasonEntries(data.videoId, data.seasonIndex)
                                        // If getExternalFilesDir returns null, the parent is null
                                        // and java.io.File treats savePath as a path on its own.
                                        file = File(
                                            MainApplication.getInstance().getExternalFilesDir("movieDown")?.path,
                                            data.savePath
                                        )
                                    } else {
                                        AppDatabase.Companion.downloadDao().deleteByVideoId(data.videoId)
                                        file = File(
                                            MainApplication.getInstance().getExternalFilesDir("movieDown")?.path,
                                            data.savePath
                                        )
                                    }

                                    // Deletes the file or folder only when it exists; a missing
                                    // path is ignored.
                                    if (file.exists()) {
                                        file.deleteRecursively()
                                        file.delete()
                                    }
                                }
                            }
                        }
                    } else {
                        //删除全部缓存
                        AppDatabase.Companion.downloadDao().deleteAllCompleted()
                        // The folder is built only when external storage returns a path. Otherwise
                        // downloadList stays null and only the database rows go.
                        downloadList = MainApplication.getInstance().getExternalFilesDir("movieDown")?.path?.let {
                            File(it)
                        }
                        if (downloadList != null && downloadList.exists()) {
                            downloadList.deleteRecursively()
                            downloadList.delete()
                        }
                    }

                    // Both branches end by leaving edit mode and resetting the count to 0. A later
                    // delete click with count 0 then returns early.
                    iViewModel.sharedViewModel.editMode.value = false
                    iViewModel.sharedViewModel.finishedSelectedCount.value = 0
                }
            }
        }
    }

    /**
     * Copies the dirty bits and clears the field under the lock, so a change arriving during this
     * pass sets bits for the next pass. The local copy shadows the field and may gain 0x400 or
     * 0x800 below; those bits never reach the field.
     */
    public override fun executeBindings() {
        var mDirtyFlags = 0L
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val downloadViewModel = mItemModel
        val fragment = mListModel
        var vmSelectAllText: String? = null
        var vmDeleteEnabled = false
        var vmDeleteText: String? = null
        var vmEditMode = false
        var vmMovieDownloadListManage: List<*>? = null
        var recyclerViewAdapterDownloadHandler: DownloadProgress? = null
        var vmMovieDownloadListEmpty: List<*>? = null
        var vmMovieDownloadListEmptyBoolean = false

        // Mask 0x26e gathers every edit-bar bit (0x2, 0x4, 0x8, 0x20, 0x40, 0x200). Each block
        // re-registers its LiveData in a fixed slot, so onFieldChange can map later changes back
        // to the right bit.
        if (mDirtyFlags and 0x26eL != 0L) {
            if (mDirtyFlags and 0x242L != 0L) {
                val vmSelectAllTextLiveData = downloadViewModel?.finishedSelectAllText
                updateLiveDataRegistration(1, vmSelectAllTextLiveData)
                if (vmSelectAllTextLiveData != null) {
                    vmSelectAllText = vmSelectAllTextLiveData.value
                }
            }
            if (mDirtyFlags and 0x244L != 0L) {
                val vmSelectedCountLiveData = downloadViewModel?.finishedSelectedCount
                updateLiveDataRegistration(2, vmSelectedCountLiveData)
                // safeUnbox turns a null count into 0, so delete is enabled only for a count of at
                // least 1.
                vmDeleteEnabled = ViewDataBinding.safeUnbox(vmSelectedCountLiveData?.value) > 0
            }
            if (mDirtyFlags and 0x248L != 0L) {
                val vmDeleteTextLiveData = downloadViewModel?.finishedDeleteText
                updateLiveDataRegistration(3, vmDeleteTextLiveData)
                if (vmDeleteTextLiveData != null) {
                    vmDeleteText = vmDeleteTextLiveData.value
                }
            }
            if (mDirtyFlags and 0x260L != 0L) {
                val vmEditModeLiveData = downloadViewModel?.editMode
                updateLiveDataRegistration(5, vmEditModeLiveData)
                // A null edit mode unboxes to false, which hides rootLayout.
                vmEditMode = ViewDataBinding.safeUnbox(vmEditModeLiveData?.value)
            }
        }

        // Mask 0x311 covers the finished-list bits 0x1 and 0x10 plus the list-model and
        // full-rebind bits.
        if (mDirtyFlags and 0x311L != 0L) {
            if (mDirtyFlags and 0x301L != 0L) {
                val listViewModel = fragment?.downloadViewModel
                val vmMovieDownloadListManageLiveData = listViewModel?.finishedList
                updateLiveDataRegistration(0, vmMovieDownloadListManageLiveData)
                vmMovieDownloadListManage = vmMovieDownloadListManageLiveData?.value
                // The adapter is read only when the model changed or a full rebind is pending
                // (0x300). A list change alone (0x1) leaves it null, and the adapter write below
                // is then skipped.
                recyclerViewAdapterDownloadHandler =
                    if (mDirtyFlags and 0x300L != 0L && listViewModel != null) listViewModel.helper else null
            }

            if (mDirtyFlags and 0x310L != 0L) {
                val listViewModel = fragment?.downloadViewModel
                val vmMovieDownloadListEmptyLiveData = listViewModel?.finishedList
                // Registering finishedList again in slot 4 lets its changes raise 0x10 as well,
                // which drives the no-data view.
                updateLiveDataRegistration(4, vmMovieDownloadListEmptyLiveData)

                if (vmMovieDownloadListEmptyLiveData != null) {
                    vmMovieDownloadListEmpty = vmMovieDownloadListEmptyLiveData.value
                }
                // Bit 0x800 (list null) or 0x400 (list present) lives only in this local copy and
                // decides how noData is computed.
                vmMovieDownloadListEmptyBoolean = (vmMovieDownloadListEmpty == null)
                if (vmMovieDownloadListEmptyBoolean) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
            }
        }

        // Example: an empty list sets 0x400 and yields true, and 3 items yield false. A null list
        // never sets 0x400, so noData comes from vmMovieDownloadListEmptyBoolean instead.
        val vmMovieDownloadListIsEmpty = mDirtyFlags and 0x400L != 0L &&
            (vmMovieDownloadListEmpty == null || vmMovieDownloadListEmpty.isEmpty())
        // Outside a 0x310 pass noData is false, but then setNoData does not run either.
        val noData = if (mDirtyFlags and 0x310L != 0L) {
            vmMovieDownloadListEmptyBoolean || vmMovieDownloadListIsEmpty
        } else {
            false
        }

        if (mDirtyFlags and 0x260L != 0L) {
            BindingAdapters.setVisible(this.rootLayout, vmEditMode)
        }
        // Click handlers are attached only on a full rebind: container gets the delete callback
        // and countText the select-all callback.
        if (mDirtyFlags and 0x200L != 0L) {
            BindingAdapters.setOnClick(this.container, 0, mCallback2)
            BindingAdapters.setOnClick(this.countText, 0, mCallback1)
        }
        if (mDirtyFlags and 0x310L != 0L) {
            this.movieDownloadView.setNoData(noData)
        }
        if (mDirtyFlags and 0x300L != 0L) {
            // When both run in one pass, the adapter is assigned before the items.
            BindingAdapters.setAdapter(this.recyclerView, recyclerViewAdapterDownloadHandler)
        }
        if (mDirtyFlags and 0x301L != 0L) {
            BindingAdapters.setItems(this.recyclerView, vmMovieDownloadListManage)
        }
        if (mDirtyFlags and 0x244L != 0L) {
            // emptyText shows the delete label, and its active state follows whether any item is
            // selected. countText shows the select-all label.
            BindingAdapters.setActive(this.emptyText, vmDeleteEnabled)
        }
        if (mDirtyFlags and 0x248L != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, vmDeleteText)
        }
        if (mDirtyFlags and 0x242L != 0L) {
            TextViewBindingAdapter.setText(this.countText, vmSelectAllText)
        }
    }

    companion object {
        /**
         * Maps views that carry ids but no bound values to binding slots 7 to 10; of these, only
         * slot 10 reaches the superclass.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.clTitle, 7)
            sViewsWithIds.put(R.id.imageView4, 8)
            sViewsWithIds.put(R.id.textView5, 9)
            sViewsWithIds.put(R.id.vLine, 10)
        }
    }

    /**
     * Public entry point. mapBindings fills an 11-slot array from the root view, which the private
     * constructor then unpacks.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null,
        sViewsWithIds
    ))
}
