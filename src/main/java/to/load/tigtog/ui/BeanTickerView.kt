/*
 * Parses a JSON list of feed items, keeps those whose show flag is 1 sorted by ascending order,
 * and rebuilds two text rows: the item at index and the next one, both wrapping modulo the list
 * size. Rows are rebuilt on attach, and after setData only while attached. Detaching cancels the
 * timer job. startFade runs a 0-to-1 animator whose update and lifecycle listeners both receive
 * this view.
 */
package to.load.tigtog.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import click.ClickThrottle
import app.screen.BeanFlipListener as TickerAnimatorListener
import screen.TickerClickListener
import app.screen.TranslateUpdateListener as TickerUpdateListener
import app.screen.refreshTimer
import app.screen.timerTick

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import json.MoshiHolder
import to.load.tigtog.bean.FeedSource

/**
 * Vertical ticker that shows the visible feed items two at a time and animates between them.
 */
class BeanTickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle, 0) {

    /**
     * Stays null until setData parses non-blank input; a null or blank string keeps the previous
     * list.
     */
    var beans: List<FeedSource>? = null
    /**
     * Only read modulo the list size, so it may grow past the end: with 3 items and index 4, rows
     * show items 1 and 2.
     */
    var index: Int = START_INDEX
    var job: Job? = null

    init {
        orientation = VERTICAL
    }

    fun startFade() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener(TickerUpdateListener(this))
        animator.addListener(TickerAnimatorListener(this))
        animator.start()
    }

    /**
     * The title is shown and the URL is kept in the tag. Clicks go through ClickThrottle with a
     * value of 500 before reaching TickerClickListener.
     */
    fun createBeanView(item: FeedSource): TextView {
        return TextView(context).apply {
            maxLines = 2
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(android.graphics.Color.parseColor("#FCD25F"))
            textSize = 12f
            maxLines = 2
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            text = item.title
            tag = item.url
            ellipsize = TextUtils.TruncateAt.END
            ClickThrottle.setThrottledClick(
                this,
                500,
                TickerClickListener(),
            )
        }
    }

    fun refreshViews() {
        val beans = this.beans
        removeAllViews()
        // Old rows are already removed, so a null or empty list leaves the view blank.
        if (beans == null || beans.isEmpty()) return
        if (beans.size == 1) {
            // -1 is MATCH_PARENT for both width and height.
            addView(createBeanView(beans[0]), -1, -1)
        } else {
            addView(createBeanView(beans[index % beans.size]), -1, -1)
            addView(createBeanView(beans[(index + 1) % beans.size]), -1, -1)

            job?.cancel()
            job = null
            // The flip timer (the next item every 5 s) runs in a coroutine tied to the activity lifecycle
            // when one is available; any earlier job is cancelled first so repeated refreshes never leave two
            // running.
            job = (context as? ComponentActivity)?.lifecycleScope?.launch {
                refreshTimer(this, this@BeanTickerView)
            } ?: GlobalScope.launch {  // not hosted in a ComponentActivity
                timerTick(this, this@BeanTickerView)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
        job = null
    }

    fun setData(dataStr: String?) {
        try {
            if (dataStr != null && !dataStr.isBlank()) {
                // fromJson may return null, which makes beans null and blanks the view on refresh.
                beans = MoshiHolder.listAdapter(FeedSource::class.java).fromJson(dataStr)
                    ?.filter { it.show == 1 }
                    ?.sortedWith { first, second -> first.order - second.order }
            }
            // When not attached, onAttachedToWindow performs the refresh later.
            if (ViewCompat.isAttachedToWindow(this)) {
                refreshViews()
            }
        } catch (_: Throwable) {
            return
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
