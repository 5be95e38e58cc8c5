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
import app.viewmodel.MemberRefreshViewModel;
import to.load.tigtog.ui.GenreView;
import to.load.tigtog.ui.PreviewDetailActivity;
import to.load.tigtog.ui.view.BannerAdContainer;

/**
 * Abstract base of the activity_preview_detail layout (MovieDetailBinding): its views with an id,
 * in constructor order, and the view-model, activity and app view-model variables. Six observed
 * fields: galleries, movie, videos, isGuest, refreshing and trailers.
 */
public abstract class BaseMovieDetailBinding extends ViewDataBinding {

    public final BannerAdContainer banner;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout followLayout;
    public final ConstraintLayout titleLayout;
    public final FlexboxLayout flexbox;
    public final ImageView backgroundImage;
    public final ImageView backButton;
    public final ShapeableImageView coverImage;
    public final ImageView imgFollow;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView videoList;
    public final RecyclerView galleryList;
    public final RecyclerView trailerList;
    public final TextView galleryTitle;
    public final TextView dateText;
    public final TextView videoTitle;
    public final GenreView genresText;
    public final TextView tvFollow;
    public final TextView ratingText;
    public final TextView trailerTitle;
    public final TextView nameText;

    protected MemberRefreshViewModel viewModel;
    protected PreviewDetailActivity activity;
    protected AppViewModel appViewModel;

    protected BaseMovieDetailBinding(Object _bindingComponent, View _root, BannerAdContainer banner,
            AppBarLayout appBarLayout, ConstraintLayout followLayout, ConstraintLayout titleLayout,
            FlexboxLayout flexbox, ImageView backgroundImage, ImageView backButton,
            ShapeableImageView coverImage, ImageView imgFollow,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView videoList,
            RecyclerView galleryList, RecyclerView trailerList, TextView galleryTitle,
            TextView dateText, TextView videoTitle, GenreView genresText, TextView tvFollow,
            TextView ratingText, TextView trailerTitle, TextView nameText) {
        super(_bindingComponent, _root, 6);
        this.banner = banner;
        this.appBarLayout = appBarLayout;
        this.followLayout = followLayout;
        this.titleLayout = titleLayout;
        this.flexbox = flexbox;
        this.backgroundImage = backgroundImage;
        this.backButton = backButton;
        this.coverImage = coverImage;
        this.imgFollow = imgFollow;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.videoList = videoList;
        this.galleryList = galleryList;
        this.trailerList = trailerList;
        this.galleryTitle = galleryTitle;
        this.dateText = dateText;
        this.videoTitle = videoTitle;
        this.genresText = genresText;
        this.tvFollow = tvFollow;
        this.ratingText = ratingText;
        this.trailerTitle = trailerTitle;
        this.nameText = nameText;
    }

    // The names PreviewDetailActivity and ClickTwiceTask give the views above.
    public RecyclerView getRvActor() { return galleryList; }
    public RecyclerView getRvTrailer() { return trailerList; }
    public RecyclerView getRvVideo() { return videoList; }
    public FlexboxLayout getGenreLayout() { return flexbox; }
    public ConstraintLayout getContentLayout() { return titleLayout; }
    public ImageView getFollowIcon() { return imgFollow; }
    public ConstraintLayout getBtFollow() { return followLayout; }
    public TextView getTxFollow() { return tvFollow; }
    public GenreView getActionView() { return genresText; }
}
