/*
 * Indents the first lineCount lines of a paragraph by margin pixels and leaves later lines at 0,
 * drawing nothing in the gap; lineCount 2 and margin 40 shift lines one and two by 40.
 */
package app.common

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class IndentSpan(
    val lineCount: Int,
    val margin: Int,
) : LeadingMarginSpan.LeadingMarginSpan2 {
    override fun getLeadingMarginLineCount(): Int = lineCount

    override fun getLeadingMargin(first: Boolean): Int {
        return if (first) margin else 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
    }
}
