/*
 * Shows or hides the home panel with a slide animation to match a Boolean request, and does
 * nothing if the binding or panel is null or the panel already matches. Before sliding up, the top
 * recycler scrolls to the selected episode and the episode adapter redraws, so the panel opens on
 * current data.
 */
package app.screen

import android.view.View
import android.view.animation.AnimationUtils
import com.norvonor.R
import app.adapter.SourceAdapter
import app.databinding.HomeBinding
import app.viewmodel.MovieDetailViewModel
import to.load.tigtog.ui.PlayerActivity

class DialogVisibilityHandler(private val fragment: PlayerActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (null != fragment.binding) {
            val panel = (fragment.binding as HomeBinding).panel
            // Parsed as (visibility == VISIBLE) != visible: a GONE panel with visible true gives
            // false != true, so it animates, while a VISIBLE panel with visible true is skipped.
            if (null != panel && panel.visibility == View.VISIBLE != visible) {
                val context = fragment.activeInstance
                val animation = AnimationUtils.loadAnimation(
                    context,
                    if (visible) {
                        if (null != (fragment.binding as HomeBinding).recyclerTop)
                            (fragment.binding as HomeBinding).recyclerTop!!.scrollToPosition(
                                (fragment.getViewModel<MovieDetailViewModel>().selectedEpisodeIndex.value!! as Number).toInt()
                            )
                        (fragment.getViewModel<MovieDetailViewModel>().mainEpisodesLazy.value as SourceAdapter).notifyDataSetChanged()
                        R.anim.dialog_slide_up
                    } else {
                        R.anim.dialog_slide_down
                    }
                )
                animation.start()
                // The animation is set and the panel's visibility is updated to match the request.
                panel.animation = animation
                panel.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
