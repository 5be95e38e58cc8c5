/*
 * Declares typed references for a subclass to bind: a screen's toolbar container, app bar,
 * floating button, refresh layout, five lists and two text views, plus four bindable variables.
 * The constructor only stores the views. The 6 passed to ViewDataBinding sets how many observable
 * slots a subclass may register, numbered 0 to 5.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import to.load.tigtog.ui.FilterActivity;
import to.load.tigtog.ui.view.BannerAdContainer;
import app.config.AppViewModel;
import app.viewmodel.VideoFilterViewModel;

public abstract class MainBinding extends ViewDataBinding {
    public final BannerAdContainer toolbar;
    public final AppBarLayout appBar;
    public final FloatingActionButton fab;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final RecyclerView tagsView;
    public final RecyclerView bannerView;
    public final RecyclerView historyView;
    public final TextView emptyView;
    public final TextView countView;
    /**
     * These variables stay null until a subclass assigns them, so a bind before that sees null.
     */
    public RecyclerView.LayoutManager layoutManager;
    public AppViewModel state;
    public FilterActivity hostActivity;
    public VideoFilterViewModel viewModel;

    public MainBinding(Object _bindingComponent, View _root, BannerAdContainer toolbar, AppBarLayout appBar, FloatingActionButton fab, SwipeRefreshLayout swipeRefresh, RecyclerView listView, RecyclerView gridView, RecyclerView tagsView, RecyclerView bannerView, RecyclerView historyView, TextView emptyView, TextView countView) {
        super(_bindingComponent, _root, 6);

        this.toolbar = toolbar;
        this.appBar = appBar;
        this.fab = fab;
        this.swipeRefresh = swipeRefresh;
        this.listView = listView;
        this.gridView = gridView;
        this.tagsView = tagsView;
        this.bannerView = bannerView;
        this.historyView = historyView;
        this.emptyView = emptyView;
        this.countView = countView;
    }

}
