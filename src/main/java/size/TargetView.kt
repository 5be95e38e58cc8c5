package size

import android.view.View

/**
 * A view whose size is measured; [isSubtractPadding] tells whether its padding is left out.
 */
internal interface TargetView<out T : View> {
    val view: T
    val isSubtractPadding: Boolean
}
