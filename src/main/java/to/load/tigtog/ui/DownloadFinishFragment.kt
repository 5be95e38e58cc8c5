/*
 * Shows the finished downloads and keeps their selection state in step between an activity-scoped
 * shared view model and the list helper. Edit-mode changes from the shared model switch the
 * helper's mode and rebind it. A tap either toggles an entry's checked flag and moves
 * finishedSelectedCount, or opens a screen for the entry. The count observer rewrites the delete
 * and select-all labels, and the select-all observer sets the count, which then feeds back into
 * those labels. initView installs the click callback and onDestroyView removes it.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.BaseBindingFragment
import app.base.BindingVariables
import com.b.R
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.databinding.DownloadListBinding
import app.download.DownloadEntity
import app.screen.VideoSelectArguments
import app.viewmodel.DownloadListViewModel
import app.viewmodel.DownloadViewModel

class DownloadFinishFragment : BaseBindingFragment<DownloadListBinding, DownloadViewModel>(
    R.layout.fragment_download_finish,
    DownloadViewModel::class.java
) {
    /**
     * Created against requireActivity, so the same instance is shared with any other part of the
     * activity that observes editMode or the selection fields.
     */
    val sharedViewModel: DownloadViewModel by lazy { createViewModel(DownloadViewModel::class.java, requireActivity()) }

    /**
     * hostActivity!! throws if the fragment has no host the first time this is read, so the first
     * read must happen while the fragment is attached.
     */
    val downloadViewModel: DownloadListViewModel by lazy { createViewModel(DownloadListViewModel::class.java, hostActivity!!) }

    override fun getBindingVariables(): BindingVariables? {
        val bindingVariables = BindingVariables(16, this)
        bindingVariables.put(42, this.sharedViewModel)
        return bindingVariables
    }

    override fun onDestroyView() {
        // The helper lives in an activity-scoped view model and the listener lambda captures this
        // fragment, so both are cut here before the view goes away.
        binding?.recyclerView?.adapter = null
        downloadViewModel.helper.onItemClick = null
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        sharedViewModel.editMode.observe(this, Observer { selectStatus ->
            downloadViewModel.helper.let {
                // Rebinds only on a real change, so getting the same editMode again does not
                // rebind every row.
                if (selectStatus != it.editMode) {
                    it.editMode = selectStatus
                    it.notifyDataSetChanged()
                }
            }
        })

        downloadViewModel.helper.onItemClick = this.itemClickListener

        // With 3 of 5 selected the delete text is the formatted count string and the label reads
        // select all. With 5 of 5 it reads deselect all, and with 0 the plain delete text is used.
        // A null finishedList never equals the count, so the label stays select all.
        sharedViewModel.finishedSelectedCount.observe(this, Observer {
            if (it > 0) {
                sharedViewModel.finishedDeleteText.value = DateTextFormatter.format2(AppViewModel.sharedInstance.userInfoState.value.c_delete_count, it)
            } else {
                sharedViewModel.finishedDeleteText.value = AppViewModel.sharedInstance.userInfoState.value.c_delete
            }

            if (it > 0) {
                if (it == downloadViewModel.finishedList.value?.size) {
                    sharedViewModel.finishedSelectAllText.value = AppViewModel.sharedInstance.userInfoState.value.c_deselect_all
                } else {
                    sharedViewModel.finishedSelectAllText.value = AppViewModel.sharedInstance.userInfoState.value.c_select_all
                }
            } else {
                sharedViewModel.finishedSelectAllText.value = AppViewModel.sharedInstance.userInfoState.value.c_select_all
            }
        })

        // Setting the count here also runs the count observer above, which updates both labels.
        sharedViewModel.finishedSelectAll.observe(this, Observer {
            if (it) {
                sharedViewModel.finishedSelectedCount.value = downloadViewModel.finishedList.value?.size
            } else {
                sharedViewModel.finishedSelectedCount.value = 0
            }
        })
    }

    /**
     * Position indexes finishedList directly, so it must match that list's order. The !! reads
     * throw if the list or the count is unset.
     */
    val itemClickListener: (View, DownloadEntity?, Int) -> Unit = { _, entity, position ->
        entity?.let {
            if (downloadViewModel.helper.editMode) {
                if (it.checked) {
                    downloadViewModel.finishedList.value!![position].checked = false
                    sharedViewModel.finishedSelectedCount.value = sharedViewModel.finishedSelectedCount.value!! - 1
                } else {
                    downloadViewModel.finishedList.value!![position].checked = true
                    sharedViewModel.finishedSelectedCount.value = sharedViewModel.finishedSelectedCount.value!! + 1
                }
                // Rebinds only the tapped row.
                downloadViewModel.helper.notifyItemChanged(position)
            } else {
                // Entries flagged isTv open the selection screen with videoId, seasonIndex and
                // name packed into the extras by VideoSelectArguments. All other entries go
                // straight to the player with fromDownload set.
                if (it.isTv) {
                    val context = requireContext()
                    val intent = Intent(context, VideoSelectActivity::class.java)
                    val bundle = Bundle()
                    VideoSelectArguments(it.videoId, it.seasonIndex, it.name).invoke(bundle)
                    intent.putExtras(bundle)
                    ContextCompat.startActivity(context, intent, null)
                } else {
                    PlayerActivity.Launcher.start(requireActivity(), it.videoId, fromDownload = true)
                }
            }
        }
    }
}
