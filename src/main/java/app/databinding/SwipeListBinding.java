/*
 * Abstract base for a refreshable list screen: it keeps the empty-state view, the recycler view
 * and its SwipeRefreshLayout, plus a ShowcaseViewModel variable for subclasses to assign, and
 * reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.ShowcaseViewModel;
import to.load.tigtog.ui.LoadingView;

public abstract class SwipeListBinding extends ViewDataBinding {

    public ShowcaseViewModel viewModel;
    public final LoadingView emptyState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeListBinding(Object _bindingComponent, View _root, LoadingView emptyState
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
