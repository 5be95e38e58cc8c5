/*
 * Abstract base holding a RecyclerView and a TextView named emptyText; the 1 passed to
 * ViewDataBinding reserves one observed slot, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public AppViewModel viewModel;

    public ListHeaderBinding(Object root, View view2, RecyclerView rv, TextView textView) {
        super(root, view2, 1);
        this.recyclerView = rv;
        this.emptyText = textView;
    }

    /**
     * Subclasses implement this to take the AppViewModel, which is held in the viewModel field
     * above.
     */
    public abstract void setViewModel(AppViewModel viewModel);
}
