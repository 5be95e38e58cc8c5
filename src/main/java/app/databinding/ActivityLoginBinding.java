package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.ui.AL;

/**
 * Abstract base of the activity_a_login layout (ActivityALoginBinding): its views with an id and
 * the variables. The subclass passes the observed-field count (4).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final Button btnLogin;
    public final ConstraintLayout clTitle;
    public final EditText etAccount;
    public final EditText etPassword;
    public final TextView tvPasswordLogin;
    public final TextView tvForgotPassword;
    public final TextView tvEmailLogin;

    protected AccountViewModel accountViewModel;
    protected AL activity;
    protected AppViewModel appViewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogin, ConstraintLayout clTitle, EditText etAccount, EditText etPassword,
            TextView tvPasswordLogin, TextView tvForgotPassword, TextView tvEmailLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.clTitle = clTitle;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvForgotPassword = tvForgotPassword;
        this.tvEmailLogin = tvEmailLogin;
    }
}
