/*
 * Defers one of thirteen calls on a single untyped target, chosen by a type code, to be run later
 * as a Runnable. Each branch casts the target to its own type. Code 11 restores the player
 * activity's episode list to the selected episode, and any code above 11 clears a scroll
 * behavior's hiding flag.
 */
package app.task

import android.webkit.WebView
import app.databinding.HomeBinding
import app.viewmodel.MovieDetailViewModel
import com.inmobi.media.g6_2
import com.inmobi.media.h2_2.b_2.a
import com.inmobi.media.j9_2
import com.inmobi.media.l0_2
import com.inmobi.media.l0_2.c
import com.inmobi.media.m1_2
import com.inmobi.media.o8_2
import com.inmobi.media.vd_2
import com.inmobi.media.w7_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.kc_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import java.lang.ref.WeakReference
import to.load.tigtog.ui.FabScrollBehavior
import to.load.tigtog.ui.PlayerActivity

/**
 * Runs one deferred call on [target], selected by [type].
 */
internal class ViewTaskRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> g6_2.b(target as g6_2)
            // a is the nested member imported from h2_2, and it receives the target as a WebView.
            1 -> a.a(target as WebView)
            2 -> j9_2.a(target as j9_2)
            // c is the nested member imported from l0_2.
            3 -> c.a(target as l0_2)
            4 -> m1_2.d(target as m1_2)
            5 -> o8_2.a(target as WeakReference<*>)
            6 -> vd_2.a(target as vd_2)
            7 -> w7_2.d(target as w7_2)
            8 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            // Only sets the f flag and calls nothing.
            9 -> (target as kc_2).f = true
            10 -> TestSuiteActivity.d(target as TestSuiteActivity)
            11 -> {
                val activity = target as PlayerActivity
                // A null binding, or a null recycler view, ends the task quietly through the
                // return below.
                val binding = activity.binding as HomeBinding?
                val recyclerView = binding?.recyclerView ?: return
                val viewModel = activity.viewModel as MovieDetailViewModel
                // The non-null assertion requires selectedEpisodeIndex to hold a value by the time
                // this runs, or it throws NullPointerException.
                val currentEpisodeIndex = viewModel.selectedEpisodeIndex.value!!
                // This jumps to the episode without animation.
                recyclerView.scrollToPosition(currentEpisodeIndex)
            }
            else -> (target as FabScrollBehavior).hiding = false
        }
    }
}
