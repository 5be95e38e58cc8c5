/*
 * Base data-binding class for a confirm dialog layout, holding final references to its button and
 * three text views, which the generated subclass passes in after mapping the layout.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public final Button button;
    public final TextView cancelView;
    public final TextView contentView;
    public final TextView titleView;

    public ConfirmDialogBinding(Object obj, View view, Button button, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.button = button;
        this.cancelView = textView;
        this.contentView = textView2;
        this.titleView = textView3;
    }
}
