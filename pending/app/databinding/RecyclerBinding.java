package app.databinding;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base holding a single list view fixed at construction.
 */
public abstract class RecyclerBinding extends j_2 {
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);

        this.recyclerView = recyclerView;
    }

}
