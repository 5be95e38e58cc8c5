/*
 * Turns app bar collapse into background opacity and refresh gating for two detail screens chosen
 * by kind. The collapse fraction scales a drawable's alpha from 0 to 255, and pull-to-refresh is
 * enabled only while the bar is fully expanded.
 */
package app.screen

import androidx.databinding.ViewDataBinding
import app.base.BaseBindingActivity
import app.databinding.DetailPageBinding
import app.databinding.BaseMovieDetailBinding
import app.ui.ext.postIfChanged
import app.viewmodel.MemberRefreshViewModel
import com.google.android.material.appbar.AppBarLayout
import to.load.tigtog.ui.PreviewDetailActivity
import to.load.tigtog.ui.SubjectActivity
import kotlin.math.abs

/**
 * kind 0 expects a DetailPageBinding and SubjectActivity; any other value expects BaseMovieDetailBinding
 * and PreviewDetailActivity, or the casts throw.
 */
class AppBarOffsetListener2(
    private val binding: ViewDataBinding,
    private val host: BaseBindingActivity<*, *>,
    private val kind: Int,
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * AppBarLayout reports offset from 0 down to minus totalScrollRange, so abs gives the
     * collapsed distance; with range 400 and offset -300, scale is 0.75 and alpha 191.
     */
    override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        when (kind) {
            0 -> {
                val db = binding as DetailPageBinding
                val activity = host as SubjectActivity
                // Collapse fraction of the app bar, 0 when fully expanded
                val scale = abs(offset) * 1f / db.appBar.totalScrollRange
                // loading gets true once the bar is more than half collapsed, for example at scale
                // 0.75.
                activity.loading.postIfChanged(scale > 0.5)
                val bgData = activity.backgroundData
                val bg = activity.background
                bg.alpha = (255 * scale).toInt()
                // The same drawable is mutated and then assigned back to backgroundData, passing
                // the updated alpha along.
                bgData.value = bg
                db.refreshLayout.isEnabled = offset == 0
            }
            else -> {
                val db = binding as BaseMovieDetailBinding
                val activity = host as PreviewDetailActivity
                val scale = abs(offset) * 1f / db.appBarLayout.totalScrollRange
                val hb = activity.binding as BaseMovieDetailBinding?
                val backBtn = hb?.backButton
                // Without a back button in the activity's binding no alpha is applied, but the
                // refresh gating below still runs.
                if (backBtn != null) {
                    val bg = (activity.viewModel as MemberRefreshViewModel).background
                    bg.alpha = (255 * scale).toInt()
                    backBtn.background = bg
                }
                db.swipeRefreshLayout.isEnabled = offset == 0
            }
        }
    }
}
