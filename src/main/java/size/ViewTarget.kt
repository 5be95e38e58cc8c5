/*
 * Pairs a view with its isSubtractPadding flag to satisfy TargetView.
 */
package size

import android.view.View

internal data class ViewTarget<out T : View>(
    override val view: T,
    override val isSubtractPadding: Boolean
) : TargetView<T>
