/*
 * Puts the cursor after the field's text, then runs the search activity's search for the held
 * query.
 */
package to.load.tigtog.ui

import android.widget.EditText

class DelayedSearchRunnable(private val text: EditText, private val activity: SearchActivity, private val query: String) : Runnable {
    override fun run() {
        text.text?.let {
            text.setSelection(it.length)
        }
        activity.search(query)
    }
}
