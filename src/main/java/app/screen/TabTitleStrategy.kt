package app.screen

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Labels the tabs of a TabLayoutMediator from a list of titles in tab order: tab i shows
 * titles[i] (a position past the list end shows no text). kind tells the screen that builds it
 * (0 the VIP plan tabs, 1 the video reminder tabs); both label their tabs the same way.
 */
class TabTitleStrategy(private val titles: List<String>, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles.getOrNull(position)
    }
}
