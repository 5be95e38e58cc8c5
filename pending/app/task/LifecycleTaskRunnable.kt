/*
 * Defers one of nine calls on a single untyped target, chosen by a type code, so it can be posted
 * to run later. The target is cast to the type each branch needs, and a wrong pairing throws when
 * the task runs. Code 6 only counts down a latch.
 */
package app.task

import com.inmobi.media.eb_2
import com.inmobi.media.j1_2
import com.inmobi.media.j9_2
import com.inmobi.media.n4_2
import com.inmobi.media.w7_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.ironsource.a7_2
import com.unity3d.services.banners.BannerView
import java.util.concurrent.CountDownLatch

/**
 * Runs one deferred call on [target], selected by [type].
 */
internal class LifecycleTaskRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> eb_2.b(target as eb_2)
            1 -> j1_2.a(target as j1_2)
            2 -> j9_2.b(target as j9_2)
            3 -> n4_2.a(target as n4_2)
            4 -> w7_2.a(target as w7_2)
            5 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            6 -> {
                // Whichever thread is blocked in await on this latch resumes once the count
                // reaches zero.
                val latch = target as CountDownLatch
                latch.countDown()
            }
            7 -> (target as a7_2).onUIReady()
            else -> BannerView.a(target as BannerView)
        }
    }
}
