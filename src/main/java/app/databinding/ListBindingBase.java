/*
 * Declares a binding base that holds a RecyclerView and a TextView; the TextView is reachable both
 * as emptyText and as titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public ListBindingBase(final Object _bindingComponent, final View _root
        , final RecyclerView recyclerView
        , final TextView emptyText
    ) {
        // Zero observed-field slots are reserved, so this base registers no observables.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleView = emptyText;
    }

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    /** The row title some callers name it by; the same view as emptyText. */
    public final TextView titleView;
}
