/*
 * Abstract base for two-button dialog bindings. It holds the left and right buttons, the title and
 * message texts, and the BaseDialogFragment and AppViewModel that a subclass binds, and it
 * reserves one local observable slot for change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog2.BaseDialogFragment;

public abstract class DialogBaseBinding2 extends ViewDataBinding {
    public final Button btnLeft;
    public final Button btnRight;
    public final TextView messageText;
    public final TextView titleText;
    public BaseDialogFragment listener;
    public AppViewModel viewModel;

    public DialogBaseBinding2(Object _bindingComponent, View _root, Button btnLeft, Button btnRight, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, 1);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
