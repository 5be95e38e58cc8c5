/*
 * Sets the family activity's result to RESULT_OK and then finishes it, so the result is set before
 * finishing.
 */
package app.screen

import android.app.Activity
import to.load.tigtog.ui.ManageFamilyActivity

class FinishActivityAction(private val activity: ManageFamilyActivity) : () -> Unit {
    override fun invoke() {
        this.activity.setResult(Activity.RESULT_OK)
        this.activity.finish()
    }
}
