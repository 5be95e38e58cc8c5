/*
 * Abstract base holding nine views and three variables for a subclass to bind. Its two
 * constructors fit two layouts. The first takes three ImageViews, six TextViews and a root view,
 * and reserves two observable slots. The second takes a Button, five EditTexts and three
 * TextViews, and reserves ten slots. Only the first constructor fills rootCallback.
 */
package app.databinding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;

public abstract class ResetPasswordBindingBase extends ViewDataBinding {
    /**
     * Declared as View so that either constructor's widget types fit. Code that needs Button,
     * ImageView or EditText methods must cast to the type that constructor received.
     */
    public final View buttonNegative;
    public final View buttonPositive;
    public final View inputContainer;
    public final TextView cancelView;
    public final TextView confirmView;
    public final TextView contentView;
    public final TextView titleView;
    public final TextView hintView;
    public final TextView messageView;
    /**
     * Typed as KeyEvent.Callback, which every View implements, so the first constructor's View
     * argument can be stored here.
     */
    public KeyEvent.Callback rootCallback;
    public AppViewModel screen;
    public Object handler;

    public ResetPasswordBindingBase(Object bindingComponent, View root, ImageView buttonNegative, ImageView buttonPositive, ImageView inputContainer, TextView cancelView, TextView confirmView, TextView contentView, TextView titleView, TextView hintView, TextView messageView, View rootCallback)
    {
        super(bindingComponent, root, 2);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.inputContainer = inputContainer;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.hintView = hintView;
        this.messageView = messageView;
        this.rootCallback = rootCallback;
    }

    public ResetPasswordBindingBase(Object bindingComponent, View root, Button buttonNegative, EditText buttonPositive, EditText inputContainer, EditText titleView, EditText hintView, EditText messageView, TextView cancelView, TextView confirmView, TextView contentView)
    {
        // Ten observable slots here against two in the other constructor. A subclass must register
        // only slot numbers below the count its constructor chose.
        super(bindingComponent, root, 10);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.inputContainer = inputContainer;
        this.titleView = titleView;
        this.hintView = hintView;
        this.messageView = messageView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.contentView = contentView;
    }
}
