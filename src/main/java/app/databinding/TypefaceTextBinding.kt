/*
 * Binds one optional Boolean flag to a TextView's weight and selected state. setFlag records the
 * flag, sets bit 0x1 and requests a rebind, and executeBindings turns true into a bold, selected
 * label and anything else into a normal, unselected one.
 */
package app.databinding

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.common.BindingAdapters

class TypefaceTextBinding(bindingComponent: Any?, root: View, view3: TextView) : FlagBinding(bindingComponent, root, view3) {
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is bound until
     * setFlag or invalidateAll is called.
     */
    var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L)
                return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (33 == variableId) {
            setFlag(value as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setFlag(bold: Boolean?) {
        this.flag = bold
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun executeBindings() {
        var BoldFlag: Long = 0
        synchronized(this) {
            BoldFlag = mDirtyFlags
            this.mDirtyFlags = 0
        }
        val Bold = this.flag
        // Mask 3 = flag bit 0x1 | invalidateAll bit 0x2. Example: setFlag(null) unboxes to false,
        // which gives NORMAL, an unselected label and the default normal typeface.
        val boldChanged = BoldFlag and 3L
        var BoldStyle = Typeface.NORMAL

        if (boldChanged != 0L) {
            BoldStyle = if (ViewDataBinding.safeUnbox(Bold)) Typeface.BOLD else Typeface.NORMAL
        }
        if (boldChanged != 0L) {
            BindingAdapters.setSelected(this.label, BoldStyle != 0)
            this.label.typeface = Typeface.defaultFromStyle(BoldStyle)
        }
    }
}
