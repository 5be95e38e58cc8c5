package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.ui.SetEmailActivity;

/**
 * btn1–btn3 are EditText fields, not buttons. mUiModel holds an AccountViewModel and mVideomodel a
 * SetEmailActivity.
 */
public abstract class BaseAccountBinding extends ViewDataBinding {
    public final EditText btn1;
    public final EditText btn2;
    public final EditText btn3;
    public final Group group1;
    public final Group group2;
    public final TextView hint2;
    public final TextView hint3;
    public final TextView hint4;
    public final TextView hint5;
    public final TextView label4;
    public AccountViewModel mUiModel;
    public SetEmailActivity mVideomodel;
    public AppViewModel transformViewModel;

    public BaseAccountBinding(Object _bindingComponent, View _root, EditText btn12, EditText btn22, EditText btn32, Group group12, Group group22, TextView hint22, TextView hint32, TextView hint42, TextView hint52, TextView label42) {
        // 13 is the local field count, so subclass local ids must stay within 0–12.
        super(_bindingComponent, _root, 13);
        this.btn1 = btn12;
        this.btn2 = btn22;
        this.btn3 = btn32;
        this.group1 = group12;
        this.group2 = group22;
        this.hint2 = hint22;
        this.hint3 = hint32;
        this.hint4 = hint42;
        this.hint5 = hint52;
        this.label4 = label42;
    }
}
