package to.load.tigtog.ui.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.config.AppViewModel
import app.ui.ext.ResourceUtil
import to.load.tigtog.ui.VipActivity

/**
 * The floating VIP guide the Mine tab lays over its page while the server's "show_vip_guide"
 * flag is pending: a tap opens the VIP screen.
 */
class VipGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        text = AppViewModel.sharedInstance.userInfoState.value.home_limited_time_discount
        gravity = Gravity.CENTER
        val pad = ResourceUtil.dp(12)
        setPadding(pad, pad, pad, pad)
        setOnClickListener { context.startActivity(Intent(context, VipActivity::class.java)) }
    }
}
