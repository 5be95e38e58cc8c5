/*
 * Holds the single title TextView of a layout that observes nothing, so no observable slots are
 * reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
    public final TextView titleText;

    public BaseTitleBinding(Object _bindingComponent, View _root, TextView titleText2) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText2;
    }
}
