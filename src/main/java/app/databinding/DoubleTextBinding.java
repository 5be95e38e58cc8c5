/*
 * Abstract base holding a title TextView and a subtitle TextView; the 0 passed to ViewDataBinding
 * declares no observed slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public DoubleTextBinding(Object root, View view2, TextView textView, TextView textView2) {
        super(root, view2, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
