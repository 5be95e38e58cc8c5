package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.ui.RegisterActivity;

/**
 * Abstract base of the activity_register layout (ActivityRegisterBinding): its views with an id and
 * the variables. The subclass passes the observed-field count (4).
 */
public abstract class ActivityRegisterBindingBase extends ViewDataBinding {

    public final Button primaryButton;
    public final ConstraintLayout clTitle;
    public final EditText emailField;
    public final EditText passwordField;
    public final TextView signUpLabel;
    public final TextView helperText;
    public final TextView signInLabel;

    protected AccountViewModel accountViewModel;
    protected RegisterActivity registerActivity;
    protected AppViewModel appViewModel;

    protected ActivityRegisterBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, Button primaryButton, ConstraintLayout clTitle,
            EditText emailField, EditText passwordField, TextView signUpLabel, TextView helperText,
            TextView signInLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.clTitle = clTitle;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.signUpLabel = signUpLabel;
        this.helperText = helperText;
        this.signInLabel = signInLabel;
    }
}
