/*
 * Tints the drawer fragment's icon white for true and accent for false; with no binding nothing
 * happens.
 */
package app.screen

import androidx.core.content.ContextCompat
import com.common.R
import to.load.tigtog.ui.DrawerFragment

class TintColorLambda(fragment: DrawerFragment) : (Boolean?) -> Unit {
    private val fragment = fragment


    override fun invoke(b: Boolean?) {
        fragment.binding?.iconView?.setImageTintList(
            ContextCompat.getColorStateList(
                fragment.requireContext(),
                if (b!!) R.color.colorWhite else R.color.colorAccent
            )
        )
    }


}
