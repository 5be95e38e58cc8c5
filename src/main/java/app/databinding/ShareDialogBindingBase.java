/*
 * Base binding shared by two layouts with different view types; each constructor puts its views
 * into the same generic fields.
 */
package app.databinding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppViewModel;

public abstract class ShareDialogBindingBase extends ViewDataBinding {
    public final View buttonPositive;
    public final View buttonNegative;
    public final ImageView iconView;
    public final TextView messageView;
    public final View divider;
    /**
     * Typed as KeyEvent.Callback, which View implements, so any view type fits; the second
     * constructor leaves it null.
     */
    public KeyEvent.Callback titleView;
    public AppViewModel viewModel;
    public Object data;

    /**
     * Dialog form: two buttons, an icon, a message, a divider text and a title, with one
     * observable local field.
     */
    public ShareDialogBindingBase(Object _bindingComponent, View _root, Button buttonPositive, Button buttonNegative, ImageView iconView, TextView messageView, TextView divider, TextView titleView) {
        super(_bindingComponent, _root, 1);
        this.buttonPositive = buttonPositive;
        this.buttonNegative = buttonNegative;
        this.iconView = iconView;
        this.messageView = messageView;
        this.divider = divider;
        this.titleView = titleView;
    }

    /**
     * List form: a constraint layout, a recycler view and a refresh layout go into buttonPositive,
     * buttonNegative and divider, with seven observable local fields, and titleView stays null.
     */
    public ShareDialogBindingBase(Object bindingComponent, View root, ConstraintLayout buttonPositive, ImageView iconView, RecyclerView buttonNegative, SmartRefreshLayout divider, TextView messageView) {
        super(bindingComponent, root, 7);
        this.buttonPositive = buttonPositive;
        this.iconView = iconView;
        this.buttonNegative = buttonNegative;
        this.divider = divider;
        this.messageView = messageView;
    }
}
