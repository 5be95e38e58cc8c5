/*
 * Defers one of eleven calls on a single untyped target, chosen by a type code, so the call can be
 * posted to run later. Most branches pass the cast target to a static method. Code 9 resets a
 * scroll behavior flag, and every other code scrolls a video select dialog.
 */
package app.task

import app.dialog.VideoSelectDialog
import com.inmobi.media.n6_2
import com.inmobi.media.o8_2
import com.inmobi.media.s7_2
import com.inmobi.media.w7_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.load.LoadOperationState
import java.lang.ref.WeakReference
import to.load.tigtog.ui.FabScrollBehavior

/**
 * Runs one deferred call on [target], selected by [type].
 */
internal class UiTaskRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> n6_2.a(target as n6_2)
            1 -> o8_2.b(target as WeakReference<*>)
            2 -> s7_2.a(target as s7_2)
            3 -> w7_2.e(target as w7_2)
            4 -> LevelPlayNativeAd.d(target as LevelPlayNativeAd)
            5 -> TestSuiteActivity.c(target as TestSuiteActivity)
            6 -> BiddingBaseManager.a(target as BiddingBaseManager)
            7 -> LoadOperationState.a(target as LoadOperationState)
            8 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            // Clears the showing flag on the scroll behavior.
            9 -> (target as FabScrollBehavior).showing = false
            else -> {
                val d = target as VideoSelectDialog
                // This animates toward the position stored in the dialog's view model, read at run
                // time rather than when the task was created. It does nothing if the binding is
                // null.
                d.binding?.recyclerView?.smoothScrollToPosition(d.viewModel.position)
            }
        }
    }
}
