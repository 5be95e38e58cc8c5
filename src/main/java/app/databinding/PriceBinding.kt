/*
 * Binds a product price row from two variables. A product supplies the name, price, old price and
 * discount rate, and a nullable bold flag toggles the selected state of the root and five text
 * views plus the name's typeface. Setters record a dirty bit and request a rebind. executeBindings
 * reads and clears the bits under the lock, then updates only the groups whose bits are set. The
 * strike-through on the old price is applied only on a full rebind.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.common.BindingAdapters
import to.load.tigtog.bean.MES

/**
 * Five mapped text views go to the parent constructor, and slot 0 is kept here as the root layout.
 * No table of views found by id is passed to mapBindings.
 */
class PriceBinding private constructor(component: DataBindingComponent?,
                                       view: View,
                                       os: Array<Any?>
) : ProductPriceBinding(component, view, os[4] as TextView?
        , os[5] as TextView?
        , os[3] as TextView?
        , os[1] as TextView?
        , os[2] as TextView?
) {

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 6, null, null)
    )

    /**
     * Bits are 0x1 for bold changed, 0x2 for product changed and 0x4 for a full rebind.
     * invalidateAll in init replaces the -1 start value.
     */
    var dirtyFlags = -1L
    val rootLayout: ConstraintLayout

    init {
        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null
        oldPriceView.tag = null
        discountView.tag = null
        priceView.tag = null
        nameView.tag = null
        labelView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only this method produces 0x4, and 0x4 is the sole trigger for the strike-through
            // step at the end of executeBindings.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never dirty this binding.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 24 routes to setBold and id 3 to setProduct. Any other id returns false and leaves the
     * bits untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (24 == variableId) {
            setBold(variable as Boolean?)

        }
        else if (3 == variableId) {
            setProduct(variable as MES?)

        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setProduct(product: MES?) {
        this.product = product
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun setBold(bold: Boolean?) {
        this.bold = bold
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Reading and clearing happen together under the lock, so a setter called during binding
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val bold = this.bold
        val product = this.product
        val boldFlags = 0x5L and dirtyFlags
        // Typeface style: 1 is bold, 0 is normal
        val boldIntValue = if (boldFlags != 0L) {
            // A null bold unboxes to false, which gives the normal style 0.
            if (ViewDataBinding.safeUnbox(bold)) 1 else 0
        } else {
            0
        }
        // Example: after setBold alone the bits are 0x1. boldFlags is 1 and productFlags is 0, so
        // only the selected states and the typeface change.
        val productFlags = 0x6L and dirtyFlags
        var stringValueOf: String? = null
        var productGetName: String? = null
        var productGetDiscountRate: String? = null
        var productGetPriceToString: String? = null
        if (productFlags != 0L) {
            // A null product leaves both prices at 0f and the other texts null. The views then
            // show 0.0 and $0.0, with name and discount cleared.
            var productGetPrice = 0f
            var productGetOldPrice = 0f
            if (product != null) {
                productGetPrice = product.price
                productGetName = product.name
                productGetDiscountRate = product.discountRate
                productGetOldPrice = product.oldPrice
            }
            // Float.toString keeps the decimal point, so a price of 10f shows as 10.0. An old
            // price of 12.5f becomes $12.5 on the next line.
            productGetPriceToString = productGetPrice.toString()
            stringValueOf = "\$" + productGetOldPrice
        }
        if (boldFlags != 0L) {
            // One boolean drives the selected state of every view, so the whole row switches
            // together.
            BindingAdapters.setSelected(this.rootLayout, boldIntValue != 0)
            BindingAdapters.setSelected(this.oldPriceView, boldIntValue != 0)
            BindingAdapters.setSelected(this.discountView, boldIntValue != 0)
            BindingAdapters.setSelected(this.priceView, boldIntValue != 0)
            BindingAdapters.setSelected(this.nameView, boldIntValue != 0)
            // The typeface changes only on the name view, even though all six views change their
            // selected state.
            this.nameView.setTypeface(Typeface.defaultFromStyle(boldIntValue))
            BindingAdapters.setSelected(this.labelView, boldIntValue != 0)
        }
        if (productFlags != 0L) {
            TextViewBindingAdapter.setText(this.oldPriceView, stringValueOf)
            TextViewBindingAdapter.setText(this.discountView, productGetDiscountRate)
            TextViewBindingAdapter.setText(this.priceView, productGetPriceToString)
            TextViewBindingAdapter.setText(this.nameView, productGetName)
        }
        // This runs only when the snapshot held 0x4, so setBold or setProduct alone never applies
        // the strike-through again.
        if ((dirtyFlags and 0x4L) != 0L) {
            BindingAdapters.setStrikeThrough(this.oldPriceView, true, false)
        }
    }
}
