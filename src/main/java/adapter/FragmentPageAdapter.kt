/*
 * A ViewPager2 adapter that serves pages from the fragments list. Page n is fragments[n], and the
 * page count is the list size.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(manager, lifecycle) {

    constructor(fragmentActivity: FragmentActivity) : this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle)

    /**
     * createFragment returns these exact instances, so each index maps to one fixed fragment
     * object.
     */
    var fragments: List<Fragment> = listOf()

    /** Sets [fragments] (the call form DA uses); like the setter, it does not notify. */
    fun setData(list: List<Fragment>) {
        fragments = list
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
