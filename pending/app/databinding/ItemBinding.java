/*
 * Declares the abstract binding base for a row layout with three ActionButton views and two
 * TextViews. It also declares six bound variables (count, startItem, endItem, item, viewModel and
 * title), each as an abstract setter beside a public field of the same name, so a subclass
 * supplies how new values reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public ItemBinding(Object _bindingComponent, View _root
        , ActionButton firstButton
        , ActionButton secondButton
        , ActionButton thirdButton
        , android.widget.TextView leftText
        , android.widget.TextView rightText
        ) {
        // The last argument reserves four observable slots in ViewDataBinding that a subclass can
        // register and watch.
        super(_bindingComponent, _root, 4);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.leftText = leftText;
        this.rightText = rightText;
    }
    public final ActionButton firstButton;
    public final ActionButton secondButton;
    public final ActionButton thirdButton;
    public final android.widget.TextView leftText;
    public final android.widget.TextView rightText;
    /**
     * Callers set values through these setters, because the setter bodies in a subclass decide
     * when the views refresh; the fields only hold the current values.
     */
    public abstract void setCount(java.lang.Integer count);
    public java.lang.Integer count;
    public abstract void setStartItem(to.load.tigtog.bean.Movie startItem);
    public to.load.tigtog.bean.Movie startItem;
    public abstract void setEndItem(to.load.tigtog.bean.Movie endItem);
    public to.load.tigtog.bean.Movie endItem;
    public abstract void setItem(to.load.tigtog.bean.Movie item);
    public to.load.tigtog.bean.Movie item;
    public abstract void setViewModel(app.config.AppViewModel viewModel);
    public app.config.AppViewModel viewModel;
    public abstract void setTitle(java.lang.String title);
    public java.lang.String title;

}
