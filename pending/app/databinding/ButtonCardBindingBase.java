package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.InviteDialog;

/**
 * Abstract holder for a button and four text views; dialog and container stay null until assigned.
 */
public abstract class ButtonCardBindingBase extends ViewDataBinding {
    public InviteDialog dialog;
    public AppViewModel container;

    /**
     * Four of the five views are TextViews, so swapping two of them still compiles; keep this
     * order.
     */
    public ButtonCardBindingBase(final Object _bindingComponent, final View _root
        , final TextView titleText
        , final Button actionButton
        , final TextView subtitleText
        , final TextView priceText
        , final TextView badgeText
    ) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeText = badgeText;
    }

    public final TextView titleText;

    public final Button actionButton;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView badgeText;
}
