/*
 * Declares the base binding for a movie detail screen. It holds an app bar, cover and play images,
 * three RecyclerViews, a SwipeRefreshLayout, a flexbox and several text views. The constructor
 * receives every view from its caller and keeps it in a final field for the binding's life. The
 * activity, viewModel and container fields are plain references that stay null until assigned from
 * outside, and this class does not read them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.config.AppViewModel;
import to.load.tigtog.ui.ActivityHost;
import to.load.tigtog.ui.PreviewDetailActivity;
import to.load.tigtog.ui.view.BannerAdContainer;
import app.viewmodel.MemberRefreshViewModel;

public abstract class HomeBindingBase extends ViewDataBinding {
    /**
     * Typed as PreviewDetailActivity; like viewModel and container, it is left for callers or
     * subclasses to set.
     */
    public PreviewDetailActivity activity;
    public MemberRefreshViewModel viewModel;
    public AppViewModel container;

    public HomeBindingBase(final Object _bindingComponent, final View _root,
                           final BannerAdContainer backButton,
                           final AppBarLayout appBar,
                           final ConstraintLayout bottomLayout,
                           final ConstraintLayout bottomLayout2,
                           final FlexboxLayout flexboxLayout,
                           final ImageView leftIcon,
                           final ImageView rightIcon,
                           final ShapeableImageView coverImage,
                           final ImageView playIcon,
                           final SwipeRefreshLayout refreshLayout,
                           final RecyclerView genreList,
                           final RecyclerView recommendList,
                           final RecyclerView trailerList,
                           final TextView titleView,
                           final TextView yearView,
                           final TextView durationView,
                           final ActivityHost host,
                           final TextView descriptionView,
                           final TextView castView,
                           final TextView ratingView,
                           final TextView genreView
    ) {
        // Six observed-field slots are reserved in the base class, so subclasses can register
        // observables in slots 0 to 5.
        super(_bindingComponent, _root, 6);
        // The first view parameter is a BannerAdContainer, stored under the name backButton.
        this.backButton = backButton;
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.bottomLayout2 = bottomLayout2;
        // The FlexboxLayout parameter is stored under the name tagLayout, so callers reach it
        // through that field.
        this.tagLayout = flexboxLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.refreshLayout = refreshLayout;
        this.genreList = genreList;
        this.recommendList = recommendList;
        this.trailerList = trailerList;
        this.titleView = titleView;
        this.yearView = yearView;
        this.durationView = durationView;
        this.host = host;
        this.descriptionView = descriptionView;
        this.castView = castView;
        this.ratingView = ratingView;
        this.genreView = genreView;
    }

    public final BannerAdContainer backButton;
    public final AppBarLayout appBar;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout bottomLayout2;
    public final FlexboxLayout tagLayout;

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ShapeableImageView coverImage;
    public final ImageView playIcon;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView genreList;
    public final RecyclerView recommendList;
    public final RecyclerView trailerList;
    public final TextView titleView;
    public final TextView yearView;
    public final TextView durationView;
    /**
     * host is an ActivityHost passed in with the text views; it is stored like the others and not
     * read here.
     */
    public final ActivityHost host;
    public final TextView descriptionView;
    public final TextView castView;
    public final TextView ratingView;
    public final TextView genreView;
}
