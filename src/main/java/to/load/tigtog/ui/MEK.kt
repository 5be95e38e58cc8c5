package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible

/**
 * The ad slot of the A home page (fragment_home_a): its binding enables it only for a user who is
 * not VIP while ads are on, and it shows only while enabled. Ads are not rebuilt, so it stays empty.
 */
class MEK @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isVisible = enabled
    }
}
