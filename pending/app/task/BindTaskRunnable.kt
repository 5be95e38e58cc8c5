/*
 * Defers one of seven calls, chosen by an integer type code, so that a caller can post it as a
 * Runnable to run later. The two constructor arguments are untyped and are cast inside run, so
 * each type code only works if the creator passed matching objects. A mismatch throws
 * ClassCastException when the task runs, not when it is built. Type 6 sizes and indents an actor's
 * introduction text in a list fragment binding. Any code other than 0 to 6 scrolls a video select
 * dialog's list.
 */
package app.task

import android.text.SpannableString
import android.text.Spanned
import app.common.IndentSpan
import app.databinding.ListFragmentBinding
import app.dialog.VideoSelectDialog
import app.ui.ext.dpToPx
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.e5_2
import com.inmobi.media.e9_2
import com.inmobi.media.f2_2
import com.inmobi.media.h2_2
import com.inmobi.media.h9_2
import com.inmobi.media.k6_2
import com.inmobi.media.pb_2
import com.inmobi.media.rb_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import to.load.tigtog.ui.VideoPlayerActivity

/**
 * Runs one deferred call on [first] and [second], selected by [type].
 */
internal class BindTaskRunnable(
    private val type: Int,
    private val first: Any,
    private val second: Any,
) : Runnable {
    /**
     * Every code from 7 upward, and every negative one, falls through to the final else branch.
     */
    override fun run() {
        when (type) {
            0 -> e9_2.B(first as e9_2, second as AdMetaInfo)
            1 -> h2_2.a(first as f2_2, second as e5_2)
            2 -> k6_2.a(first as k6_2, second as h9_2)
            3 -> pb_2.a(first as pb_2, second as rb_2)
            4 -> InMobiSdk.c(first as SdkInitializationListener, second as String)
            5 -> LevelPlayNativeAd.e(first as LevelPlayNativeAd, second as AdInfo)
            6 -> {
                val binding = first as ListFragmentBinding
                val host = second as VideoPlayerActivity
                // The number of text lines that fit in the view's current height, rounded up. For
                // example, a height of 300 px and a font spacing of 40 px gives 7.5, which rounds
                // up to 8.
                val maxLines = Math.ceil((binding.adapter.height / binding.adapter.paint.fontSpacing).toDouble()).toFloat().toInt()
                // This is set before the null checks below, so it is applied even when no
                // introduction text exists.
                binding.adapter.maxLinesOnShrink = maxLines - 1
                // If there is no actor info or no introduction, the text view is left unchanged.
                host.actorInfo.value?.let { info ->
                    val introduce = info.introduce ?: return@let
                    val ss = SpannableString(introduce)
                    // Indent the text past the avatar for the lines beside it.
                    val leadingMargin = 12.dpToPx() + binding.imageAvatar.width
                    // The span covers the whole string, and the same line count from above is
                    // passed to it.
                    ss.setSpan(IndentSpan(maxLines, leadingMargin), 0, introduce.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.tvEmpty.text = ss
                }
            }

            else -> {
                // The second argument must be a boxed Int holding the adapter position.
                val d = first as VideoSelectDialog
                val scrollTo = second as Int
                // If the dialog has no binding, nothing scrolls.
                d.binding?.recyclerView?.scrollToPosition(scrollTo)
            }
        }
    }
}
