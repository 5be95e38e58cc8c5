/*
 * Declares the abstract binding base for a layout with one TextView label and a Boolean flag
 * variable that a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {

    public FlagBinding(Object _bindingComponent, View _root
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
    public final android.widget.TextView label;
    public abstract void setFlag(java.lang.Boolean flag);
    public java.lang.Boolean flag;

}
