package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.JoinGroupDialog;

/**
 * Base for a dialog with a button bar, reserving one observer slot.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {
    public final TextView primaryText;

    public final Button primaryButton;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public AppViewModel countdownData;

    public JoinGroupDialog viewModel;

    public ButtonBarBinding(Object obj, View view, TextView textView, Button button, TextView textView2, TextView textView3)
    {
        super(obj, view, 1);
        this.primaryText = textView;
        this.primaryButton = button;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
    }
}
