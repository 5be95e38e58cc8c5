/*
 * Binds a feedback screen's views to a feedback view model, its activity and an app-wide view
 * model, and routes the screen's clicks. Setting a variable, or a change in one of five observed
 * LiveData values, sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits under a lock and updates only the views whose bits are set. Text typed into the
 * two inputs flows back into the view model through the inverse listeners. Each click listener
 * carries a number that onClick switches on to act through the activity or the view model.
 */
package app.databinding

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
import com.alibaba.android.arouter.launcher.ARouter
import com.b.R
import com.google.android.material.imageview.ShapeableImageView
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import app.common.BindingAdapters
import app.common.TouchListeners
import androidx.core.content.ContextCompat as IntentStarter
import app.config.AppViewModel
import app.request.ViewModelLauncher
import app.viewmodel.FeedbackSubmitCallback
import app.viewmodel.FeedbackSubmitTask
import app.viewmodel.FeedbackViewModel
import to.load.tigtog.ui.FeedbackActivity3
import to.load.tigtog.ui.LoginActivity3
import to.load.tigtog.ui.PreviewPictureActivity
import to.load.tigtog.ui.PutUrlAction

/**
 * The private constructor takes the 16-slot array from mapBindings and passes slots 7, 6, 9, 8, 3,
 * 15 and 2 to the base; the other views are cast in init, so these slot numbers must match the
 * layout's mapping.
 */
class FeedbackBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) :
    BaseFeedbackBinding(bindingComponent, view, os[7] as EditText, os[6] as ImageView, os[9] as ImageView, os[8] as ShapeableImageView, os[3] as ImageView, os[15] as ImageView, os[2] as TextView), ClickListener.ClickHandler {
    /**
     * Each inverse listener copies the current text of its input into the matching LiveData of
     * feedbackViewModel; nothing is written while that model or LiveData is null.
     */
    val feedbackTextListener: InverseBindingListener
    val emailTextListener: InverseBindingListener
    /**
     * Bits 0x01–0x10 follow the observed LiveData slots, 0x20/0x40/0x80 the three variables and
     * 0x100 a full refresh; 0x200/0x400 are set only inside executeBindings. The -1 start is
     * replaced by 0x100 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1

    val rootLayout: ConstraintLayout
    val closeButton: ImageView
    val titleText: TextView
    val submitButton: TextView
    val avatarImage: ShapeableImageView
    val emailInput: EditText

    /**
     * The number passed with this binding to each ClickListener is the id that onClick switches
     * on.
     */
    val clearEmailClick: ClickListener

    val clearInputClick: ClickListener

    val pickPictureClick: ClickListener

    val submitClick: ClickListener

    val closeClick: ClickListener

    val loginClick: ClickListener

    /**
     * mapBindings collects the layout's views into a 16-element array, with viewsWithIds supplying
     * slots 12–15.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewsWithIds))

    init {
        feedbackTextListener = object : InverseBindingListener {
            override fun onChange() {
                val s = TextViewBindingAdapter.getTextString(feedbackInput)
                var f = feedbackViewModel?.feedbackText
                f?.let {
                    it.value = s
                }
            }
        }
        emailTextListener = object : InverseBindingListener {
            override fun onChange() {
                val s = TextViewBindingAdapter.getTextString(emailInput)
                var e = feedbackViewModel?.emailText
                e?.let {
                    it.value = s
                }
            }
        }
        rootLayout = os[0] as ConstraintLayout
        closeButton = os[1] as ImageView
        titleText = os[10] as TextView
        submitButton = os[11] as TextView
        avatarImage = os[4] as ShapeableImageView
        emailInput = os[5] as EditText
        clearEmailClick = ClickListener(this, 3)
        clearInputClick = ClickListener(this, 5)
        pickPictureClick = ClickListener(this, 4)
        submitClick = ClickListener(this, 6)
        closeClick = ClickListener(this, 1)
        loginClick = ClickListener(this, 2)
        feedbackInput.setTag(null)
        clearEmailButton.setTag(null)
        clearInputButton.setTag(null)
        pickPictureButton.setTag(null)
        loginButton.setTag(null)
        rootLayout.setTag(null)
        closeButton.setTag(null)
        titleText.setTag(null)
        submitButton.setTag(null)
        avatarImage.setTag(null)
        emailInput.setTag(null)
        feedbackLabel.setTag(null)
        // Tagging the root with this binding lets the binding be looked up from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The full-refresh bit makes the first executeBindings set every view and attach every
        // listener.
        invalidateAll()
    }

    /**
     * Each known id stores the variable, sets its dirty bit under the lock, notifies observers and
     * schedules a rebind; unknown ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            42 -> {
                feedbackViewModel = value as FeedbackViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                notifyPropertyChanged(42)
                requestRebind()
            }

            16 -> {
                feedbackActivity = value as FeedbackActivity3?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                notifyPropertyChanged(16)
                requestRebind()
            }

            15 -> {
                appViewModel = value as AppViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                notifyPropertyChanged(15)
                requestRebind()
            }

            else -> return false
        }
        return true
    }

    override fun onClick(id: Int) {
        when (id) {
            5 -> {
                val viewModel = feedbackViewModel
                viewModel?.let { vm ->
                    vm.pictureUri.value = null
                    // Resets the chosen picture and emailValue; the emailText LiveData shown in
                    // the email field is left unchanged.
                    vm.emailValue = ""
                }
            }

            6 -> {
                val activity = feedbackActivity
                activity?.let { act ->
                    val vm = act.viewModel
                    // Each index falls back to 0 when the extra is missing, and is null when the
                    // activity has no intent.
                    val videoId = act.intent?.getIntExtra("videoId", 0)
                    val seasonsIndex = act.intent?.getIntExtra("seasonsIndex", 0)
                    val episodesIndex = act.intent?.getIntExtra("episodesIndex", 0)
                    // The submit task and its callback are handed to the launcher together with
                    // the activity's view model.
                    ViewModelLauncher.launch(vm, FeedbackSubmitTask(vm, videoId, seasonsIndex, episodesIndex, null), FeedbackSubmitCallback(vm))
                }
            }

            4 -> {
                val activity = feedbackActivity
                activity?.let { act ->
                    val uri = act.viewModel.pictureUri.value
                    // With no picture chosen yet, the picker opens for any image or video type.
                    if (uri == null) {
                        act.pickPictureLauncher.launch(arrayOf("image/*", "video/*"))
                    } else {
                        // When isImage is set the preview activity opens; otherwise the routed
                        // player screen opens with the same uri.
                        if (act.viewModel.isImage) {
                            IntentStarter.startActivity(act, Intent(act, PreviewPictureActivity::class.java).apply {
                                val bundle = Bundle()
                                // PutUrlAction fills the bundle with the uri string before it is
                                // attached as the intent's extras.
                                PutUrlAction(uri.toString()).invoke(bundle)
                                putExtras(bundle)
                            }, null)
                        } else {
                            // The player screen is reached by route path, with the uri passed as a
                            // string extra.
                            ARouter.getInstance().build("/main/LPlayerActivity").withString("uri", uri.toString()).navigation()
                        }
                    }
                }
            }

            3 -> {
                val viewModel = feedbackViewModel
                viewModel?.let { vm ->
                    vm.emailText.value = ""
                }
            }

            2 -> {
                val activity = feedbackActivity
                activity?.let { act ->
                    act.startActivity(Intent(act, LoginActivity3::class.java))
                }
            }

            1 -> {
                val activity = feedbackActivity
                activity?.let { act ->
                    act.finish()
                }
            }

            else -> {}
        }
    }

    /**
     * Flags are copied and cleared under the lock, so a change arriving while views are updated
     * sets fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var l: Long
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = feedbackViewModel
        val appModel = appViewModel
        // The touch listener is only needed on a full refresh, the only case in which it is
        // applied below.
        val touchListener: View.OnTouchListener? = if (l and 0x100L != 0L) TouchListeners.instance else null
        var set = false
        var boolean = false
        var s: String? = null
        var emailValue: String? = null
        // 0x135 joins every bit that can change a feedback-model value, so that model is read only
        // when one of them changed.
        if (l and 0x135L != 0L) {
            if (l and 0x121L != 0L) {
                val submitEnabled = viewModel?.submitEnabled
                // Registering under slot 0 routes later value changes to onFieldChange as local id
                // 0, which sets bit 0x01.
                updateLiveDataRegistration(0, submitEnabled)
                boolean = safeUnbox(submitEnabled?.value)
            }
            if (l and 0x124L != 0L) {
                val feedbackText = viewModel?.feedbackText
                updateLiveDataRegistration(2, feedbackText)
                s = feedbackText?.value
            }
            if (l and 0x130L != 0L) {
                val emailText = viewModel?.emailText
                updateLiveDataRegistration(4, emailText)
                emailValue = emailText?.value
                set = emailValue != null
                // Whether the email text is null is kept as bit 0x400 (non-null) or 0x200 (null)
                // for the clear-button check below.
                l = if (set) {
                    l or 0x400L
                } else {
                    l or 0x200L
                }
            }
        }
        var feedback: String? = null
        var accountEmail: String? = null
        var feedbackQuestion: String? = null
        var tipsUploadFileSize: String? = null
        var confirmText: String? = null
        var isLoggedIn = false
        if (l and 0x18aL != 0L) {
            if (l and 0x182L != 0L) {
                val localizedStrings = appModel?.userInfoState
                updateLiveDataRegistration(1, localizedStrings)
                val strings = localizedStrings?.value
                // With no info value every string stays null, so the hints and texts below are
                // cleared.
                if (strings != null) {
                    accountEmail = strings.account_email
                    feedbackQuestion = strings.feedback_question
                    tipsUploadFileSize = strings.feedback_tips_upload_file_size
                    confirmText = strings.c_confirm
                    feedback = strings.feedback
                }
            }
            if (l and 0x188L != 0L) {
                val loggedIn = appModel?.redDotLiveData
                updateLiveDataRegistration(3, loggedIn)
                isLoggedIn = safeUnbox(loggedIn?.value)
            }
        }
        // Example: an email of "a" sets 0x400 and gives true; "" also sets 0x400 but gives false;
        // null sets only 0x200 and gives false, so the clear button shows only for non-empty text.
        val hasEmail = if (l and 0x400L != 0L) {
            emailValue != null && emailValue.length > 0
        } else false
        val emailFlags = l and 0x130L
        val showClearEmail = if (emailFlags != 0L) (if (!set) false else hasEmail) else false
        if (l and 0x182L != 0L) {
            feedbackInput.hint = feedbackQuestion
            TextViewBindingAdapter.setText(titleText, tipsUploadFileSize)
            TextViewBindingAdapter.setText(submitButton, confirmText)
            emailInput.hint = accountEmail
            TextViewBindingAdapter.setText(feedbackLabel, feedback)
        }
        if (l and 0x124L != 0L) {
            TextViewBindingAdapter.setText(feedbackInput, s)
        }
        if (l and 0x100L != 0L) {
            // Text watchers and click handlers are attached once, on a full refresh, and stay in
            // place across later partial rebinds.
            TextViewBindingAdapter.setTextWatcher(feedbackInput, null, null, null, feedbackTextListener)
            BindingAdapters.setOnClick(clearEmailButton, 0, clearEmailClick)
            BindingAdapters.setOnClick(clearInputButton, 0, clearInputClick)
            BindingAdapters.setOnClick(pickPictureButton, 0, pickPictureClick)
            BindingAdapters.setOnClick(loginButton, 0, loginClick)
            rootLayout.setOnTouchListener(touchListener)
            BindingAdapters.setOnClick(closeButton, 0, closeClick)
            BindingAdapters.setOnClick(submitButton, 0, submitClick)
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailTextListener)
        }
        if (emailFlags != 0L) {
            BindingAdapters.visible(clearEmailButton, showClearEmail)
            TextViewBindingAdapter.setText(emailInput, emailValue)
        }
        if (l and 0x121L != 0L) {
            // The enabled state follows submitEnabled; a null value unboxes to false.
            submitButton.isEnabled = boolean
        }
        if (l and 0x188L != 0L) {
            // The avatar is shown only while redDotLiveData holds true.
            BindingAdapters.visible(avatarImage, isLoggedIn)
        }
    }

    /**
     * Any bit still set means executeBindings has work left.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            val dirty = dirtyFlags
            if (dirty != 0L) return true
        }
        return false
    }

    /**
     * Replaces all pending bits with the single full-refresh bit, which every view-updating branch
     * in executeBindings tests for.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and only fieldId 0 counts as a
     * change. Example: a new emailText value arrives as slot 4, sets 0x10, and the next
     * executeBindings matches 0x130 and rewrites the email field and its clear button.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val v: Long
        when (localFieldId) {
            0 -> {
                v = 0x01L
            }

            1 -> {
                v = 0x02L
            }

            2 -> {
                if (fieldId != 0) return false
                v = 0x04L
            }

            3 -> {
                v = 0x08L
            }

            4 -> {
                if (fieldId != 0) return false
                v = 0x10L
            }

            else -> return false
        }
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or v
        }
        return true
    }

    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slots 12–15 are views found by id alone; of these only slot 15 is passed to the base
         * constructor.
         */
        init {
            val sparseIntArray = viewsWithIds
            sparseIntArray.put(R.id.clTitle, 12)
            sparseIntArray.put(R.id.ly_email, 13)
            sparseIntArray.put(R.id.constraintLayout2, 14)
            sparseIntArray.put(R.id.imgPlay, 15)
        }
    }
}
