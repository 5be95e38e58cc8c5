/*
 * Binds one check-in calendar cell: null entries are padding and are left untouched. Real days get
 * their number, an enabled state, a text colour and a background, chosen by comparing the day with
 * the view model's today value and by whether type is set.
 */
package app.screen

import com.common.R
import app.databinding.HeaderBinding2
import app.viewmodel.CheckInViewModel
import to.load.tigtog.bean.CheckInDay
import to.load.tigtog.ui.CheckInActivity

/**
 * UI加载
 */
class CheckInGridBinder(
    private val fragment: CheckInActivity,
) : (HeaderBinding2, CheckInDay?, Int) -> Unit {

    override fun invoke(binding: HeaderBinding2, info: CheckInDay?, position: Int) {
        if (info == null) return // 补位数据

        // 设置签到的日期
        binding.setInfo(info)
        val dayText = info.dayOfMonth.toString()
        binding.tvDay.apply {
            text = dayText
            // 设置签到日期 可点击状态
            val viewModel: CheckInViewModel = fragment.viewModel
            val todayKey = viewModel.today
            // A day is clickable if it has a type or is today; e.g. with today 15, an untyped day
            // 10 is disabled but an untyped day 15 is enabled.
            this.isEnabled = (info.type != null) || (info.dayOfMonth == todayKey)
            // 今天之前未签到的日期使用白色文字
            if (info.type == null && info.dayOfMonth < todayKey) {
                setTextColor(-1)
            } else {
                setTextColor(androidx.core.content.ContextCompat.getColorStateList(fragment, R.color.color_check_in_receive_btn_text))
            }
            // 设置背景选中状态
            val backgroundResId = when {
                // 今天的日期优先使用今日样式
                info.dayOfMonth == todayKey ->
                    R.drawable.bg_check_in_today

                // Because the today branch is checked first, today keeps the today style even when
                // it already has a type.
                info.type != null ->
                    R.drawable.bg_check_in_checked

                else ->
                    R.drawable.bg_check_in_not_checked
            }
            // 统一背景样式设置
            binding.ivBackground.setBackgroundResource(backgroundResId)
        }
    }
}
