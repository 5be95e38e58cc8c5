/*
 * Base binding for a form with two buttons, an EditText and four text views. It only stores the
 * views and reserves five observed-field slots, leaving the binding logic and the dialogViewModel
 * and presenter variables to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.FamilyJoinDialog;

public abstract class AuthFormBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;

    public final EditText emailField;
    public final TextView passwordField;

    public final TextView signUpLabel;
    public final TextView helperText;
    public final TextView signInLabel;

    /**
     * Both variables start null; this class never sets them.
     */
    public AppViewModel dialogViewModel;
    public FamilyJoinDialog presenter;

    public AuthFormBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, EditText emailField, TextView passwordField, TextView signUpLabel, TextView helperText, TextView signInLabel) {

        // The 5 is the number of observed slots a subclass may register through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.signUpLabel = signUpLabel;
        this.helperText = helperText;
        this.signInLabel = signInLabel;
    }
}
