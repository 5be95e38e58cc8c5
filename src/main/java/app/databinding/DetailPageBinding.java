/*
 * Declares the abstract binding base for a detail screen. The constructor takes thirteen views
 * that a concrete subclass maps from the layout: a banner container, an app bar, a content layout,
 * three image buttons, a LoadingView, a list, a refresh layout, three texts and a divider. The
 * views are final and set once. The viewModel and presenter variables stay mutable public fields
 * with no setters declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPageBinding extends ViewDataBinding {

    public DetailPageBinding(Object _bindingComponent, View _root
        , to.load.tigtog.ui.view.BannerAdContainer headerView
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView backButton
        , android.widget.ImageView shareButton
        , android.widget.ImageView favoriteButton
        , to.load.tigtog.ui.LoadingView itemView
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
        , android.view.View divider
        ) {
        // A single observable slot is reserved, so a subclass can register one watched object
        // through ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.headerView = headerView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.itemView = itemView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }
    public final to.load.tigtog.ui.view.BannerAdContainer headerView;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView shareButton;
    public final android.widget.ImageView favoriteButton;
    public final to.load.tigtog.ui.LoadingView itemView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView footerText;
    public final android.view.View divider;
    /**
     * These two fields are not final, and this class declares no setter that requests a rebind for
     * them, so assigning them here refreshes no view by itself.
     */
    public app.config.AppViewModel viewModel;
    public to.load.tigtog.ui.SubjectActivity presenter;

}
