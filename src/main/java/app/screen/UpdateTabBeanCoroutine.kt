/*
 * Stores the new tab bean on the fragment before refreshing its data and checking home guidance.
 */
package app.screen

import to.load.tigtog.bean.MJE
import to.load.tigtog.ui.HomeListFragment

fun updateTabBean(owner: HomeListFragment, tabBean: MJE) {
    owner.tabBean = tabBean
    owner.refreshData(false)
    owner.checkHomeGuidance()
}
