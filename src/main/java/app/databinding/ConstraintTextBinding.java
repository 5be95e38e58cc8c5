/*
 * Base binding that gives subclasses a text view and its constraint layout container; it declares
 * no observable fields and does no binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public  abstract  class ConstraintTextBinding extends ViewDataBinding{
    // 子控件
    public final TextView textView;

    public final ConstraintLayout rootLayout;

    public ConstraintTextBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView textView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
