/*
 * Defers one of five calls on a pair of untyped arguments, chosen by a type code, to run later as
 * a Runnable. Any code other than 0 to 3 fits a profile binding's introduction text. That text is
 * given the same line-count and avatar-indent treatment as the list fragment version, but here the
 * introduction is assumed to be present.
 */
package app.task

import android.text.SpannableString
import android.text.Spanned
import app.common.IndentSpan
import app.binding.ProfileBinding
import app.ui.ext.dpToPx
import com.inmobi.media.gb_2
import com.inmobi.media.j8_2
import com.inmobi.media.v7_2
import com.inmobi.media.z1_2
import com.unity3d.services.ads.operation.show.ShowOperationState
import to.load.tigtog.bean.ActorBean

/**
 * Runs one deferred call on [first] and [second], selected by [type].
 */
internal class ValueTaskRunnable(
    private val type: Int,
    private val first: Any,
    private val second: Any,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> gb_2.a(first as gb_2, second as String)
            // Only the second argument is cast here. The first is passed on as it is.
            1 -> j8_2.a(first, second as j8_2)
            2 -> v7_2.a(first as z1_2, second as v7_2)
            3 -> ShowOperationState.b(first as ShowOperationState, second as String)
            else -> {
                val binding = first as ProfileBinding
                val info = second as ActorBean
                // This rounds up the view height divided by the font spacing. For example, 250 px
                // with a spacing of 50 px gives exactly 5 lines, and maxLinesOnShrink becomes 4.
                val maxLines = Math.ceil((binding.pagerView.height / binding.pagerView.paint.fontSpacing).toDouble()).toFloat().toInt()
                binding.pagerView.maxLinesOnShrink = maxLines - 1
                val ss = SpannableString(info.introduce)
                // Indent the text past the avatar for the lines beside it.
                val leadingMargin = 12.dpToPx() + binding.avatarImage.width
                // info.introduce must be non-null here. Unlike the list fragment variant, there is
                // no early return, so a null value throws from the non-null assertion.
                ss.setSpan(IndentSpan(maxLines, leadingMargin), 0, info.introduce!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.titleView.text = ss
            }
        }
    }
}
