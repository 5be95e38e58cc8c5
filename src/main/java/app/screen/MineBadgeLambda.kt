/*
 * Shows or hides the badge on the bottom navigation's mine item. True creates the badge if needed,
 * shows it and colours it accent; false only hides an existing one.
 */
package app.screen

import app.ui.ext.ResourceUtil
import com.b.R
import com.common.R as CommonR
import to.load.tigtog.ui.MainActivity

class MineBadgeLambda(owner: MainActivity) : (Boolean) -> Unit {
    private val owner = owner
    override fun invoke(m0: Boolean) {
        if (m0) {
            owner.binding?.run {
                bottomNavView?.let {
                    val value = it.getOrCreateBadge(R.id.mine)
                    value.isVisible = true
                    value.backgroundColor = ResourceUtil.getColorRes(CommonR.color.colorAccent)
                }
            }
        }else{
            // getBadge does not create a badge, so with none present this does nothing.
            val value = owner.binding?.bottomNavView?.getBadge(R.id.mine)
            value?.isVisible = false
        }
    }
}
