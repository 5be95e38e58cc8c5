package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import app.viewmodel.SearchViewModel2;
import to.load.tigtog.ui.SearchActivity;

/**
 * Abstract base of the include_search_hot layout (SearchHistoryBinding): its views with an id
 * and the view-model, host, layout-manager and search-state variables. Six observed fields.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {

    public final ConstraintLayout expandLayout;
    public final ConstraintLayout historyLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView arrowImage;
    public final ImageView clearHistoryImage;
    public final RecyclerView historyRecycler;
    public final RecyclerView hotRecycler;
    public final TextView historyTitleText;
    public final TextView hintText;

    protected AppViewModel viewModel;
    protected SearchActivity adapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected SearchViewModel2 searchState;

    protected BaseSearchBinding(Object _bindingComponent, View _root,
            ConstraintLayout expandLayout, ConstraintLayout historyLayout,
            ConstraintLayout rootLayout, ImageView arrowImage, ImageView clearHistoryImage,
            RecyclerView historyRecycler, RecyclerView hotRecycler, TextView historyTitleText,
            TextView hintText) {
        super(_bindingComponent, _root, 6);
        this.expandLayout = expandLayout;
        this.historyLayout = historyLayout;
        this.rootLayout = rootLayout;
        this.arrowImage = arrowImage;
        this.clearHistoryImage = clearHistoryImage;
        this.historyRecycler = historyRecycler;
        this.hotRecycler = hotRecycler;
        this.historyTitleText = historyTitleText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(AppViewModel viewModel);

    public abstract void setAdapter(SearchActivity adapter);

    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    public abstract void setSearchState(SearchViewModel2 searchState);
}
