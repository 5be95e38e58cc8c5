package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import app.dialog.VideoSelectDialog;
import app.viewmodel.MovieDetailViewModel;

/**
 * Base for the video selection list. Subclasses set these four variables through E, which marks
 * their dirty bits.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public VideoSelectDialog adapter;
    public MovieDetailViewModel listState;
    public RecyclerView.LayoutManager layoutManager;
    public AppViewModel viewModel;

    public ListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView emptyText) {
        // three observed values: user info, displayed items and season visibility
        super(_bindingComponent, _root, 3);

        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
