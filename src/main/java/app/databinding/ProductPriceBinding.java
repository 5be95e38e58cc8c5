package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.bean.MES;

/**
 * Abstract base of the item_vip_scheme layout (PriceBinding): its five texts and the bold and
 * product variables. No observed fields.
 */
public abstract class ProductPriceBinding extends ViewDataBinding {

    public final TextView oldPriceView;
    public final TextView discountView;
    public final TextView priceView;
    public final TextView nameView;
    public final TextView labelView;

    protected Boolean bold;
    protected MES product;

    protected ProductPriceBinding(Object _bindingComponent, View _root, TextView oldPriceView,
            TextView discountView, TextView priceView, TextView nameView, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.oldPriceView = oldPriceView;
        this.discountView = discountView;
        this.priceView = priceView;
        this.nameView = nameView;
        this.labelView = labelView;
    }

    public abstract void setBold(Boolean bold);

    public abstract void setProduct(MES product);
}
