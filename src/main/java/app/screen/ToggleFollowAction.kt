/*
 * Flips the movie's isFollow, republishes it through the view model's detail, and sets an OK
 * result carrying the new value.
 */
package app.screen

import android.app.Activity
import android.content.Intent
import app.viewmodel.MemberRefreshViewModel
import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.PreviewDetailActivity

class ToggleFollowAction(
    private val bean: Movie,
    private val activity: PreviewDetailActivity
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        // Any value other than 1, such as 0 or 2, becomes 1, and 1 becomes 0.
        this.bean.isFollow = if (this.bean.isFollow == 1)  0 else 1
        (activity.viewModel as MemberRefreshViewModel).detail.value = this.bean
        activity.resultIntent.putExtra("isFollow", this.bean.isFollow)
        activity.setResult(Activity.RESULT_OK, activity.resultIntent)
    }
}
