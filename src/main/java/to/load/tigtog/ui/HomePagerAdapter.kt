/*
 * Supplies HomeFragment's pager pages from the view model's item list. Each HomeListFragment is
 * created once and cached with its bean in the host's fragmentCache, while the count and titles
 * read the items at call time.
 */
package to.load.tigtog.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomePagerAdapter(private val fragment: HomeFragment, fm: FragmentManager)
    : FragmentPagerAdapter(fm) {

    override fun getItem(i: Int): Fragment {
        val pair = fragment.fragmentCache[i]
        if (pair != null) return pair.second
        // Requires the items to be loaded with an entry at index i, otherwise this throws.
        val bean = fragment.viewModel.items.value?.get(i)
        val f = HomeListFragment(i, bean!!)
        fragment.fragmentCache[i] = Pair(bean, f)
        return f
    }

    override fun getCount(): Int {
        return fragment.viewModel.items.value?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragment.viewModel.items.value?.get(position)?.title

    }

}
