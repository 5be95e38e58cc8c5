/*
 * Swaps between two description views as the expandable text reports its state: expanding shows
 * the expandable view and hides the short one, and collapsing reverses this.
 */
package to.load.tigtog.ui

import android.view.View
import databinding.DescriptionBinding

class DescriptionToggle(val binding: DescriptionBinding) : ExpandableText.Listener {
    override fun onExpanded() {
        binding.tvExpandableDes.visibility = View.VISIBLE
        binding.tvDes.visibility = View.GONE
    }

    override fun onCollapsed() {
        binding.tvExpandableDes.visibility = View.GONE
        binding.tvDes.visibility = View.VISIBLE
    }

}
