package size

import android.view.View
import android.view.ViewGroup

/**
 * A view whose size is measured; [isSubtractPadding] tells whether its padding is left out.
 */
internal interface TargetView<out T : View> {
    val view: T
    val isSubtractPadding: Boolean

    /**
     * The view's size from its layout params, else its laid-out size (less padding when
     * [isSubtractPadding]); a wrap_content side is undefined. Null while a side is not known yet.
     */
    fun getSize(): Size? {
        val width = dimension(view.layoutParams?.width ?: -1, view.width,
            if (isSubtractPadding) view.paddingLeft + view.paddingRight else 0) ?: return null
        val height = dimension(view.layoutParams?.height ?: -1, view.height,
            if (isSubtractPadding) view.paddingTop + view.paddingBottom else 0) ?: return null
        return Size(width, height)
    }

    private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return Dimension.Undefined
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) return Dimension.Pixels(insetParamSize)
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) return Dimension.Pixels(insetViewSize)
        return null
    }
}
