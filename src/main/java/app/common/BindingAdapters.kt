/*
 * Data binding adapters that let layout attributes drive RecyclerView adapters and lists, refresh
 * layouts, enabled, selected and visibility state, HTML text, images, text decoration, debounced
 * clicks and window insets. Several setters compare the view's current state with the bound value
 * and write only on a change. The visibility adapters defer the change on an animating
 * RecyclerView to a listener run when the item animations end. In groups declared with requireAll
 * = false, unbound attributes arrive as null, false or 0.
 */
package app.common

import android.graphics.Paint
import android.text.Html
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ui.ext.InsetsPaddingListener
import app.ui.ext.setDebouncedClickListener
import kotlin.math.max
import kotlin.math.min

@BindingAdapter("android:setAdapter")
fun setAdapter(
    view: RecyclerView,
    adapter: RecyclerView.Adapter<*>?,
) {
    // RecyclerView.setAdapter recycles and rebinds its shown views even for the same adapter, so
    // the assignment is skipped when the bound adapter equals the current one; null detaches the
    // adapter.
    if (view.adapter != adapter) {
        view.adapter = adapter
    }
}

/**
 * The safe cast makes this a no-op when no adapter is attached or it is not a ListAdapter, so the
 * list is dropped unless the adapter was set first; a null list is passed on as is.
 */
@Suppress("UNCHECKED_CAST")
@BindingAdapter("android:submitList")
fun submitList(
    view: RecyclerView,
    list: List<Any?>?,
) {
    (view.adapter as? ListAdapter<Any?, *>)?.submitList(list)
}

@BindingAdapter("setEnableLoadMore")
fun setLoadMoreEnabled(
    view: SmartRefreshLayout,
    value: Boolean,
) {
    // setEnableLoadMore also marks load-more as set by hand (mManualLoadMore).
    (view as RefreshLayout).setEnableLoadMore(value)
}

@BindingAdapter("setEnableRefresh")
fun setRefreshEnabled(
    view: SmartRefreshLayout,
    value: Boolean,
) {
    (view as RefreshLayout).setEnableRefresh(value)
}

@BindingAdapter("android:setEnabledIfChanged")
fun setEnabledIfChanged(
    view: View,
    value: Boolean,
) {
    // Writing only on a change leaves the view untouched when the same value is bound again.
    if (view.isEnabled != value) {
        view.isEnabled = value
    }
}

@BindingAdapter("htmlText")
fun setHtmlText(
    view: TextView,
    value: String?,
) {
    // Null and empty both clear the text; other text is parsed as HTML in compact mode, which
    // separates block elements with single line breaks.
    view.text = if (value.isNullOrEmpty()) {
        null
    } else {
        Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
    }
}

@BindingAdapter("rawImage")
fun setImageResourceId(
    view: ImageView,
    @DrawableRes id: Int,
) {
    view.setImageResource(id)
}

@BindingAdapter("imageUrl", "placeholder", requireAll = false)
fun loadImage(
    view: ImageView,
    url: String?,
    placeholder: Int?,
) {
    // Either attribute may be unbound and arrive as null here; config is always null and square
    // decoding is always requested for images bound this way.
    ImageLoader.load(
        imageView = view,
        url = url,
        config = null,
        placeholderRes = placeholder,
        decodeSquared = true
    )
}

@BindingAdapter("android:setInvisible")
fun setInvisible(
    view: View,
    value: Boolean,
) {
    val checkValue = value
    // Only INVISIBLE counts as hidden: a GONE view bound with false reads as not invisible,
    // matches the target and so stays GONE, while true makes it INVISIBLE.
    val currentValue = view.visibility == INVISIBLE

    if (currentValue != checkValue) {
        when (view) {
            is RecyclerView -> when {
                // While the item animator runs, the change goes to VisibilityAnimationEnd with the
                // view and target flag, and the animator calls it once its current animations
                // finish, so visibility does not change mid-animation.
                view.isAnimating -> view.itemAnimator?.isRunning(
                    VisibilityAnimationEnd(
                        view, checkValue,
                    )
                )
                else -> view.visibility = if (checkValue) INVISIBLE else VISIBLE
            }
            else -> view.visibility = if (checkValue) INVISIBLE else VISIBLE
        }
    }
}

@BindingAdapter("app:onRefreshListener")
fun setOnRefreshListener(
    view: SwipeRefreshLayout,
    value: SwipeRefreshLayout.OnRefreshListener,
) {
    view.setOnRefreshListener(value)
}

@BindingAdapter("android:setRefreshing")
fun setRefreshing(
    view: SwipeRefreshLayout,
    value: Boolean,
) {
    view.isRefreshing = value
}

@BindingAdapter(
    value = ["refreshing", "refreshFast"],
    requireAll = false
)
/**
 * Both attributes are optional: binding only refreshFast leaves value false, so every such binding
 * runs finishRefresh.
 */
fun setRefreshState(
    view: SmartRefreshLayout,
    value: Boolean,
    fast: Boolean?,
) {
    when {
        // fast is optional; null is treated as false.
        // autoRefresh(): no delay once attached (else 400 ms), the rebound duration and the
        // drag rate halfway between the trigger rate and the maximum; fast animates only.
        value -> if (fast == true) (view as RefreshLayout).autoRefreshAnimationOnly() else (view as RefreshLayout).autoRefresh()
        else -> {
            // finishRefresh(): the time since the last open (mLastOpenTime) is subtracted from 300
            // and clamped to 0..300, then shifted left 16 bits; 120 ms elapsed gives 180 shl 16 =
            // 11796480.
            (view as RefreshLayout).finishRefresh()
        }
    }
}

@BindingAdapter("android:setSelectedIfChanged")
fun setSelectedIfChanged(
    view: View,
    value: Boolean,
) {
    // Same write-on-change rule as setEnabledIfChanged.
    if (view.isSelected != value) {
        view.isSelected = value
    }
}

@BindingAdapter("debounceTime", "debounceClick", requireAll = false)
fun setDebouncedClick(
    view: View,
    debounceTime: Int,
    listener: View.OnClickListener?,
) {
    // An unbound debounceTime arrives as 0 and becomes 500; any other value, negative included, is
    // passed on unchanged, as is a null listener.
    val realDebounceTime = if (debounceTime == 0) 500 else debounceTime
    view.setDebouncedClickListener(realDebounceTime, listener)
}

@BindingAdapter(
    value = [
        "paddingInsetTop",
        "paddingInsetBottom",
        "marginInsetTop",
        "marginInsetBottom",
        "heightInsetTop",
        "heightInsetBottom",
    ],
    requireAll = false,
)
fun applyInsetsPadding(
    view: View,
    paddingTop: Boolean?,
    paddingBottom: Boolean?,
    marginTop: Boolean?,
    marginBottom: Boolean?,
    heightTop: Boolean?,
    heightBottom: Boolean?,
) {
    // The bound attributes fill the second, fourth, sixth, eighth, ninth and tenth of the twelve
    // positional flags; the others are always false, and an unbound attribute becomes false.
    InsetsPaddingListener(
        false,
        paddingTop ?: false,
        false,
        paddingBottom ?: false,
        false,
        marginTop ?: false,
        false,
        marginBottom ?: false,
        heightTop ?: false,
        heightBottom ?: false,
        false,
        false,
    ).apply {
        // This replaces any insets listener already on the view, including one from an earlier
        // binding; an attached view is asked to re-dispatch insets so the new listener runs now,
        // while a detached one waits for the insets dispatched on attach.
        ViewCompat.setOnApplyWindowInsetsListener(view, this)
        if (view.isAttachedToWindow) view.requestApplyInsets()
    }
}

@BindingAdapter(
    value = [
        "strikethrough",
        "underline",
    ]
)
fun setStrikeUnderline(
    view: TextView,
    strikethrough: Boolean,
    underline: Boolean,
) {
    // Each flag is flipped with xor only when its state differs from the bound one, since xor
    // alone would flip it on every call; strike set and strikethrough false gives true != false,
    // so xor clears it. Both attributes must be bound.
    val strikeFlag = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG == Paint.STRIKE_THRU_TEXT_FLAG
    if (strikethrough != strikeFlag) {
        view.paintFlags = view.paintFlags xor Paint.STRIKE_THRU_TEXT_FLAG
    }
    val underlineFlag = view.paintFlags and Paint.UNDERLINE_TEXT_FLAG == Paint.UNDERLINE_TEXT_FLAG
    if (underline != underlineFlag) {
        view.paintFlags = view.paintFlags xor Paint.UNDERLINE_TEXT_FLAG
    }
}

@BindingAdapter("android:setVisible")
fun setVisible(
    view: View,
    value: Boolean,
) {
    val checkValue = value
    // False hides with GONE; an INVISIBLE view bound with false reads as not visible, matches the
    // target and so stays INVISIBLE.
    val currentValue = view.visibility == VISIBLE

    if (currentValue != checkValue) {
        when (view) {
            is RecyclerView -> when {
                // An animating RecyclerView defers the change to GoneAnimationEnd the same way
                // setInvisible does.
                view.isAnimating -> view.itemAnimator?.isRunning(
                    GoneAnimationEnd(
                        view, checkValue,
                    )
                )
                else -> view.visibility = if (checkValue) VISIBLE else GONE
            }
            else -> view.visibility = if (checkValue) VISIBLE else GONE
        }
    }
}
