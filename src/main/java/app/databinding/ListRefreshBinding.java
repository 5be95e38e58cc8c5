/*
 * Abstract base holding a list screen's root layout, RecyclerView and SwipeRefreshLayout. It also
 * holds three variables that a subclass such as FragmentSearchResultBinding assigns in setVariable
 * and reads in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.AppViewModel;
import to.load.tigtog.ui.SearchResultFragment;

public abstract class ListRefreshBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;
    public AppViewModel countdownData;

    public RecyclerView.LayoutManager layoutManager;

    public SearchResultFragment listViewModel;

    public ListRefreshBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout)
    {
        // Reserves two observable slots, matching slots 0 and 1 registered by
        // FragmentSearchResultBinding.
        super((obj), view, 2);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
