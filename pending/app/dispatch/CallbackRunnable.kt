/*
 * Runs one posted callback, chosen by the integer kind, by casting two untyped arguments to the
 * types that branch expects and passing them on. The caller must post arguments whose types match
 * the chosen branch, or run throws ClassCastException when it executes. Several branches wrap
 * their call in CrashGuard: they skip the call once the guard reports the class as crashing, and
 * they hand any Throwable to the guard instead of letting it escape. Kind 21 completes a future
 * from a Runnable's outcome, and kind 5 schedules a delayed task on the main looper.
 */
package app.dispatch

import android.adservices.topics.GetTopicsRequest
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.v0_2
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.profileinstaller.ProfileInstallerInitializer
import billing.BillingClientWrapper
import com.applovin.exoplayer2.m.n_2
import com.applovin.impl.sdk.aa_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.p_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.sdk.utils.l_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.facebook.GraphRequest
import com.facebook.login.m_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.controllers.`a_2$k`
import com.inmobi.ads.controllers.d_2
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.b7_2
import com.inmobi.media.g6_2
import com.inmobi.media.vc_2
import future.FutureResolver
import future.ResultFuture
import guard.CrashGuard
import observer.InputViewObserver
import requests.RequestBatch
import requests.RequestResponse
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Random

/**
 * Runs one of several posted callbacks: [kind] picks the target, [arg1] and [arg2] are its arguments.
 */
class CallbackRunnable(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Runnable {

    /**
     * Casts happen inside each branch, so a type mismatch only shows up when the runnable
     * executes, on whatever thread runs it. Kind 2 has no branch of its own and goes to the else
     * branch, as does any negative kind or any kind above 28.
     */
    override fun run() {
        when (kind) {
            28 -> b7_2.a(arg1 as b7_2, arg2 as Context)
            27 -> e_2.j(arg1 as e_2, arg2 as vc_2)
            26 -> e_2.q(arg1 as e_2, arg2 as InMobiAdRequestStatus)
            25 -> e_2.p(arg1 as e_2, arg2 as ByteArray)
            24 -> d_2.B(arg1 as d_2, arg2 as AdMetaInfo)
            23 -> `a_2$k`.b(
                arg1 as a_2,
                arg2 as WeakReference<*>
            )
            22 -> a_2.a(arg1 as Context, arg2 as a_2)
            21 -> {
                val runnable = arg1 as Runnable
                val resolver = arg2 as ResultFuture.Resolver
                // The future gets a null result only if run returns normally, and any Exception is
                // stored with setException instead. Errors are not caught, so they propagate and
                // leave the future unset. The resolver must actually be a FutureResolver for
                // either call to succeed.
                try {
                    runnable.run()
                    (resolver as FutureResolver).future.setResult(null)
                } catch (e: Exception) {
                    (resolver as FutureResolver).future.setException(e)
                }
            }
            20 -> {
                val logger = arg1 as m_2
                val bundle = arg2 as Bundle
                // If the guard already marks this class as crashing, the heartbeat call is skipped
                // silently. Otherwise any Throwable from it is reported to the guard rather than
                // rethrown.
                if (!CrashGuard.isCrashing(m_2::class.java)) {
                    try {
                        logger.b.a(bundle, "fb_mobile_login_heartbeat")
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(m_2::class.java, e)
                    }
                }
            }
            19 -> {
                val wrapper = arg1 as BillingClientWrapper
                val runnable = arg2 as Runnable
                if (!CrashGuard.isCrashing(BillingClientWrapper::class.java)) {
                    try {
                        // The purchase history is copied into a new ArrayList first, so the callee
                        // gets a snapshot instead of the wrapper's own list.
                        wrapper.queryPurchaseDetails(
                            ArrayList(wrapper.purchaseHistory),
                            runnable
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(BillingClientWrapper::class.java, e)
                    }
                }
            }
            18 -> {
                val view = arg1 as View
                val viewObserver = arg2 as InputViewObserver
                if (!CrashGuard.isCrashing(InputViewObserver::class.java)) {
                    try {
                        // Views that are not EditText are ignored without error.
                        if (view is EditText) {
                            viewObserver.processEditText(view)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(InputViewObserver::class.java, e)
                    }
                }
            }
            17 -> {
                // Each pair's first element receives its paired response before any batch callback
                // runs. Only after all pairs are handled is every callback notified, each with the
                // same batch.
                for (pair in arg1 as ArrayList<Pair<*, *>>) {
                    (pair.first as GraphRequest.b_2).a(pair.second as RequestResponse)
                }
                for (callback in (arg2 as RequestBatch).callbacks as ArrayList<RequestBatch.Callback>) {
                    callback.onBatchCompleted(arg2 as RequestBatch)
                }
            }
            16 -> l_2.t(arg1 as AppLovinAdDisplayListener, arg2 as String)
            15 -> l_2.N(arg1 as AppLovinAdDisplayListener, arg2 as AppLovinAd)
            14 -> l_2.J(arg1 as AppLovinAdVideoPlaybackListener, arg2 as AppLovinAd)
            // Argument order is reversed here: arg2 is the Uri and arg1 is the ImageView.
            13 -> ImageViewUtils.f(arg2 as Uri, arg1 as ImageView)
            12 -> p_2.a(arg1 as p_2, arg2 as AppLovinBidTokenCollectionListener)
            11 -> j_2.i(arg1 as j_2, arg2 as View)
            10 -> aa_2.d(arg1 as aa_2, arg2 as GetTopicsRequest)
            9 -> com.applovin.impl.adview.b_2.s(arg1 as com.applovin.impl.adview.b_2, arg2 as WebView)
            8 -> n_2.a_2.b(arg1 as n_2.a_2, arg2 as String)
            7 -> com.applovin.exoplayer2.b.g_2.a_2.a(
                arg1 as com.applovin.exoplayer2.b.g_2.a_2,
                arg2 as Exception
            )
            // This branch uses neither argument and always throws NullPointerException.
            6 -> throw NullPointerException()

            // Only arg2 is used; arg1 is ignored for this kind.
            5 -> start(arg2 as Context)
            4 -> VideoRendererEventListener.EventDispatcher.d(
                arg1 as VideoRendererEventListener.EventDispatcher,
                arg2 as Exception
            )
            3 -> AudioRendererEventListener.EventDispatcher.j(
                arg1 as AudioRendererEventListener.EventDispatcher,
                arg2 as Exception
            )
            // The same arg2 element is removed from both the b collection and the c collection of
            // arg1.
            1 -> with((arg1 as v0_2).b) {
                remove(arg2 as v0_2.a_2)
                (arg1 as v0_2).c.remove(arg2 as v0_2.a_2)
            }

            0 -> (arg1 as FontLoader.Callback).onTypefaceLoaded(arg2 as Typeface)
            else -> g6_2.b(arg1 as g6_2, arg2 as String)
        }
    }

    /**
     * From API 28 the handler comes from createAsync; on older releases it is a plain Handler.
     * Either way it is bound to the main looper, so the posted task runs on the main thread.
     */
    private fun start(context: Context) {
        val second = if (Build.VERSION.SDK_INT >= 28) {
            ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper())
        } else {
            Handler(Looper.getMainLooper())
        }
        // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay falls between 5000
        // and 5999 ms. For example, a draw of 250 gives 5250 ms.
        second.postDelayed(
            androidx.activity.b_2(context, 8),
            (5000 + Random().nextInt(Math.max(1000, 1))).toLong()
        )
    }
}
