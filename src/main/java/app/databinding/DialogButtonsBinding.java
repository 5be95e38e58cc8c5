/*
 * Declares the binding shape for a dialog with two buttons, an input field and three text views,
 * plus a CreateGroupDialog state variable and an AppViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.CreateGroupDialog;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final Button positiveButton;
    public final Button negativeButton;
    public final EditText inputEdit;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView footerText;
    public CreateGroupDialog mState;
    public AppViewModel mViewModel;
    public DialogButtonsBinding(Object bindingComponent, View root
        , Button positiveButton, Button negativeButton, EditText inputEdit, TextView titleText, TextView messageText, TextView footerText
        ) {
        // The base is told to track 4 observable fields; the six views are assigned once here and,
        // being final, are never replaced.
        super(bindingComponent, root, 4);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }
}
