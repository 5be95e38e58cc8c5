package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

/**
 * Holds the single text view of its layout, stored as passed.
 */
public abstract class SingleTextBinding3 extends j_2 {
    public final TextView textView;
    public SingleTextBinding3(Object component, View root, TextView textView) {
        super(root, 0, component);
        this.textView = textView;
    }
}
