/*
 * Copies the search field's focus into the search view model's loading flag: focused sets true,
 * unfocused sets false.
 */
package app.screen

import android.view.View
import app.viewmodel.SearchViewModel
import to.load.tigtog.ui.SearchActivity2

class FocusChangeListener(owner: SearchActivity2) : View.OnFocusChangeListener {
    private val owner = owner

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        (owner.viewModel as SearchViewModel).loading.value = hasFocus
    }


}
