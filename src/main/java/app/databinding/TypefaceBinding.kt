/*
 * Applies a bold or normal default typeface to one TextView from a Boolean layout variable.
 * setVariable or invalidateAll sets a dirty bit and requests a rebind; executeBindings then clears
 * the bits and applies the style.
 */
package app.databinding

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.common.BindingAdapters

class TypefaceBinding(o: Any?, view: View, textView: TextView) : BaseTypefaceBinding(o, view, textView) {
    /**
     * 0x2 marks a new bold value and 0x4 a full refresh; executeBindings acts when either is set.
     */
    @JvmField var dirtyFlags: Long = 0
    // The layout's variables (BR ids 39 and 33), which the base of this binding does not hold.
    var size: Int? = null
    var bold: Boolean? = null

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            39 -> {
                size = value as Int?
            }

            33 -> {
                bold = value as Boolean?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(33)
                requestRebind()
            }

            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        val l: Long
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0L
        }
        val aBoolean = bold
        // A null bold unboxes to false; Typeface.defaultFromStyle takes 1 for bold and 0 for
        // normal.
        val b = l and 0x6L != 0L && safeUnbox(aBoolean)
        if (l and 0x6L != 0L) {
            BindingAdapters.applyFlag(textView, b)
            textView.typeface = Typeface.defaultFromStyle(if (b) 1 else 0)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            val dirty = dirtyFlags
            if (dirty != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered here, so there is never a field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
