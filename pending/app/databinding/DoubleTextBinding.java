package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

/**
 * Holds a title and a subtitle view, assigned in constructor argument order.
 */
public abstract class DoubleTextBinding extends j_2 {
    public final TextView titleText;
    public final TextView subtitleText;
    public DoubleTextBinding(Object root, View view2, TextView textView, TextView textView2) {
        super(view2, 0, root);
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
