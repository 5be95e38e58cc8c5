/*
 * Binds one check-in reward row: it fills the data-bound detail and shared view model, writes the
 * day label and shows the bottom divider only on the last reward. It then styles the subtitle text
 * as the claim button. The button has two states: claimed, shown disabled with a check icon, or
 * unclaimed, enabled only when the selected tab has reached that day. Both the day label and the
 * claim rule read daysInMonth and selectedTab from the check-in activity's view model, so the rows
 * reflect that state at bind time.
 */
package app.screen

import android.graphics.Color
import android.view.View
import adapter.ItemClickListener
import androidx.core.content.ContextCompat
import app.config.AppViewModel
import app.config.DateTextFormatter
import app.databinding.ItemDetailBinding
import app.ui.ext.ResourceUtil
import app.ui.ext.setDebouncedClickListener
import com.common.R
import to.load.tigtog.bean.CheckInReward
import to.load.tigtog.ui.CheckInActivity

class CheckInRewardBinder(val fragment: CheckInActivity) : (ItemDetailBinding, CheckInReward?, Int) -> Unit {

    /**
     * Called once per row bind; position is compared with the rewards list to decide the divider.
     */
    override fun invoke(binding: ItemDetailBinding, t: CheckInReward?, position: Int) {
        // A null reward leaves the row untouched, so the recycled view keeps its previous
        // contents.
        t ?: return

        binding.setDetail(t)
        binding.setViewModel(AppViewModel.sharedInstance)

        val daysInMonth = fragment.viewModel.daysInMonth

        val str = AppViewModel.sharedInstance.userInfoState.value.check_in_rewards_item_title
        // A day value of 100 is shown as the month's length, e.g. 30 in a 30-day month; any other
        // day is shown as-is.
        binding.dateText.text = DateTextFormatter.format2(str, if (t.day == 100) daysInMonth else t.day)

        // 最底部分隔线
        binding.divider.visibility = if (fragment.viewModel.rewards.value?.let { position == it.lastIndex } == true) View.VISIBLE else View.GONE

        // The subtitle text view is reused as the claim button, so every field set below must be
        // reset in both branches to avoid leaking state between recycled rows.
        val receiveBtn = binding.subtitleText

        // Only isGet == 1 counts as claimed; any other value takes the unclaimed branch.
        if (t.isGet == 1) {
            receiveBtn.text = AppViewModel.sharedInstance.userInfoState.value.check_in_done
            receiveBtn.setBackgroundResource(R.drawable.btn_check_in_received)
            receiveBtn.setTextColor(Color.parseColor("#AE8A52"))
            receiveBtn.isEnabled = false
            // 设置图标
            val checkDrawable = ResourceUtil.getDrawableRes(com.fenvatra.R.drawable.img_video_select_sure)
            checkDrawable?.let {
                // Bounds must be set by hand because the relative compound-drawable setter draws
                // with the drawable's existing bounds.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            receiveBtn.setCompoundDrawablesRelative(checkDrawable, null, null, null)
        }
        else {
            receiveBtn.setBackgroundResource(R.drawable.btn_check_in_receive)
            receiveBtn.setTextColor(ContextCompat.getColorStateList(fragment, R.color.color_check_in_receive_btn_text))
            // Clears the check icon a recycled claimed row may still carry.
            receiveBtn.setCompoundDrawablesRelative(null, null, null, null)
            // 未领取

            // 是否是将要领取的
            val selectTab = fragment.viewModel.selectedTab.value
            // Example: selected tab 5 enables days 1 to 5, and day 7 stays disabled unless 5 is
            // also the month's length, in which case every row is enabled.
            val canReceive = selectTab >= t.day || selectTab == daysInMonth
            receiveBtn.isEnabled = canReceive

            receiveBtn.text = if (canReceive) AppViewModel.sharedInstance.userInfoState.value.check_in_receive else AppViewModel.sharedInstance.userInfoState.value.check_in_undone
        }

        // 按钮
        receiveBtn.setDebouncedClickListener(500, ItemClickListener(fragment, t))

    }

}
