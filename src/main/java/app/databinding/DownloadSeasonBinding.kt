/*
 * Binds the download season selection screen. It maps the inflated view tree into typed view
 * fields and watches LiveData on the download view model, the activity and the app view model. It
 * pushes their values into text, visibility, enabled state and the episode list. Each observed
 * field and each bound variable owns one bit in mDirtyFlags: setters and change callbacks set bits
 * and request a rebind, and executeBindings later reads and clears the bits and refreshes only the
 * views whose mask overlaps them. Clicks on five views come back through onClick, which routes by
 * source id to handlers acting on the current VideoSelectActivity, its view model, the download
 * database and files on external storage.
 */
package app.databinding

import app.adapter.EpisodeAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.BindingAdapters
import app.common.ObservableValue
import callback.ClickListener
import com.b.R
import com.common.database.AppDatabase
import app.config.AppViewModel
import app.download.DownloadEntity
import to.load.tigtog.ui.MainApplication
import to.load.tigtog.ui.VideoSelectActivity
import app.viewmodel.DownloadViewModel
import java.io.File

/**
 * The private constructor receives the view array filled by mapBindings, and each index picks one
 * view for the base binding, so an index that does not match the layout fails here with a cast
 * exception.
 */
class DownloadSeasonBinding private constructor(
        component: DataBindingComponent?,
        view: View,
        o: Array<Any?>
 )
    : ActivityVideoSelectBinding(component, view,
    o[6] as ConstraintLayout
, o[1] as ImageView
, o[8] as LinearLayout
, o[5] as RecyclerView
, o[4] as TextView
, o[9] as TextView
, o[3] as TextView
, o[10] as TextView
, o[7] as TextView
, o[2] as TextView
, o[12] as View
), ClickListener.ClickHandler  {
    // dirty flags: bits 0..6 are observed fields, 0x80..0x800 are variables, 0x1000 rebinds everything
    var mDirtyFlags = -1L

    // listeners
    val mCallback1: ClickListener
    /**
     * Each listener carries the source id it was built with, and onClick uses that id to pick the
     * handler; ids 1 to 5 each have a branch there.
     */
    val mCallback5: ClickListener
    val mCallback2: ClickListener
    val mCallback3: ClickListener
    val mCallback4: ClickListener

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            // Views with ids but no binding expression get fixed slots here, index 11 and 12 of
            // the array that mapBindings fills with 13 entries in the secondary constructor.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.clTitle, 11)
                put(R.id.vLine, 12)
            }
        }
    }

    /**
     * Used to bind an already inflated view: mapBindings walks it and returns 13 slots, with index
     * 0 being the root layout.
     */
    constructor(component: DataBindingComponent?, view: View)
    : this (component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds))

    init {
        // Clearing the tags removes the markers used to locate views during mapping, and
        // setRootTag then attaches this binding to the root view.
        this.clSelectBar.setTag(null)
        this.ivBack.setTag(null)
        this.llDelete.setTag(null)
        (o[0] as ConstraintLayout).setTag(null)
        this.rvEpisodes.setTag(null)
        this.tvCancel.setTag(null)
        this.tvSelected.setTag(null)
        this.tvEdit.setTag(null)
        this.tvTitle.setTag(null)
        this.tvSelectAll.setTag(null)
        this.tvVideoSelectContent.setTag(null)
        setRootTag(view)
        // listeners
        mCallback1 = ClickListener(this, 1)
        mCallback5 = ClickListener(this, 5)
        mCallback2 = ClickListener(this, 2)
        mCallback3 = ClickListener(this, 3)
        mCallback4 = ClickListener(this, 4)
        // Sets only the 0x1000 bit, so the first executeBindings refreshes every view and
        // registers every observer.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough, because every mask in executeBindings includes
            // 0x1000 and so covers any narrower bits that were pending.
            mDirtyFlags = 0x1000L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True right after construction too, because invalidateAll has already set 0x1000.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Each known variable id stores its value, sets its own bit (0x80, 0x100, 0x400 or 0x800)
        // under the lock and asks for a rebind, so the views that depend on it refresh on the next
        // pass.
        if (42 == variableId) {
            this.mDownloadViewModel = variable as DownloadViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            notifyPropertyChanged(42)
            super.requestRebind()
        }
        else if (1 == variableId) {
            this.mEpisodeAdapter = variable as EpisodeAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            notifyPropertyChanged(1)
            super.requestRebind()
        }
        else if (26 == variableId) {
            // the layout manager is accepted but not bound
            variable as RecyclerView.LayoutManager?
        }
        else if (16 == variableId) {
            this.mVideoSelectActivity = variable as VideoSelectActivity?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            notifyPropertyChanged(16)
            super.requestRebind()
        }
        else if (15 == variableId) {
            this.mAppViewModel = variable as AppViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // The local id is the one passed to updateLiveDataRegistration in executeBindings, and
        // each handler sets bit 1 shl id; for example, id 4 (selectCount) sets 0x10.
        when (localFieldId) {
            0 -> return onChangeAppViewModelStrings(observable as ObservableValue<*>?, fieldId)
            1 -> return onChangeDownloadViewModelToolbarTitle(observable as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            2 -> return onChangeDownloadViewModelSelectMode(observable as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            3 -> return onChangeVideoSelectActivityTitleText(observable as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            4 -> return onChangeDownloadViewModelSelectedCount(observable as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            5 -> return onChangeDownloadViewModelSelectedText(observable as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            6 -> return onChangeDownloadViewModelEpisodes(observable as androidx.lifecycle.MutableLiveData<*>?, fieldId)
        }
        return false
    }
    private fun onChangeAppViewModelStrings(AppViewModelStrings: ObservableValue<*>?, fieldId: Int): Boolean {
        // Only field id 0 marks the strings dirty and returns true; any other id returns false and
        // no bit is set.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeDownloadViewModelToolbarTitle(DownloadViewModelToolbarTitle: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeDownloadViewModelSelectMode(DownloadViewModelSelectMode: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVideoSelectActivityTitleText(VideoSelectActivityTitleText: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeDownloadViewModelSelectedCount(DownloadViewModelSelectedCount: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeDownloadViewModelSelectedText(DownloadViewModelSelectedText: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeDownloadViewModelEpisodes(DownloadViewModelEpisodes: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared in one locked step, so a change that lands while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // localize variables for thread safety
        val downloadViewModel = mDownloadViewModel
        val episodeAdapter = mEpisodeAdapter
        val videoSelectActivity = mVideoSelectActivity
        val appViewModel = mAppViewModel
        // selectMode
        var selectMode = false
        // !selectMode
        var selectModeGet = false
        // DownloadViewModel.selectedText.get()
        var DownloadViewModelSelectedTextGet: String? = null
        // DownloadViewModel.selectedCount.get() > 0
        var DownloadViewModelSelectedCountGetInt0 = false
        // DownloadViewModel.toolbarTitle.get()
        var DownloadViewModelToolbarTitleGet: String? = null
        // DownloadViewModel.episodes.get()
        var downloadViewModelEpisodes: List<DownloadEntity>? = null
        // videoSelectActivity.titleText.get()
        var videoSelectActivityTitleText1: Spanned? = null
        // strings.c_cancel
        var stringsCCancel: String? = null
        // strings.video_select_content
        var stringsGetVideoSelectContent: String? = null
        // strings.c_edit
        var stringsCEdit: String? = null

        // 0x10f6 is the union of every mask below that reads the download view model: 0x1000, its
        // own bit 0x80, and field bits 0x2, 0x4, 0x10, 0x20 and 0x40.
        if ((dirtyFlags and 0x10f6L) != 0L) {
            // 0x1082 combines a full rebind, a new download view model and a change of
            // selectAllText; the value goes to tvSelectAll at the end.
            if ((dirtyFlags and 0x1082L) != 0L) {
                val DownloadViewModelToolbarTitle = downloadViewModel?.selectAllText
                // This re-registers the observer on the current LiveData, so swapping the view
                // model detaches the old field. The local id must match the one used in onFieldChange().
                updateLiveDataRegistration(1, DownloadViewModelToolbarTitle)
                DownloadViewModelToolbarTitleGet = DownloadViewModelToolbarTitle?.value
            }
            if ((dirtyFlags and 0x1084L) != 0L) {
                val DownloadViewModelSelectMode = downloadViewModel?.selectMode
                updateLiveDataRegistration(2, DownloadViewModelSelectMode)
                // safeUnbox turns a null LiveData value into false, so a missing view model or an
                // unset selectMode binds the select bar and cancel with false and edit with true.
                selectMode = ViewDataBinding.safeUnbox(DownloadViewModelSelectMode?.value)
                selectModeGet = ViewDataBinding.safeUnbox(!selectMode)
            }
            if ((dirtyFlags and 0x1090L) != 0L) {
                val DownloadViewModelSelectedCount = downloadViewModel?.selectCount
                updateLiveDataRegistration(4, DownloadViewModelSelectedCount)
                // A null count unboxes to 0, so a count of 0 or null disables the selected label,
                // while a count of 3 enables it.
                DownloadViewModelSelectedCountGetInt0 = ViewDataBinding.safeUnbox(DownloadViewModelSelectedCount?.value) > 0
            }
            if ((dirtyFlags and 0x10a0L) != 0L) {
                val DownloadViewModelSelectedText = downloadViewModel?.deleteText
                updateLiveDataRegistration(5, DownloadViewModelSelectedText)
                DownloadViewModelSelectedTextGet = DownloadViewModelSelectedText?.value
            }
            if ((dirtyFlags and 0x10c0L) != 0L) {
                val DownloadViewModelEpisodes = downloadViewModel?.episodes
                updateLiveDataRegistration(6, DownloadViewModelEpisodes)
                downloadViewModelEpisodes = DownloadViewModelEpisodes?.value
            }
        }
        // 0x1408 covers a full rebind, a new activity (0x400) and a change of its titleText (0x8);
        // a null activity leaves the title text null.
        if ((dirtyFlags and 0x1408L) != 0L) {
            val VideoSelectActivityTitleText = videoSelectActivity?.titleText
            updateLiveDataRegistration(3, VideoSelectActivityTitleText)
            videoSelectActivityTitleText1 = VideoSelectActivityTitleText?.value
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            val AppViewModelStrings = appViewModel?.userInfoState
            updateLiveDataRegistration(0, AppViewModelStrings)
            val AppViewModelStringsGet = AppViewModelStrings?.value
            // When userInfoState holds null, all three strings stay null and the setText calls
            // below clear the cancel, edit and content text.
            if (AppViewModelStringsGet != null) {
                stringsCCancel = AppViewModelStringsGet.c_cancel
                stringsGetVideoSelectContent = AppViewModelStringsGet.video_select_content
                stringsCEdit = AppViewModelStringsGet.c_edit
            }
        }
        if ((dirtyFlags and 0x1084L) != 0L) {
            // tvEdit receives the negated flag while the select bar and tvCancel receive the flag
            // itself, so edit and cancel always get opposite values.
            BindingAdapters.setVisible(this.clSelectBar, selectMode)
            BindingAdapters.setVisible(this.tvCancel, selectMode)
            BindingAdapters.setVisible(this.tvEdit, selectModeGet)
        }
        // Click listeners are attached only on a full rebind, because the listener objects never
        // change and they read the activity at click time.
        if ((dirtyFlags and 0x1000L) != 0L) {
            BindingAdapters.setOnClick(this.ivBack, 0, mCallback1)
            BindingAdapters.setOnClick(this.llDelete, 0, mCallback5)
            BindingAdapters.setOnClick(this.tvCancel, 0, mCallback3)
            BindingAdapters.setOnClick(this.tvEdit, 0, mCallback2)
            BindingAdapters.setOnClick(this.tvSelectAll, 0, mCallback4)
        }
        // The adapter is set only when the adapter variable changes (0x100), while items follow
        // the episodes LiveData separately, so a new list does not replace the adapter.
        if ((dirtyFlags and 0x1100L) != 0L) {
            BindingAdapters.setAdapter(this.rvEpisodes, episodeAdapter)
        }
        if ((dirtyFlags and 0x10c0L) != 0L) {
            BindingAdapters.setItems(this.rvEpisodes, downloadViewModelEpisodes)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCancel, stringsCCancel)
            TextViewBindingAdapter.setText(this.tvEdit, stringsCEdit)
            TextViewBindingAdapter.setText(this.tvVideoSelectContent, stringsGetVideoSelectContent)
        }
        if ((dirtyFlags and 0x1090L) != 0L) {
            BindingAdapters.setEnabled(this.tvSelected, DownloadViewModelSelectedCountGetInt0)
        }
        if ((dirtyFlags and 0x10a0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSelected, DownloadViewModelSelectedTextGet)
        }
        if ((dirtyFlags and 0x1408L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, videoSelectActivityTitleText1)
        }
        if ((dirtyFlags and 0x1082L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSelectAll, DownloadViewModelToolbarTitleGet)
        }
    }

    // callback impls
    override fun onClick(sourceId: Int) {
        // Each branch passes the activity as it is at click time; when no activity has been set,
        // the handlers do nothing.
        when(sourceId) {
            1 -> {
                publicOnClickCallback__1(mVideoSelectActivity)
            }
            2 -> {
                publicOnClickCallback__2(mVideoSelectActivity)
            }
            3 -> {
                publicOnClickCallback__3(mVideoSelectActivity)
            }
            4 -> {
                publicOnClickCallback__4(mVideoSelectActivity)
            }
            5 -> {
                publicOnClickCallback__5(mVideoSelectActivity)
            }
        } // sourceId
    }
    private fun publicOnClickCallback__1(VideoSelectActivity: VideoSelectActivity?) {
        if(VideoSelectActivity != null) {

            VideoSelectActivity.finish()
        }
    }
    private fun publicOnClickCallback__5(VideoSelectActivity: VideoSelectActivity?) {
        if(VideoSelectActivity != null) {

            val selectedCount = VideoSelectActivity.viewModel.selectCount.value
            // Deletion proceeds when the count is unknown (null) or nonzero; a count of 0 leaves
            // everything, including select mode, as it is.
            if(selectedCount == null || selectedCount != 0) {

                val episodes = VideoSelectActivity.viewModel.episodes.value
                // everything is selected: drop the whole download folder
                if(VideoSelectActivity.viewModel.selectCount.value == episodes?.size) {
                    val downloadDao = AppDatabase.downloadDao()
                    val videoId = VideoSelectActivity.videoId
                    var episodeNumber = 0
                    // The season index is read from the first episode, and an empty list keeps 0.
                    val download = episodes?.getOrNull(0)
                    if (download != null) {
                        episodeNumber = download.seasonIndex
                    }
                    // Passes -1 as the episode index, where the per-episode branch passes each
                    // episode's epsIndex.
                    downloadDao.deleteEpisodeOrSeason(videoId, episodeNumber, -1)

                    val downloadSavePath: File

                    // The folder sits under the app's movieDown external files directory: a season
                    // above 0 gives videoName/Season2 for season 2, and otherwise the folder is
                    // just videoName.
                    if (VideoSelectActivity.season > 0) {
                          downloadSavePath = File(MainApplication.getInstance().getExternalFilesDir("movieDown")?.path, VideoSelectActivity.videoName + "/Season" + VideoSelectActivity.season)
                    }else{
                          downloadSavePath = File(MainApplication.getInstance().getExternalFilesDir("movieDown")?.path, VideoSelectActivity.videoName)
                    }

                    if (downloadSavePath.exists()) {
                        downloadSavePath.deleteRecursively()
                        downloadSavePath.delete()
                    }

                } else if(episodes != null) {
                    // Only checked entries are removed, each from the database by its own video,
                    // season and episode index and from disk by its savePath relative to
                    // movieDown.
                    episodes.forEachIndexed { _, download ->
                        if (download.checked) {
                            AppDatabase.downloadDao().deleteEpisodeOrSeason(download.videoId, download.seasonIndex, download.epsIndex)
                            val file = File(MainApplication.getInstance().getExternalFilesDir("movieDown")?.path, download.savePath)

                            if(file.exists()) {
                                //删除文件夹下全部实际文件
                                file.deleteRecursively()
                                file.delete()
                            }
                        }
                    }
                }

                // Leaving select mode and zeroing the count through LiveData lets the observers
                // registered in executeBindings rebind the select bar and disable the selected
                // label.
                VideoSelectActivity.viewModel.selectMode.value = false

                VideoSelectActivity.viewModel.selectCount.value = 0

            }
        }
    }
    private fun publicOnClickCallback__2(VideoSelectActivity: VideoSelectActivity?) {
        if(VideoSelectActivity != null) {

            // Entering select mode flips the visibility of the select bar, cancel and edit views
            // through the selectMode observer.
            VideoSelectActivity.viewModel.selectMode.value = true
        }
    }
    private fun publicOnClickCallback__3(VideoSelectActivity: VideoSelectActivity?) {
        if(VideoSelectActivity != null) {
            VideoSelectActivity.viewModel.selectMode.value = false
        }
    }
    private fun publicOnClickCallback__4(VideoSelectActivity: VideoSelectActivity?) {
        if(VideoSelectActivity != null) {

            val episodes = VideoSelectActivity.viewModel.episodes.value
            if(episodes != null) {
                for(episode in episodes) {
                    // Every episode gets the opposite of the current selectAll: when it is false,
                    // all become checked, and when it is true or null, all become unchecked.
                    episode.checked = VideoSelectActivity.viewModel.selectAll.value == false
                }
            }

            val allSelected = VideoSelectActivity.viewModel.selectAll
            // selectAll must hold a value here or the non-null assertion throws; from false it
            // becomes true, so the next click clears every check.
            allSelected.value = !(VideoSelectActivity.viewModel.selectAll.value!!)

            val episodesValue = VideoSelectActivity.viewModel.episodes.value
            val adapter = VideoSelectActivity.adapter
            // The episodes were changed in place rather than replaced, so notifyDataSetChanged
            // follows to redraw each row with its new checked state.
            adapter.submitList(episodesValue)
            adapter.notifyDataSetChanged()
        }
    }
}
