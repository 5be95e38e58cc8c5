package app.screen

import com.app.R
import to.load.tigtog.ui.BaseActivity

/** The VIP tab of the A main screen carries a badge while the user is VIP. */
class VipBadgeUpdater(private val activity: BaseActivity) : (Boolean?) -> Unit {
    override fun invoke(isVip: Boolean?) {
        activity.binding?.bottomNav?.getOrCreateBadge(R.id.menu_media)?.isVisible = isVip == true
    }
}
