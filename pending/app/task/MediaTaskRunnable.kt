/*
 * Defers one of fourteen calls on a single untyped target, chosen by a type code, to be run later
 * as a Runnable. Each branch casts the target to its own type, and any code above 12, or any
 * negative code, falls through to ScarBannerContainer. Code 12 is the only branch with more than
 * one step: it empties a view and then detaches it.
 */
package app.task

import android.content.Context
import com.inmobi.media.dd_2
import com.inmobi.media.eb_2
import com.inmobi.media.g6_2
import com.inmobi.media.je_2
import com.inmobi.media.m1_2
import com.inmobi.media.n6_2
import com.inmobi.media.o2_2
import com.inmobi.media.od_2
import com.inmobi.media.s0_2
import com.inmobi.media.w2_2
import com.inmobi.media.w7_2
import com.ironsource.o9_2
import com.ironsource.xb_2
import com.unity3d.services.banners.view.ScarBannerContainer

/**
 * Runs one deferred call on [target], selected by [type].
 */
internal class MediaTaskRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> dd_2.a(target as Map<*, *>)
            1 -> eb_2.c(target as eb_2)
            2 -> g6_2.c(target as g6_2)
            3 -> je_2.a(target as je_2)
            4 -> m1_2.c(target as m1_2)
            5 -> n6_2.c(target as n6_2)
            6 -> o2_2.b_2.a(target as List<*>)
            7 -> od_2.e(target as Context)
            8 -> s0_2.a(target as s0_2)
            9 -> w2_2.a(target as w2_2)
            10 -> w7_2.b(target as w7_2)
            11 -> (target as o9_2).F()
            12 -> {
                // Clear the view and detach it from the test suite container.
                val x = target as xb_2
                // The view's child views are removed first, and then the view itself is taken out
                // of its parent.
                x.c?.removeAllViews()
                // x.c must still be set at this point. If x.a.get() or its container is null,
                // nothing is detached.
                x.a.get()?.container?.removeView(x.c)
                // Clearing the field afterwards makes a second run of this branch a no-op, because
                // the safe calls above skip a null view.
                x.c = null
            }
            else -> ScarBannerContainer.a(target as ScarBannerContainer)
        }
    }
}
