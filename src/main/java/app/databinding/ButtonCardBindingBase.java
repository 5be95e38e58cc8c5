/*
 * Declares the base binding for a card with a confirm text, a give-up button and three more text
 * views. The constructor stores each view once in a final field. The two model fields are left for
 * callers or subclasses to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.InviteDialog;

/**
 * Abstract holder for a button and four text views; viewModel and listViewModel stay null until assigned.
 */
public abstract class ButtonCardBindingBase extends ViewDataBinding {
    public InviteDialog viewModel;
    public AppViewModel listViewModel;

    public ButtonCardBindingBase(final Object _bindingComponent, final View _root
        , final TextView tvConfirm
        , final Button btnGiveUp
        , final TextView contentText
        , final TextView tvTips
        , final TextView tvTitle
    ) {
        // The 1 sizes the base class's table of observed fields, so a subclass can register one
        // observable, in slot 0.
        super(_bindingComponent, _root, 1);
        this.tvConfirm = tvConfirm;
        this.btnGiveUp = btnGiveUp;
        this.contentText = contentText;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    public final TextView tvConfirm;

    public final Button btnGiveUp;

    public final TextView contentText;

    public final TextView tvTips;

    public final TextView tvTitle;
}
