package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.AppViewModel
import app.download.DownloadEntity

/**
 * Every label is read from userInfoState once, at construction. If that state has no value yet,
 * construction throws.
 */
internal class DownloadViewModel : BaseViewModel() {
    /**
     * Each counter starts at 0 and each flag at false, so observers get a value right away.
     */
    val pageCount = MutableLiveData<Int>(0)
    val hasSelection = MutableLiveData<Boolean>(false)
    val allSelected = MutableLiveData<Boolean>(false)
    val pageIndex = MutableLiveData<Int>(0)
    val deleteLabel = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_delete)
    val selectAllLabel = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_select_all)
    val editMode = MutableLiveData<Boolean>(false)

    val selectedSize = MutableLiveData(0)
    /**
     * Each label pair is a separate LiveData, so it can change independently.
     */
    val deleteLabel2 = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_delete)
    val selectAllLabel2 = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_select_all)
    val refreshing = MutableLiveData<Boolean>(false)
    val retryCount = MutableLiveData<Int>(0)
    val deleteLabel3 = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_delete)
    val selectAllLabel3 = MutableLiveData(AppViewModel.sharedInstance.userInfoState.value!!.c_select_all)
    val taskList = MutableLiveData<MutableList<DownloadEntity>>()
    val visible = MutableLiveData<Boolean>(false)

    /** The count DA keeps in step with the download table (the title's count, pageCount). */
    val downloadCount: MutableLiveData<Int>
        get() = pageCount

    /** editMode and pageCount under the field names ActivityDBinding reads (edit sets it true, cancel false). */
    @JvmField val mHasSelection: MutableLiveData<Boolean> = editMode
    @JvmField val mPageCount: MutableLiveData<Int> = pageCount
}
