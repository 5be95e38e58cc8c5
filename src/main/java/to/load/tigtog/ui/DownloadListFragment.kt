/*
 * Shows the download tasks and uses the same selection pattern as the finished list, with the
 * downloading fields of the shared model and the list view model's adapter. Outside edit mode a
 * tap starts the task through startDownload, which ignores taps less than 500 ms apart and skips
 * entries already requested in some states. An error event with its flag set opens a redownload
 * confirmation dialog that is given this fragment. Later, the loadingState observer restarts that
 * task, but only while redownload is true and loading is reported true.
 */
package to.load.tigtog.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base.BaseBindingFragment
import app.base.BindingVariables
import com.b.R
import com.common.m3u8.M3U8Downloader
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.databinding.FragmentDownloadListBinding
import app.download.DownloadEntity
import app.screen.ConfirmDialog as MessageDialog
import app.screen.ShowConfirmLoadingAction as RedownloadConfirmListener
import app.viewmodel.DownloadListViewModel
import app.viewmodel.DownloadViewModel

class DownloadListFragment : BaseBindingFragment<FragmentDownloadListBinding, DownloadViewModel>(
    R.layout.fragment_download_list,
    DownloadViewModel::class.java
) {
    val sharedViewModel: DownloadViewModel by lazy { createViewModel(DownloadViewModel::class.java, requireActivity()) }

    val downloadViewModel: DownloadListViewModel by lazy { createViewModel(DownloadListViewModel::class.java, hostActivity!!) }

    /**
     * Read and written only by startDownload for its 500 ms check.
     */
    var lastClickTime: Long = 0

    /**
     * Reset to false each time the redownload dialog opens. The loadingState observer does nothing
     * unless it is true.
     */
    var redownload = false

    override fun getBindingVariables(): BindingVariables? {
        val bindingVariables = BindingVariables(16, this)
        bindingVariables.put(42, this.sharedViewModel)
        return bindingVariables
    }

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        downloadViewModel.adapter.onItemClick = null
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        sharedViewModel.editMode.observe(this, Observer { selectStatus ->
            downloadViewModel.adapter.let {
                if (selectStatus != it.editMode) {
                    it.editMode = selectStatus
                    it.notifyDataSetChanged()
                }
            }
        })

        downloadViewModel.adapter.onItemClick = this.itemClickListener

        sharedViewModel.downloadingSelectedCount.observe(this, Observer {
            if (it > 0) {
                sharedViewModel.downloadingDeleteText.value = DateTextFormatter.format2(AppViewModel.sharedInstance.userInfoState.value.c_delete_count, it)
            } else {
                sharedViewModel.downloadingDeleteText.value = AppViewModel.sharedInstance.userInfoState.value.c_delete
            }

            if (it > 0) {
                if (it == downloadViewModel.allTasks.value?.size) {
                    sharedViewModel.downloadingSelectAllText.value = AppViewModel.sharedInstance.userInfoState.value.c_deselect_all
                } else {
                    sharedViewModel.downloadingSelectAllText.value = AppViewModel.sharedInstance.userInfoState.value.c_select_all
                }
            } else {
                sharedViewModel.downloadingSelectAllText.value = AppViewModel.sharedInstance.userInfoState.value.c_select_all
            }
        })

        sharedViewModel.downloadingSelectAll.observe(this, Observer {
            if (it) {
                sharedViewModel.downloadingSelectedCount.value = downloadViewModel.allTasks.value?.size
            } else {
                sharedViewModel.downloadingSelectedCount.value = 0
            }
        })

        downloadViewModel.errorEvent.observe(this, Observer {
            // The dialog opens only for events whose first component is true and whose second is
            // non-null. The third component, an index, goes to the confirm action along with the
            // entity and this fragment.
            if (it.first) {
                it.second?.let { downloadEntity ->
                    redownload = false
                    val dialog = MessageDialog(
                        title = AppViewModel.sharedInstance.userInfoState.value.video_redownload_dialog_title,
                        content = AppViewModel.sharedInstance.userInfoState.value.video_redownload_dialog_content,
                        confirmText = AppViewModel.sharedInstance.userInfoState.value.video_redownload_dialog_btn_redownload,
                        onConfirm = RedownloadConfirmListener(it.third, downloadEntity, this)
                    )
                    dialog.show(requireActivity())
                }
            }
        })

        // Restarts the pending redownload once it has been confirmed
        downloadViewModel.loadingState.observe(this, Observer {
            // errorEvent is read again at this point instead of being captured, so this acts on
            // the latest error event. A missing index falls back to 0.
            if (redownload && it) {
                val request = downloadViewModel.errorEvent.value
                if (request != null && request.first) {
                    downloadViewModel.errorEvent.value?.second?.let { entity ->
                        downloadViewModel.allTasks.value?.let { list ->
                            if (list[downloadViewModel.errorEvent.value?.third ?: 0] != null) {
                                startDownload(this, entity)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * In edit mode the tap toggles checked and moves downloadingSelectedCount by one. Otherwise it
     * hands the entry to startDownload.
     */
    val itemClickListener: (View, DownloadEntity?, Int) -> Unit = { _, entity, position ->
        entity?.let {
            if (downloadViewModel.adapter.editMode) {
                if (it.checked) {
                    downloadViewModel.allTasks.value!![position].checked = false
                    sharedViewModel.downloadingSelectedCount.value = sharedViewModel.downloadingSelectedCount.value!! - 1
                } else {
                    downloadViewModel.allTasks.value!![position].checked = true
                    sharedViewModel.downloadingSelectedCount.value = sharedViewModel.downloadingSelectedCount.value!! + 1
                }
                // The list is submitted again and then every row is rebound, so the changed
                // checkbox is shown.
                downloadViewModel.adapter.submitList(downloadViewModel.allTasks.value)
                downloadViewModel.adapter.notifyDataSetChanged()
            } else {
                startDownload(this, it)
            }
        }
    }

    companion object {
        /**
         * Takes the fragment as a parameter because the debounce timestamp is stored on it.
         */
        fun startDownload(target: DownloadListFragment, downloadEntity: DownloadEntity) {
            // Entries in state 7 are skipped entirely, and the timestamp is left as it is.
            if (downloadEntity.state != 7) {
                // Clicks within 500 ms of the previous one are ignored
                if (System.currentTimeMillis() - target.lastClickTime > 500L) {
                    val status = downloadEntity.state
                    // Requests a download for any state other than -1 or 1. For -1 or 1 it does so
                    // only if none was requested yet: state 1 with downloadRequested true does
                    // nothing, and state 1 with false marks it and starts. The flag is set before
                    // the call.
                    if ((status != -1 && status != 1) || !downloadEntity.downloadRequested) {
                        downloadEntity.downloadRequested = true
                        M3U8Downloader.getInstance().download(downloadEntity)
                    }
                }

                // Updated even when the tap was ignored, so a run of fast taps keeps being
                // ignored. Taps at 0, 400 and 800 ms: the first starts, and the others are ignored
                // because each gap is 400.
                target.lastClickTime = System.currentTimeMillis()
            }
        }
    }
}
