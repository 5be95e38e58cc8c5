/*
 * Grows a view's padding, margins or fixed size by the system-bar and display-cutout insets, as
 * chosen by the constructor flags. On the first insets pass it records the view's original
 * padding, margins and size in a view tag. Every later pass adds the current insets to those
 * originals, so values never build up across passes. The padding, margins and size are written
 * back only when they differ from the originals. The insets are returned unchanged.
 */
package app.ui.ext

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.R
import kotlin.math.max

/**
 * Each flag adds the inset on its own edge to that dimension. The height flags add the top and
 * bottom insets to the height, and the width flags add the start and end insets to the width.
 */
class InsetsPaddingListener(
    private val applyPaddingStart: Boolean,
    private val applyPaddingTop: Boolean,
    private val applyPaddingEnd: Boolean,
    private val applyPaddingBottom: Boolean,
    private val applyMarginStart: Boolean,
    private val applyMarginTop: Boolean,
    private val applyMarginEnd: Boolean,
    private val applyMarginBottom: Boolean,
    private val applyHeightTop: Boolean,
    private val applyHeightBottom: Boolean,
    private val applyWidthStart: Boolean,
    private val applyWidthEnd: Boolean,
) : OnApplyWindowInsetsListener {

    private val scrollToTopOnChange = false

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets arrive as physical left and right, so the layout direction decides which of them
        // counts as start and which as end.
        val directionLTR = view.layoutDirection == View.LAYOUT_DIRECTION_LTR

        // The originals are stored in a tag on the first call and read back after that. Without
        // them, each pass would add the inset on top of the last result. A negative layout size,
        // such as MATCH_PARENT or WRAP_CONTENT, falls back to the measured size. That measured
        // size is 0 if the view has not been laid out yet.
        val initialState = (view.getTag(R.id.view_initial_state) as? InitialViewState)
            ?: InitialViewState(
                padding = ViewDimensions(
                    start = view.paddingStart,
                    top = view.paddingTop,
                    end = view.paddingEnd,
                    bottom = view.paddingBottom
                ),
                margins = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    ViewDimensions(
                        start = params.marginStart,
                        top = params.topMargin,
                        end = params.marginEnd,
                        bottom = params.bottomMargin
                    )
                } ?: ViewDimensions.EMPTY,
                width = view.layoutParams.width.takeIf { it >= 0 } ?: view.width,
                height = view.layoutParams.height.takeIf { it >= 0 } ?: view.height
            ).also {
                view.setTag(R.id.view_initial_state, it)
            }

        val insetTypesCombined = WindowInsetsCompat.Type.systemBars()
        val systemInsetsTypesAndCutout = insets.getInsets(insetTypesCombined)
        val cutout = insets.displayCutout
        // The safe cutout insets are read only on API 28 and later; on older versions each cutout
        // edge counts as 0.
        val topCutout = if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cutout.safeInsetTop
        } else 0
        val bottomCutout = if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cutout.safeInsetBottom
        } else 0
        val startCutout = if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cutout.safeInsetLeft
        } else 0
        val endCutout = if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cutout.safeInsetRight
        } else 0
        // The larger of the bar inset and the cutout inset is used, not their sum. For example, a
        // status bar of 63 px and a cutout of 80 px give a top inset of 80, not 143.
        val topInsetsCombined = max(systemInsetsTypesAndCutout.top, topCutout)
        val bottomInsetsCombined = max(systemInsetsTypesAndCutout.bottom, bottomCutout)
        val startInsetsCombined = max(systemInsetsTypesAndCutout.left, startCutout)
        val endInsetsCombined = max(systemInsetsTypesAndCutout.right, endCutout)

        // In RTL the physical right inset becomes the start inset. For example, left 0 and right
        // 48 give a start inset of 48 and an end inset of 0.
        val insetStart = if (directionLTR) startInsetsCombined else endInsetsCombined
        val insetTop = topInsetsCombined
        val insetEnd = if (directionLTR) endInsetsCombined else startInsetsCombined
        val insetBottom = bottomInsetsCombined

        // Each edge is the original padding plus the inset when its flag is set. For example, an
        // original top of 16 with a top inset of 80 gives 96.
        val newPadding = ViewDimensions(
            start = initialState.padding.start + (if (applyPaddingStart) insetStart else 0),
            top = initialState.padding.top + (if (applyPaddingTop) insetTop else 0),
            end = initialState.padding.end + (if (applyPaddingEnd) insetEnd else 0),
            bottom = initialState.padding.bottom + (if (applyPaddingBottom) insetBottom else 0)
        )
        var changed = false
        // The check compares against the original padding, not the current one, so the padding is
        // set again on every pass where any applied inset is nonzero.
        if (newPadding != initialState.padding) {
            view.setPaddingRelative(
                /* start = */
                newPadding.start,
                /* top = */
                newPadding.top,
                /* end = */
                newPadding.end,
                /* bottom = */
                newPadding.bottom
            )
            changed = true
        }
        val newMargins = ViewDimensions(
            start = initialState.margins.start + (if (applyMarginStart) insetStart else 0),
            top = initialState.margins.top + (if (applyMarginTop) insetTop else 0),
            end = initialState.margins.end + (if (applyMarginEnd) insetEnd else 0),
            bottom = initialState.margins.bottom + (if (applyMarginBottom) insetBottom else 0)
        )
        val newHeight = initialState.height +
                (if (applyHeightTop) insetTop else 0) + (if (applyHeightBottom) insetBottom else 0)
        val newWidth = initialState.width +
                (if (applyWidthStart) insetStart else 0) + (if (applyWidthEnd) insetEnd else 0)
        // A size of 0 on a ConstraintLayout child means "match constraints", so it is left alone there
        val updateWidth = (applyWidthStart || applyWidthEnd) &&
                (view.layoutParams.width > 0 || (view.layoutParams !is ConstraintLayout.LayoutParams && view.layoutParams.width == 0))
        // Only a fixed positive size, or 0 outside a ConstraintLayout, is changed. MATCH_PARENT
        // and WRAP_CONTENT are negative, so they are never changed.
        val updateHeight = (applyHeightTop || applyHeightBottom) &&
                (view.layoutParams.height > 0 || (view.layoutParams !is ConstraintLayout.LayoutParams && view.layoutParams.height == 0))
        // Because && binds tighter than ||, this runs if the margins changed on a
        // MarginLayoutParams view, or if an allowed width or height changed.
        if ((newMargins != initialState.margins) && view.layoutParams is ViewGroup.MarginLayoutParams ||
            (newWidth != initialState.width) && updateWidth ||
            (newHeight != initialState.height) && updateHeight
        ) {
            (view.layoutParams as ViewGroup.LayoutParams).let { params ->
                if (updateWidth) {
                    params.width = newWidth
                }

                if (updateHeight) {
                    params.height = newHeight
                }

                (params as? ViewGroup.MarginLayoutParams)?.let { marginParams ->
                    marginParams.marginStart = newMargins.start
                    // All four margins are written from the originals plus the insets, so edges
                    // without a flag are reset to their original values.
                    marginParams.topMargin = newMargins.top
                    marginParams.marginEnd = newMargins.end
                    marginParams.bottomMargin = newMargins.bottom
                }
            }

            // Assigning layoutParams back to itself triggers a new layout. Changing the fields
            // alone would not take effect until something else requested a layout.
            view.layoutParams = view.layoutParams
            changed = true
        }

        if (scrollToTopOnChange && changed && view is RecyclerView) {
            view.scrollToPosition(0)
        }

        // The insets are not consumed, so child views still receive them.
        return insets
    }
}
