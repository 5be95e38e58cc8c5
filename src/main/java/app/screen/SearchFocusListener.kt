/*
 * Copies the view's focus into the search view model's isLoading: true when it gains focus, false
 * when it loses it.
 */
package app.screen

import android.view.View
import to.load.tigtog.ui.SearchActivity

/** focus 监听 */
class SearchFocusListener(private val owner: SearchActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        owner.viewModel.isLoading.value = hasFocus
    }
}
