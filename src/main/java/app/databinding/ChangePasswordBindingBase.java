package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.ui.UpdatePasswordActivity;

/**
 * Abstract base of the activity_update_pw layout (ChangePasswordBinding): its views with an id and
 * the variables. Five observed fields: the three passwords, submitEnabled and the localized
 * strings.
 */
public abstract class ChangePasswordBindingBase extends ViewDataBinding {

    public final ConstraintLayout clConfirmPassword;
    public final ConstraintLayout clNew;
    public final ConstraintLayout clOld;
    public final ConstraintLayout clTitle;
    public final TextView passwordLengthText;
    public final TextView confirmButton;
    public final TextView titleText;

    protected AccountViewModel mViewModel;
    protected UpdatePasswordActivity mUiHandlers;
    protected AppViewModel mAppViewModel;

    protected ChangePasswordBindingBase(Object _bindingComponent, View _root,
            ConstraintLayout clConfirmPassword, ConstraintLayout clNew, ConstraintLayout clOld,
            ConstraintLayout clTitle, TextView passwordLengthText, TextView confirmButton,
            TextView titleText) {
        super(_bindingComponent, _root, 5);
        this.clConfirmPassword = clConfirmPassword;
        this.clNew = clNew;
        this.clOld = clOld;
        this.clTitle = clTitle;
        this.passwordLengthText = passwordLengthText;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }
}
