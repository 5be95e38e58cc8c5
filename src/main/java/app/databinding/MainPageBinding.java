/*
 * Declares the abstract binding base for a main page layout with nine views (layouts, a search box
 * and icon, a list with a refresh layout, and three texts) and the mutable variables viewModel and
 * presenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainPageBinding extends ViewDataBinding {

    public MainPageBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.EditText searchEdit
        , android.widget.ImageView searchIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        // Five observable slots are reserved for a subclass to register watched objects through
        // ViewDataBinding.
        super(_bindingComponent, _root, 5);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.EditText searchEdit;
    public final android.widget.ImageView searchIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * These variables are plain public fields with no setter declared here, so assigning them does
     * not schedule a rebind from this class.
     */
    public app.config.AppViewModel viewModel;
    public to.load.tigtog.ui.MessageFragment presenter;

}
