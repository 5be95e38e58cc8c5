package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a RecyclerView and a TextView, both fixed at construction and never
 * replaced.
 */
public abstract class ListBindingBase extends j_2 {

    public ListBindingBase(final Object _bindingComponent, final View _root
        , final RecyclerView recyclerView
        , final TextView emptyText
    ) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public final RecyclerView recyclerView;

    public final TextView emptyText;
}
