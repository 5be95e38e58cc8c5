/*
 * A bottom dialog that shows 24 hour rows in a snapping vertical list and scrolls to the user's
 * saved check-in hour. onInitView fills hourOptions, installs the public hourLayoutManager and the
 * row adapter, then asks for the "check_in" setting on the IO path. ReminderScrollAction handles
 * the reply by scrolling hourLayoutManager. use24Hour controls both whether the list can scroll
 * and how rows are coloured, and any change to it redraws the rows.
 */
package to.load.tigtog.ui.dialog

import adapter.BindingListAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.dialog2.BaseDialogFragment
import app.base.BindingVariables
import com.b.R
import com.common.R.color
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.ItemSetReminderTimeBinding
import app.databinding.ListDialogBindingBase
import app.ui.ext.getColorRes
import app.ui.ext.setupAdapter
import app.common.ObservableValue
import app.repository.GetUserSettingCoroutine
import app.repository.Repository
import app.request.ViewModelLauncher

class SetReminderDialog : BaseDialogFragment<ListDialogBindingBase>(
    R.layout.dialog_set_reminder, -1, gravity = Gravity.BOTTOM
) {

    /**
     * Starts true unless AppConfig.enableCheckInNotification equals 2.
     */
    val use24Hour = ObservableValue(AppConfig.enableCheckInNotification != 2)
    val hourOptions = MutableLiveData<List<Pair<Int, String>>?>()
    /**
     * Scrolling is read from use24Hour on each check, so the list freezes as soon as the value
     * turns false.
     */
    val hourLayoutManager = object : LinearLayoutManager(null) {
        override fun canScrollVertically() = use24Hour.value
    }

    // Binding variable 16 is this dialog, 15 the shared app view model
    override fun getBindingParams(): BindingVariables? = BindingVariables(16, this).apply {
        put(15, AppViewModel.sharedInstance)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Each row pairs an hour with a two-digit label: 7 becomes "07", 13 stays "13".
        hourOptions.setValue(mutableListOf<Pair<Int, String>>().apply {
            for (i in 0 until 24) {
                add(i to if (i < 10) "0$i" else "$i")
            }
        })
        binding?.let {
            with(it.recyclerView) {
                layoutManager = hourLayoutManager
                setupAdapter<Pair<Int, String>, ItemSetReminderTimeBinding>(R.layout.item_set_reminder_time) { row, item, _ ->
                    row.hintText.run {
                        text = item?.second
                        // Rows are white while use24Hour is true and use colorFont2 otherwise.
                        setTextColor(if (use24Hour.value) Color.WHITE else getColorRes(color.colorFont2))
                    }
                }
                // Snapping makes the list settle on a single hour row after a fling.
                LinearSnapHelper().attachToRecyclerView(this)
            }
        }
        // Redraws every row so text colours follow the new value.
        use24Hour.observe(this) {
            (binding?.recyclerView?.adapter as? BindingListAdapter<*, *>)?.notifyDataSetChanged()
        }
        // The hour rows exist before this request starts, so the scroll made by its success
        // handler has a target.
        ViewModelLauncher.launchRequestOnIO(
            this,
            { Repository.callApi(GetUserSettingCoroutine("check_in")) },
            { onSuccess = ReminderScrollAction(this@SetReminderDialog) }
        )
    }
}
