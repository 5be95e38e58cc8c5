package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;

/**
 * Subclasses implement setViewModel. The viewModel field is only declared here and starts null.
 */
public abstract class ListHeaderBinding extends j_2 {
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public AppViewModel viewModel;

    public ListHeaderBinding(Object root, View view2, RecyclerView rv, TextView textView) {
        super(view2, 1, root);
        this.recyclerView = rv;
        this.emptyText = textView;
    }

    public abstract void setViewModel(AppViewModel viewModel);
}
