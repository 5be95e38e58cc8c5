/*
 * Abstract binding for a list screen with a toolbar, a content area and an empty-state area. It
 * exposes their views as final fields and leaves its four variables (data, layoutManager, model
 * and viewModel) to subclasses through abstract setters. The 6 passed to ViewDataBinding is the
 * number of observable field slots that a subclass may register.
 */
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

public abstract class MainListBinding extends ViewDataBinding
{
    public final ConstraintLayout contentLayout;
    public final ImageView backButton;

    public final RecyclerView listView;
    public final TextView titleView;
    public AppViewModel data;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyTextView;
    public final ImageView refreshButton;
    public RecyclerView.LayoutManager layoutManager;
    public SearchViewModel2 model;
    public final ConstraintLayout toolbarLayout;
    public final RecyclerView tagListView;
    public SearchActivity viewModel;
    
    /**
     * Views arrive in the order of three layouts, two image views, two lists and two text views,
     * and each is stored in the field of the same name.
     */
    public MainListBinding(final Object o, final View view, final ConstraintLayout toolbarLayout, final ConstraintLayout contentLayout, final ConstraintLayout emptyLayout, final ImageView backButton, final ImageView refreshButton, final RecyclerView listView, final RecyclerView tagListView, final TextView titleView, final TextView emptyTextView) {
        super(o, view, 6);
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.backButton = backButton;
        this.refreshButton = refreshButton;
        this.listView = listView;
        this.tagListView = tagListView;
        this.titleView = titleView;
        this.emptyTextView = emptyTextView;
    }
    
    public abstract void setData(final AppViewModel p0);
    
    public abstract void setLayoutManager(final RecyclerView.LayoutManager p0);
    
    public abstract void setModel(final SearchViewModel2 p0);
    
    public abstract void setViewModel(final SearchActivity p0);
}
