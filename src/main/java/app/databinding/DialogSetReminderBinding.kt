/*
 * Binds the check-in reminder dialog to a SetReminderDialog and the shared AppViewModel:
 * hourOptions feeds the RecyclerView, a switch is two-way bound to dialog.use24Hour, and the texts
 * come from userInfoState. It uses the same dirty-bit scheme: onFieldChange and setVariable set
 * bits, and executeBindings clears them and applies only the matching views. On confirm, the
 * switch value and the first visible hour are stored through AppConfig. The code then either
 * unsubscribes from the saved topic or subscribes to a topic named after that hour converted to
 * GMT+8; cancel just dismisses.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickListener
import com.b.R
import app.common.BindingAdapters
import app.common.ObservableValue
import app.config.AppConfig
import app.config.AppViewModel
import app.config.TopicSubscriber
import app.dialog.ConfirmResultHandler
import app.dialog.ReminderSubscribeContinuation
import app.dialog.RequestOnIoInit
import app.request.ViewModelLauncher
import to.load.tigtog.ui.dialog.SetReminderDialog
import java.util.Calendar
import java.util.TimeZone

class DialogSetReminderBinding private constructor(component: DataBindingComponent?, root: View, os: Array<Any?>) :
    ListDialogBindingBase(
        component,
        root,
        os[4] as RecyclerView?,
        os[6] as SwitchCompat?,
        os[1] as TextView?,
        os[5] as TextView?,
        os[8] as TextView?,
        os[7] as TextView?
    ), ClickListener.ClickHandler {
    val reminderSwitchListener = ReminderSwitchListener()
    /**
     * Starts with every bit set; invalidateAll in init narrows it to 32, a bit that every branch
     * of executeBindings includes.
     */
    var mDirtyFlags: Long = -1L
    val leftIcon: ImageView
    val rightIcon: ImageView
    val mCallback10: ClickListener
    val mCallback11: ClickListener

    init {
        val view4 = os[9] as TextView?
        val view5 = os[10] as TextView?
        val constraintLayout: ConstraintLayout = os[0] as ConstraintLayout
        constraintLayout.setTag(null)
        leftIcon = os[2] as ImageView
        leftIcon.setTag(null)
        rightIcon = os[3] as ImageView
        rightIcon.setTag(null)
        recyclerView.setTag(null)
        switchView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        cancelView.setTag(null)
        confirmView.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Id 2 is attached to cancelView and id 1 to confirmView in executeBindings, the reverse
        // of the field names' order.
        mCallback11 = ClickListener(this, 2)
        mCallback10 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings fills 11 slots, and sViewsWithIds places two views found only by id into slots 9
     * and 10.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(
            component,
            root,
            11,
            null,
            sViewsWithIds
        )
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        // 32 is the setup bit, and it also replaces any pending bits, which all branches cover
        // anyway.
        synchronized(this) { mDirtyFlags = 32L }
        requestRebind()
    }

    /**
     * Slot 0 (viewModel.userInfoState) sets bit 1, slot 1 (dialog.hourOptions) bit 2 and slot 2
     * (dialog.use24Hour) bit 4; any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        changed = true
                    }
                }
                return changed
            }
            if (localFieldId != 2) {
                return false
            }
            `object` as ObservableValue<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                    changed = true
                }
            }
            return changed
        }
        `object` as ObservableValue<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Id 16 stores the dialog under bit 8 and id 15 the view model under bit 16.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean = true
        if (16 == variableId) {
            this.dialog = variable as SetReminderDialog?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == variableId) {
            this.viewModel = variable as AppViewModel?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
            notifyPropertyChanged(15)
            requestRebind()
        } else {
            handled = false
        }
        return handled
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val dialog = this.dialog
        val viewModel = this.viewModel
        var checkInDialogSetReminderTitle: String? = null
        var dialogUse24HourValue: Boolean = false
        var checkInDialogSetReminderContent: String? = null
        var cCancel: String? = null
        var cConfirm: String? = null
        var liveDataList: List<*>? = null
        // 46 is 32+8+4+2: a full invalidate, a new dialog, or an hourOptions or use24Hour change.
        // 42 then gates the hour list and 44 the switch.
        if (dirtyFlags and 46L != 0L) {
            if (dirtyFlags and 42L != 0L) {
                val dialogHourOptions = if (dialog != null) dialog.hourOptions else null
                updateLiveDataRegistration(1, dialogHourOptions)
                if (dialogHourOptions != null) {
                    liveDataList = dialogHourOptions.value
                }
            }
            if (dirtyFlags and 44L != 0L) {
                val dialogUse24Hour = if (dialog != null) dialog.use24Hour else null
                updateLiveDataRegistration(2, dialogUse24Hour)
                // A missing dialog or value becomes false.
                dialogUse24HourValue = ViewDataBinding.safeUnbox(
                    if (dialogUse24Hour != null) dialogUse24Hour.value else null
                )
            }
        }
        // 49 is 32+16+1: a full invalidate, a new view model, or a userInfoState change.
        val stringsFlags = dirtyFlags and 49L
        if (stringsFlags != 0L) {
            val viewModelUserInfoState = if (viewModel != null) viewModel.userInfoState else null
            updateLiveDataRegistration(0, viewModelUserInfoState)
            val userInfoState = if (viewModelUserInfoState != null) viewModelUserInfoState.value else null
            if (userInfoState != null) {
                cCancel = userInfoState.c_cancel
                cConfirm = userInfoState.c_confirm
                checkInDialogSetReminderContent = userInfoState.check_in_dialog_set_reminder_content
                checkInDialogSetReminderTitle = userInfoState.check_in_dialog_set_reminder_title
            }
        }
        if (dirtyFlags and 44L != 0L) {
            BindingAdapters.setVisible(leftIcon, dialogUse24HourValue)
            BindingAdapters.setVisible(rightIcon, dialogUse24HourValue)
            val switchCompat: SwitchCompat = switchView
            // Calling setChecked only when the value differs keeps a value that came from the
            // switch from re-firing ReminderSwitchListener in a loop.
            if (switchCompat.isChecked() != dialogUse24HourValue) {
                switchCompat.setChecked(dialogUse24HourValue)
            }
        }
        if (dirtyFlags and 42L != 0L) {
            // The list is applied even when it is null, as happens before a dialog is set.
            BindingAdapters.setItems(recyclerView, liveDataList)
        }
        // Bit 32 only, so the switch listener and both click callbacks are attached once per
        // invalidateAll.
        if (dirtyFlags and 32L != 0L) {
            val switchButton: CompoundButton = switchView
            val listener: InverseBindingListener? = reminderSwitchListener
            if (listener == null) {
                switchButton.setOnCheckedChangeListener(null)
            } else {
                CompoundButtonBindingAdapter.setListeners(switchButton, null, listener)
            }
            BindingAdapters.setClickListener(cancelView, 0, mCallback11)
            BindingAdapters.setClickListener(confirmView, 0, mCallback10)
        }
        if (stringsFlags != 0L) {
            TextBindingAdapter.setTextString(titleView, checkInDialogSetReminderTitle)
            TextBindingAdapter.setTextString(subtitleView, checkInDialogSetReminderContent)
            TextBindingAdapter.setTextString(cancelView, cCancel)
            TextBindingAdapter.setTextString(confirmView, cConfirm)
        }
    }

    /**
     * Cancel (2) dismisses, and confirm (1) acts on the switch value; both do nothing without a
     * dialog.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val dialog = this.dialog
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        } else {
            val dialog = this.dialog
            if (dialog != null) {
                val dialogUse24Hour = dialog.use24Hour
                // Requires use24Hour to hold a value; it stores 1 when the switch is on and 2 when
                // it is off.
                AppConfig.enableCheckInNotification = if (dialogUse24Hour.value!!) 1 else 2
                // Switch off with a saved topic shows loading and unsubscribes, with
                // ConfirmResultHandler receiving the outcome; with no saved topic there is nothing
                // to undo, so the dialog closes.
                if (!dialogUse24Hour.value!!) {
                    val topic = AppConfig.checkInNotificationTopic
                    if (topic != null) {
                        dialog.showLoading(null, true)
                        TopicSubscriber.unsubscribeTopic(topic, ConfirmResultHandler(dialog))
                    } else {
                        dialog.dismissAllowingStateLoss()
                    }
                } else {
                    val hourOptions = dialog.hourOptions.value
                    if (hourOptions != null) {
                        // The chosen hour is the first visible row. getOrNull gives null for
                        // position -1 or an out-of-range index, and then the tap does nothing, not
                        // even show loading.
                        val option = hourOptions.getOrNull(dialog.hourLayoutManager.findFirstVisibleItemPosition())
                        if (option != null) {
                            val hour = option.first
                            dialog.showLoading(null, true)
                            // The topic name uses the chosen local hour converted to GMT+8.
                            val zone = TimeZone.getDefault()
                            val timeZone = TimeZone.getTimeZone("GMT+8:00")
                            // Only the hour is replaced on today's date in the device zone, so the
                            // offset applied is today's. Example: a device at UTC choosing 9 gets
                            // 17 here and the topic "checkIn_1700"; choosing 20 gets 4.
                            val instance = Calendar.getInstance(zone)
                            instance.set(Calendar.HOUR_OF_DAY, hour)
                            val time = instance.time
                            instance.timeZone = timeZone
                            // Re-setting the same instant after switching zones makes HOUR_OF_DAY
                            // recompute in GMT+8.
                            instance.time = time
                            val get = instance.get(Calendar.HOUR_OF_DAY)
                            // Hours below 10 are zero-padded, so 5 gives "checkIn_0500".
                            val topic = "checkIn_" + (if (get < 10) "0$get" else get.toString()) + "00"
                            // The continuation gets both the local hour and the converted topic,
                            // while RequestOnIoInit gets the topic and the dialog.
                            ViewModelLauncher.launchRequest(
                                dialog,
                                { ReminderSubscribeContinuation(hour, topic) },
                                RequestOnIoInit(topic, dialog)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores each checked change into dialog.use24Hour, which marks bit 4 and rebinds the icons;
     * the setChecked guard in executeBindings stops the echo.
     */
    inner class ReminderSwitchListener : InverseBindingListener {
        override fun onChange() {
            val isChecked = switchView.isChecked()
            val dialog = this@DialogSetReminderBinding.dialog
            if (dialog != null) {
                val dialogUse24Hour = dialog.use24Hour
                dialogUse24Hour?.value = isChecked
            }
        }
    }

    /**
     * Lists the two views that have ids but no bindings, so mapBindings puts them into slots 9 and
     * 10.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.textView79, 9)
            sViewsWithIds.put(R.id.textView80, 10)
        }
    }
}
