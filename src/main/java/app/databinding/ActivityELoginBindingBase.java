package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.ui.LoginActivity2;

/**
 * Abstract base of the activity_e_login layout (ActivityELoginBinding): its views with an id and
 * the variables. The subclass passes the observed-field count (7).
 */
public abstract class ActivityELoginBindingBase extends ViewDataBinding {

    public final Button loginButton;
    public final ConstraintLayout clTitle;
    public final EditText emailLoginVerifyCodeInputView;
    public final EditText emailLoginEmailInputView;
    public final TextView emailLogin;
    public final TextView forgotPassword;
    public final TextView phonePasswordLogin;

    protected AccountViewModel mAccountViewModel;
    protected LoginActivity2 mActivity;
    protected AppViewModel mAppViewModel;

    protected ActivityELoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button loginButton, ConstraintLayout clTitle, EditText emailLoginVerifyCodeInputView,
            EditText emailLoginEmailInputView, TextView emailLogin, TextView forgotPassword,
            TextView phonePasswordLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.clTitle = clTitle;
        this.emailLoginVerifyCodeInputView = emailLoginVerifyCodeInputView;
        this.emailLoginEmailInputView = emailLoginEmailInputView;
        this.emailLogin = emailLogin;
        this.forgotPassword = forgotPassword;
        this.phonePasswordLogin = phonePasswordLogin;
    }
}
