/*
 * Declares a list, an empty-state text, a title and a divider view, plus two bindable variables
 * (the ServerSelectDialog adapter and the AppViewModel state), for a concrete subclass to bind. It
 * reserves one observable slot, index 0, for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import app.dialog.ServerSelectDialog;

public abstract class FooterBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView titleView;
    public final View divider;
    public ServerSelectDialog adapter;
    public AppViewModel state;

    public FooterBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView emptyView, TextView titleView, View divider) {
        super(_bindingComponent, _root, 1);

        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.divider = divider;
    }

}
