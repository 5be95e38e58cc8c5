/*
 * Runs one of many small actions chosen by an integer opcode, with two untyped arguments that each
 * branch casts to the types it expects. Most branches just pass both arguments to a static helper
 * in another library. A few hold their own logic: tagging views, moving a task queue on to its
 * next task, recording an install ping, writing a preference, requeuing failed events, starting an
 * indexing timer and completing futures. The casts are checked only when run executes, so a wrong
 * opcode and argument pair fails there with a ClassCastException, not when the object is built.
 */
package app.dispatch2

import android.content.Context
import android.util.Log
import android.view.View

import androidx.media3.common.SimpleBasePlayer
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.video.VideoRendererEventListener

import com.applovin.exoplayer2.l.w_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.appevents.v_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.media.gb_2
import com.inmobi.media.vc_2

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable

import org.json.JSONException
import org.json.JSONObject

import app.concurrent.ResultFuture
import app.crashguard.CrashGuard
import app.executor.TaskQueueExecutor
import app.indexing.ScreenIndexer
import app.payload.EventPayloadUtil
import app.retry.EventRetryQueue
import app.sdk.SdkCore
import app.tasks.ValueSupplier

/**
 * Holds only its three constructor values and no other state, so running the same instance twice
 * repeats its side effect; for opcode 24 the events would be queued again.
 */
class DispatchRunnable(
    val opcode: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    /**
     * A single when expression selects the branch; any opcode not matched from 0 to 28, negative
     * ones included, reaches the else branch.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val transition = first as androidx.constraintlayout.motion.widget.c_2
                val views = second as Array<View>
                // p and q are used as view tag keys, and a value of -1 skips that step.
                if (transition.p != -1) {
                    for (view in views) {
                        // nanoTime is a monotonic count, not wall-clock time, so the stored tags
                        // are only useful for comparing with one another.
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                // This step runs after the one above, so if p and q are the same key the tag ends
                // up null.
                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }
            1 -> SimpleBasePlayer.C(first as SimpleBasePlayer, second as com.google.common.util.concurrent.m_2<*>)
            2 -> DrmSessionEventListener.EventDispatcher.d(first as DrmSessionEventListener.EventDispatcher, second as DrmSessionEventListener)
            3 -> OfflineLicenseHelper.e(first as OfflineLicenseHelper, second as com.google.common.util.concurrent.p_2<*>)
            4 -> VideoRendererEventListener.EventDispatcher.j(first as VideoRendererEventListener.EventDispatcher, second as DecoderCounters)
            5 -> {
                val command = first as Runnable
                val executor = second as TaskQueueExecutor
                // The finally block lets the executor move on whether the command returns or
                // throws; the exception still leaves run once scheduleNext has been called.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            6 -> com.applovin.exoplayer2.b.g_2.a_2.i(first as com.applovin.exoplayer2.b.g_2.a_2, second as com.applovin.exoplayer2.c.e_2)
            7 -> w_2.a(first as w_2, second as w_2.b_2)
            8 -> com.applovin.exoplayer2.m.n_2.a_2.j(first as com.applovin.exoplayer2.m.n_2.a_2, second as com.applovin.exoplayer2.m.o_2)
            9 -> com.applovin.impl.adview.activity.b.a_2.f(first as com.applovin.impl.adview.activity.b.a_2, second as String)
            10 -> com.applovin.impl.adview.b_2.l(first as com.applovin.impl.adview.b_2, second as android.view.MotionEvent)
            11 -> com.applovin.impl.adview.s_2.d(first as com.applovin.impl.adview.s_2, second as android.content.Context)
            12 -> com.applovin.impl.mediation.debugger.ui.b.a_2.b(first as com.applovin.impl.mediation.debugger.ui.b.a_2, second as android.content.Context)
            13 -> com.applovin.impl.privacy.a.c_2.h(first as com.applovin.impl.privacy.a.c_2, second as android.app.Activity)
            14 -> com.applovin.impl.sdk.m_2.b(first as com.applovin.impl.sdk.m_2, second as String)
            15 -> ImageViewUtils.b(first as android.net.Uri, second as android.widget.ImageView)
            16 -> com.applovin.impl.sdk.utils.f_2.a(first as com.applovin.impl.sdk.utils.f_2, second as Runnable?)
            17 -> com.applovin.impl.sdk.utils.l_2.R(first as AppLovinPostbackListener, second as String)
            18 -> com.applovin.impl.sdk.utils.l_2.u(first as AppLovinNativeAdEventListener, second as AppLovinNativeAd)
            19 -> com.applovin.impl.sdk.utils.l_2.e(first as AppLovinAdDisplayListener, second as AppLovinAd)
            20 -> com.applovin.impl.sdk.utils.l_2.T(first as AppLovinAdClickListener, second as AppLovinAd)
            21 -> AppLovinAdapterAdViewListener.a(first as AppLovinAdapterAdViewListener, second as AppLovinAd)
            22 -> {
                val applicationContext = first as Context
                val applicationId = second as String
                // While CrashGuard reports SdkCore as crashing, the whole install ping is skipped.
                if (!CrashGuard.isCrashing(SdkCore)) {
                    try {
                        try {
                            val identifiers = com.facebook.internal.b_2.a_2.a(applicationContext)
                            val preferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            // The key is per application id; for example, id "123" gives
                            // "ping123".
                            val pingKey = "ping$applicationId"
                            // A default of 0 means that no ping has been recorded for this id.
                            val lastPing = preferences.getLong(pingKey, 0L)
                            val installEvent: JSONObject = try {
                                EventPayloadUtil.buildActivityJson(
                                    EventPayloadUtil.ActivityType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    com.facebook.appevents.l_2.a_2.a(applicationContext),
                                    SdkCore.isEventDataUsageLimited(applicationContext),
                                    applicationContext
                                )
                            } catch (e: JSONException) {
                                // The wrapping FacebookException is then swallowed by the catch of
                                // Exception below.
                                throw FacebookException("An error occurred while publishing install.", e)
                            }
                            // For id "123" the path becomes "123/activities".
                            val path = String.format("%s/activities", applicationId)
                            val request = GraphRequest.c_2.h(null, path, installEvent, null)
                            // the request is only sent while no ping has been recorded yet
                            if (lastPing == 0L && request.c().c == null) {
                                // Since && short-circuits, c() is evaluated only when lastPing is
                                // 0; saving the current time makes the next run read a nonzero
                                // value and skip it.
                                val editor = preferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                editor.apply()
                            }
                        } catch (e: Exception) {
                            // install ping failures are ignored
                        }
                    } catch (e: Throwable) {
                        // Only Throwables that are not Exceptions reach this point, because the
                        // inner catch already takes every Exception.
                        CrashGuard.handleThrowable(SdkCore, e)
                    }
                }
            }
            23 -> {
                val key = first as String
                val value = second as String
                if (!CrashGuard.isCrashing(v_2::class.java)) {
                    try {
                        // When flag d reads false, a.b() runs first, so the write below always
                        // follows it.
                        if (!v_2.d.get()) {
                            v_2.a.b()
                        }
                        // apply updates the in-memory preferences at once and writes them to disk
                        // asynchronously.
                        v_2.c.edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(v_2::class.java, e)
                    }
                }
            }
            24 -> {
                // A null code is allowed, and contains(null) then decides the outcome.
                val responseCode = first as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = second as List<Nothing>
                // A code must be retryable and also not excluded; a code found in both sets is
                // dropped without a retry.
                if (!EventRetryQueue.excludedCodes.contains(responseCode) && EventRetryQueue.retryableCodes.contains(responseCode)) {
                    // For example, at count 4 the events are requeued and the count becomes 5; the
                    // next failure clears the whole pending list, newer events included, and
                    // resets the count to 0.
                    if (EventRetryQueue.retryCount >= 5) {
                        EventRetryQueue.pendingEvents().clear()
                        EventRetryQueue.retryCount = 0
                    } else {
                        // Inserting at index 0 puts the failed events ahead of any queued later,
                        // keeping their original order.
                        EventRetryQueue.pendingEvents().addAll(0, processedEvents)
                        EventRetryQueue.retryCount++
                    }
                }
            }
            25 -> {
                val indexer = first as ScreenIndexer
                val indexingTask = second as TimerTask
                if (!CrashGuard.isCrashing(ScreenIndexer::class.java)) {
                    try {
                        try {
                            // The previous timer is cancelled first, so this path leaves only one
                            // timer running for each indexer.
                            indexer.indexingTimer?.cancel()
                            // Clearing the state before the new timer starts means the task's
                            // first run sees null.
                            indexer.lastIndexedState = null
                            val timer = Timer()
                            // The task runs at once and then every 1000 ms; a TimerTask that was
                            // already scheduled or cancelled throws IllegalStateException here,
                            // and the catch below logs it.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            indexer.indexingTimer = timer
                        } catch (e: Exception) {
                            Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ScreenIndexer::class.java, e)
                    }
                }
            }
            26 -> {
                val callable = first as Callable<*>
                val completer = second as ResultFuture.Completer
                try {
                    // The callable's value or Exception reaches the ResultFuture through the
                    // completer's owner; an Error is not caught and leaves run.
                    val result = callable.call()
                    (completer as ResultFuture.CompleterImpl).owner.setResult(result)
                } catch (e: Exception) {
                    (completer as ResultFuture.CompleterImpl).owner.setException(e)
                }
            }
            27 -> {
                val supplier = first as ValueSupplier
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<Any?>
                try {
                    // Same pattern for a Task: the supplier's value completes the source, and an
                    // Exception fails it instead.
                    source.setResult(supplier.compute())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            // Opcode 28 and the else branch both forward to the same controller type, through
            // different static methods.
            28 -> com.inmobi.ads.controllers.a_2.a(first as com.inmobi.ads.controllers.a_2, second as vc_2)
            else -> com.inmobi.ads.controllers.a_2.c(first as com.inmobi.ads.controllers.a_2, second as gb_2)
        }
    }
}
