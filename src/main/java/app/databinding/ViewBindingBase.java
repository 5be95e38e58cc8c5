/*
 * Abstract base shared by several layouts: each constructor fixes a different observed-field slot
 * count and fills a different subset of the view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public Object variable;
    public final View firstView;
    public Object secondView;
    public Object baseView;
    public Object thirdView;
    public Object extra;

    /**
     * For progress-bar layouts: no observed fields, and secondView, baseView and thirdView stay
     * null.
     */
    public ViewBindingBase(Object _bindingComponent, View _root, ProgressBar firstView) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
    }

    /**
     * Takes three text views and reserves one observed-field slot; thirdView stays null.
     */
    public ViewBindingBase(Object _bindingComponent, View _root, TextView firstView, TextView secondView, TextView baseView) {
        super(_bindingComponent, _root, 1);
        this.firstView = firstView;
        this.secondView = secondView;
        this.baseView = baseView;
    }

    /**
     * The caller picks the slot count; baseView and thirdView stay null.
     */
    public ViewBindingBase(Object _bindingComponent, View _root, int localFieldCount, View firstView, View secondView) {
        super(_bindingComponent, _root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
