/*
 * Declares the abstract binding base for a list layout with a RecyclerView and an empty-state
 * TextView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    public ListBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
        ) {
        // Three observable slots are reserved for a subclass. The layoutManager, viewModel,
        // listState and adapter fields below have no setters declared here.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyText;
    public androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
    public app.config.AppViewModel viewModel;
    public app.viewmodel.MovieDetailViewModel listState;
    public app.dialog.VideoSelectDialog adapter;

}
