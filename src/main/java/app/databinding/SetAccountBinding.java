package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.ui.SetAccountActivity;

/**
 * Abstract base of the activity_set_account layout (ResetPasswordBinding2): its views with an id
 * and the variables. Nine observed fields: the form's inputs, countdown and states, and the
 * localized strings.
 */
public abstract class SetAccountBinding extends ViewDataBinding {

    public final ConstraintLayout clTitle;
    public final EditText verificationCodeInput;
    public final EditText accountInput;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final TextView passwordLengthText;
    public final TextView submitButton;
    public final TextView accountLabel;

    protected AccountViewModel viewModel;
    protected SetAccountActivity activity;
    protected AppViewModel activityViewModelAppStringCached;

    protected SetAccountBinding(Object _bindingComponent, View _root, ConstraintLayout clTitle,
            EditText verificationCodeInput, EditText accountInput, EditText newPasswordInput,
            EditText confirmPasswordInput, TextView passwordLengthText, TextView submitButton,
            TextView accountLabel) {
        super(_bindingComponent, _root, 9);
        this.clTitle = clTitle;
        this.verificationCodeInput = verificationCodeInput;
        this.accountInput = accountInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordLengthText = passwordLengthText;
        this.submitButton = submitButton;
        this.accountLabel = accountLabel;
    }
}
