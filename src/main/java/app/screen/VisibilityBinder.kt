/*
 * Observer that shows the subject screen's footer text when given true and hides it when given
 * false.
 */
package app.screen

import android.view.View
import to.load.tigtog.ui.SubjectActivity

class VisibilityBinder(
    private val fragment: SubjectActivity
) : Function1<Boolean?, Unit> {

    override fun invoke(dark: Boolean?) {
         fragment.binding?.footerText?.visibility = if(dark!!){
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
