package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages over a fixed list of fragment instances, given once with [setFragments]. */
class VideoReminderStatePager(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var fragments: List<Fragment> = listOf()

    fun setFragments(list: List<Fragment>) {
        fragments = list
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
