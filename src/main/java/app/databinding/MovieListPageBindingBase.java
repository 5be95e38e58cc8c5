/*
 * Base binding for a movie list page with a refresh layout, a recycler view, a title, an image and
 * a button. It also holds the fields for its variables (the data view model, the fragment, a
 * layout manager and an item source), which subclasses fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.MovieItemSource;
import app.config.AppViewModel;
import to.load.tigtog.ui.HomeListFragment;

public abstract class MovieListPageBindingBase extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;
    public AppViewModel dataViewModel;
    public HomeListFragment pagerAdapter;
    public RecyclerView.LayoutManager layoutManager;
    public MovieItemSource viewModel;

    public MovieListPageBindingBase(Object _bindingComponent, View _root, Button button, ConstraintLayout container, ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView) {
        // Declares seven observable local fields, so subclasses may register observables under ids
        // 0 to 6.
        super(_bindingComponent, _root, 7);
        this.button = button;
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
