/*
 * Holds a text view plus two optional, untyped view slots for the layouts whose bindings extend
 * it; it does no binding work itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTypefaceBinding extends ViewDataBinding {
    // 视图控件
    public final TextView textView;
    // 视图数据值
    public Object container;
    public Object frame;

    /**
     * Leaves frame and container null.
     */
    public BaseTypefaceBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public BaseTypefaceBinding(Object bindingComponent, View root, FrameLayout diaplay, LinearLayout container, TextView textView) {
        super(bindingComponent, root, 0);
        this.frame = diaplay;
        this.container = container;
        this.textView = textView;
    }

    /**
     * Stores the second text view in frame, not in a typed field, and declares one observable
     * local field where the other constructors declare none.
     */
    public BaseTypefaceBinding(Object bindingComponent, View root, TextView textView, TextView subtitleView) {
        super(bindingComponent, root, 1);
        this.textView = textView;
        this.frame = subtitleView;
    }
}
