/*
 * Binds an editor screen's views to three variables, a PostEditorViewModel, a FeedbackActivity and
 * an AppViewModel, through the Android data binding library. Setting a variable, or a change in
 * one of five observed values, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears those bits and updates only the views they affect. Two inverse listeners
 * copy edits in etTitle and mboundView4 back into the view model's title and keyword. Six click
 * callbacks carry ids that onClick switches on to finish, open history, clear the keyword, pick or
 * preview the image, delete it, or save.
 */
package app.binding

import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.a.R
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.imageview.ShapeableImageView
import callback.ClickListener
import app.common.BindingAdapters
import app.common.ObservableValue
import app.common.TouchListeners
import androidx.core.content.ContextCompat
import app.config.AppViewModel
import app.ext.launchSave
import androidx.databinding.adapters.TextViewBindingAdapter
import app.viewmodel.PostEditorViewModel
import app.viewmodel.saveFeedback
import app.viewmodel.SaveErrorHandler
import to.load.tigtog.ui.AdBannerView
import to.load.tigtog.ui.FeedbackActivity
import to.load.tigtog.ui.FeedbackHistoryActivity
import to.load.tigtog.ui.PreviewPictureActivity
import to.load.tigtog.ui.PutUrlAction

/**
 * Slots 2, 5, 6, 7, 8, 10 and 15 go to the superclass, and slots 0, 1, 3, 4 and 9 are kept as
 * fields below. Slots 11 to 15 are filled through sViewsWithIds.
 */
class PostEditorBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PostEditorBinding(
    bindingComponent,
    root,
    bindings[10] as AdBannerView,
    bindings[6] as EditText,
    bindings[5] as ImageView,
    bindings[8] as ImageView,
    bindings[7] as ShapeableImageView,
    bindings[2] as ImageView,
    bindings[15] as ImageView
), ClickListener.ClickHandler {

    /**
     * mapBindings fills 16 slots from the root, and the private constructor reads them by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds)
    )

    // Writes the edited title back into the view model
    val titleAttrChanged: InverseBindingListener = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(etTitle)
        val viewModel = mViewModel
        if (viewModel != null) {
            val viewModelTitle = viewModel.title
            if (viewModelTitle != null) {
                viewModelTitle.value = text
            }
        }
    }

    // Writes the edited email back into the view model
    val emailAttrChanged: InverseBindingListener = InverseBindingListener {
        // The text of mboundView4 is written into the view model's keyword live data. Nothing
        // happens while the view model or keyword is null.
        val text = TextViewBindingAdapter.getTextString(mboundView4)
        val viewModel = mViewModel
        if (viewModel != null) {
            val viewModelEmail = viewModel.keyword
            if (viewModelEmail != null) {
                viewModelEmail.value = text
            }
        }
    }

    /**
     * Bits: 0x1 searchEmpty, 0x2 title, 0x4 and 0x8 vipStateFlag in slots 2 and 3, 0x10 keyword,
     * 0x20 view model, 0x40 activity, 0x80 app view model, 0x100 full rebind. executeBindings also
     * sets 0x200 or 0x400 locally for a null or non-null keyword.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: ConstraintLayout
    val mboundView1: ImageView
    val mboundView3: ShapeableImageView
    val mboundView4: EditText
    val mboundView9: TextView
    val saveCallback: ClickListener
    val historyCallback: ClickListener
    val clearEmailCallback: ClickListener
    val imageCallback: ClickListener
    val deleteImageCallback: ClickListener
    val backCallback: ClickListener

    init {
        adView.tag = null
        etTitle.tag = null
        ivClearEmail.tag = null
        ivDeleteImage.tag = null
        ivImage.tag = null
        ivHistory.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView3 = bindings[3] as ShapeableImageView
        mboundView3.tag = null
        mboundView4 = bindings[4] as EditText
        mboundView4.tag = null
        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The second argument is the id that onClick switches on: 1 is back, 2 is history,
        // 3 is clear email, 4 is image, 5 is delete image, 6 is save.
        saveCallback = ClickListener(this, 6)
        historyCallback = ClickListener(this, 2)
        clearEmailCallback = ClickListener(this, 3)
        imageCallback = ClickListener(this, 4)
        deleteImageCallback = ClickListener(this, 5)
        backCallback = ClickListener(this, 1)
        // invalidateAll sets 0x100, so the first executeBindings installs every listener.
        invalidateAll()
    }

    /**
     * Slot 0 holds viewModel.searchEmpty, slot 1 title, slots 2 and 3 appViewModel.vipStateFlag,
     * and slot 4 keyword, matching the updateLiveDataRegistration calls. Returning true tells the
     * binding library to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLoading(`object` as MediatorLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelTitle(`object` as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeAppViewModelIsBusy(`object` as ObservableValue<*>?, fieldId)
            }
            3 -> {
                return onChangeAppViewModelIsSubmitEnabled(`object` as ObservableValue<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelEmail(`object` as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelLoading(
        ViewModelLoading: MediatorLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // LiveData and the observed values report a change with BR._all, which is the only id that
        // marks a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(
        ViewModelTitle: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeAppViewModelIsBusy(
        AppViewModelIsBusy: ObservableValue<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeAppViewModelIsSubmitEnabled(
        AppViewModelIsSubmitEnabled: ObservableValue<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmail(
        ViewModelEmail: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because every mask in executeBindings includes 0x100,
            // so a full pass rereads and rebinds everything.
            mDirtyFlags = 0x100
        }
        requestRebind()
    }

    /**
     * Ids 42, 16 and 15 select the view model, the activity and the app view model, and any other
     * id returns false. mActivity is read only by onClick at click time, so 0x40 appears in no
     * mask of executeBindings.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            mViewModel = variable as PostEditorViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            notifyPropertyChanged(42)
            requestRebind()
        } else if (16 == variableId) {
            mActivity = variable as FeedbackActivity?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == variableId) {
            mAppViewModel = variable as AppViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            notifyPropertyChanged(15)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        val appViewModel = mAppViewModel
        val rootViewTouchListener: View.OnTouchListener? =
            if (dirtyFlags and 0x100L != 0L) TouchListeners.rootTouchListener else null
        var clearEmailVisible = true
        var viewModelLoadingGet = false
        var viewModelTitleGet: String? = null
        var viewModelEmailGet: String? = null
        var viewModelEmailNotNull = false
        // 0x133 is the full rebind bit, the view model bit and the three view model field bits.
        // Example: a title edit sets only 0x2, so only the 0x122 block and the etTitle update run.
        if (dirtyFlags and 0x133L != 0L) {
            if (dirtyFlags and 0x121L != 0L) {
                val viewModelLoading = viewModel?.searchEmpty
                updateLiveDataRegistration(0, viewModelLoading)
                // A null view model or value unboxes to false. This value later drives whether
                // mboundView9 is enabled.
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading?.value)
            }
            if (dirtyFlags and 0x122L != 0L) {
                val viewModelTitle = viewModel?.title
                updateLiveDataRegistration(1, viewModelTitle)
                viewModelTitleGet = viewModelTitle?.value
            }
            val emailDirty = dirtyFlags and 0x130L
            // A non-null keyword adds 0x400 and a null one adds 0x200. These bits feed only the
            // clearEmailVisible checks below.
            if (emailDirty != 0L) {
                val viewModelEmail = viewModel?.keyword
                updateLiveDataRegistration(4, viewModelEmail)
                viewModelEmailGet = viewModelEmail?.value
                viewModelEmailNotNull = viewModelEmailGet != null
                if (emailDirty != 0L) {
                    dirtyFlags = if (viewModelEmailNotNull) {
                        dirtyFlags or 0x400L
                    } else {
                        dirtyFlags or 0x200L
                    }
                }
            }
        }
        var appViewModelIsBusyInv = false
        var appViewModelIsSubmitEnabledGet = false
        if (dirtyFlags and 0x18cL != 0L) {
            if (dirtyFlags and 0x184L != 0L) {
                val appViewModelIsBusy = appViewModel?.vipStateFlag
                updateLiveDataRegistration(2, appViewModelIsBusy)
                // The flag is inverted, so the ad banner is visible when vipStateFlag is false or
                // null. Example: a null value unboxes to false and shows the banner.
                appViewModelIsBusyInv =
                    ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(appViewModelIsBusy?.value))
            }
            if (dirtyFlags and 0x188L != 0L) {
                // Slot 3 registers the same vipStateFlag object as slot 2, so one change marks
                // both 0x4 and 0x8 and updates adView and mboundView3 in the same pass.
                val appViewModelIsSubmitEnabled = appViewModel?.vipStateFlag
                updateLiveDataRegistration(3, appViewModelIsSubmitEnabled)
                appViewModelIsSubmitEnabledGet =
                    ViewDataBinding.safeUnbox(appViewModelIsSubmitEnabled?.value)
            }
        }
        // The clear button shows only for a non-empty email
        if (dirtyFlags and 0x400L == 0L || viewModelEmailGet == null || viewModelEmailGet.length <= 0) {
            clearEmailVisible = false
        }
        val emailFlags = dirtyFlags and 0x130L
        // This also hides the button whenever the keyword was not re-read in this pass.
        if (emailFlags == 0L || !viewModelEmailNotNull) {
            clearEmailVisible = false
        }
        if (dirtyFlags and 0x184L != 0L) {
            BindingAdapters.setVisible(adView, appViewModelIsBusyInv)
        }
        if (dirtyFlags and 0x122L != 0L) {
            TextViewBindingAdapter.setText(etTitle, viewModelTitleGet)
        }
        // The listeners are attached only on a full rebind, and the four nulls leave the other
        // watcher callbacks unset.
        if (dirtyFlags and 0x100L != 0L) {
            TextViewBindingAdapter.setTextWatcher(etTitle, null, null, null, titleAttrChanged)
            BindingAdapters.setClickListener(ivClearEmail, 0, clearEmailCallback)
            BindingAdapters.setClickListener(ivDeleteImage, 0, deleteImageCallback)
            BindingAdapters.setClickListener(ivImage, 0, imageCallback)
            BindingAdapters.setClickListener(ivHistory, 0, historyCallback)
            mboundView0.setOnTouchListener(rootViewTouchListener)
            BindingAdapters.setClickListener(mboundView1, 0, backCallback)
            TextViewBindingAdapter.setTextWatcher(mboundView4, null, null, null, emailAttrChanged)
            BindingAdapters.setClickListener(mboundView9, 0, saveCallback)
        }
        // Typing in mboundView4 updates keyword through emailAttrChanged. That marks 0x10, so this
        // block recomputes the clear button's visibility after each edit.
        if (emailFlags != 0L) {
            BindingAdapters.setVisible(ivClearEmail, clearEmailVisible)
            TextViewBindingAdapter.setText(mboundView4, viewModelEmailGet)
        }
        if (dirtyFlags and 0x188L != 0L) {
            BindingAdapters.setVisible(mboundView3, appViewModelIsSubmitEnabledGet)
        }
        if (dirtyFlags and 0x121L != 0L) {
            // The save view is enabled exactly when searchEmpty holds true.
            mboundView9.isEnabled = viewModelLoadingGet
        }
    }

    /**
     * The id is the one passed to each ClickListener in init. Every branch does nothing while
     * its activity or view model is unset.
     */
    override fun onClick(id: Int) {
        when (id) {
            1 -> {
                val activity = mActivity
                if (activity != null)
                    activity.finish()
            }
            2 -> {
                mActivity?.let {
                    val intend = Intent(it, FeedbackHistoryActivity::class.java)
                    it.startActivity(intend)
                }
            }
            3 -> {
                // Clearing keyword marks slot 4. The next pass then empties mboundView4 and hides
                // ivClearEmail, since the length is zero.
                if (mViewModel != null) mViewModel!!.keyword.value = ""
            }
            4 -> {
                mActivity?.let {
                    // This branch uses the activity's own viewModel rather than mViewModel. With
                    // no image it opens the picker for images and videos. If firstLoad is set, it
                    // previews the image through PreviewPictureActivity. Otherwise it routes to
                    // the player path with the image as "uri".
                    var viewModel = it.viewModel
                    var imgUrl = viewModel.image.value
                    if (imgUrl == null) {
                        it.pickPictureLauncher.launch(arrayOf("image/*", "video/*"))
                    } else if (viewModel.firstLoad) {
                        val action = PutUrlAction(imgUrl.toString())
                        val intent = Intent(it, PreviewPictureActivity::class.java)
                        val bundle = Bundle()
                        // PutUrlAction fills the bundle, which then becomes the intent's extras.
                        action.invoke(bundle)
                        intent.putExtras(bundle)
                        ContextCompat.startActivity(it, intent, null)
                    } else {
                        ARouter.getInstance().build("/main/LPlayerActivity")
                            .withString("uri", imgUrl.toString())
                            .navigation()
                    }
                }
            }
            5 -> {
                mViewModel?.let {
                    // Clearing image and resetting selectedId both happen on the view model, and
                    // nothing here rebinds directly.
                    it.image.value = null
                    it.selectedId = ""
                }
            }
            6 -> {
                mActivity?.let {
                    val viewModel = it.viewModel
                    // The save lambda and the SaveErrorHandler both act on the activity's
                    // viewModel.
                    viewModel.launchSave(
                        { saveFeedback(viewModel) },
                        SaveErrorHandler(viewModel)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Maps view ids to slots 11 to 15 for mapBindings. Slot 15 is the last ImageView passed to
         * the superclass.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.clTitle, 11)
            sViewsWithIds.put(R.id.tvTitle, 12)
            sViewsWithIds.put(R.id.ly_email, 13)
            sViewsWithIds.put(R.id.constraintLayout2, 14)
            sViewsWithIds.put(R.id.imgPlay, 15)
        }
    }

}
