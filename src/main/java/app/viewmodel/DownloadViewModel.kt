/*
 * Holds UI state for the download screens: edit and select modes, select-all flags, selected
 * counts and delete and select-all labels. Each of these is kept separately for the finished list,
 * the downloading list and a general set, and an episode list sits alongside them.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.AppViewModel
import app.download.DownloadEntity

class DownloadViewModel : BaseViewModel() {
    val downloadCount = MutableLiveData<Int>(0)
    val editMode = MutableLiveData<Boolean>(false)
    val finishedSelectAll = MutableLiveData<Boolean>(false)
    val finishedSelectedCount = MutableLiveData<Int>(0)
    /**
     * Labels are read from the current user info at construction, so userInfoState must already
     * hold a value or the !! throws; later changes to those texts are not picked up.
     */
    val finishedDeleteText = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_delete)
    val finishedSelectAllText = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_select_all)
    val downloadingSelectAll = MutableLiveData<Boolean>(false)

    val downloadingSelectedCount = MutableLiveData(0)
    val downloadingDeleteText = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_delete)
    val downloadingSelectAllText = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_select_all)
    val selectAll = MutableLiveData<Boolean>(false)
    val selectCount = MutableLiveData<Int>(0)
    val deleteText = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_delete)
    val selectAllText = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_select_all)
    val episodes = MutableLiveData<MutableList<DownloadEntity>>()
    val selectMode = MutableLiveData<Boolean>(false)

}
