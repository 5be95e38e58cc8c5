package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EpisodeAdapter;
import app.config.AppViewModel;
import app.viewmodel.DownloadViewModel;
import to.load.tigtog.ui.VideoSelectActivity;

/**
 * Base for the video select screen: a cover, an action row, a list and six text views, plus four
 * bound variables.
 */
public abstract class ActivityVideoSelectBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView coverImage;

    public final LinearLayout actionRow;
    public final RecyclerView itemList;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView metaText;
    public final TextView priceText;
    public final TextView ratingText;

    public final View dividerView;
    public VideoSelectActivity detailItem;
    public EpisodeAdapter tagHelper;
    public DownloadViewModel showModel;
    public AppViewModel sessionModel;

    public ActivityVideoSelectBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView coverImage, LinearLayout actionRow, RecyclerView itemList, TextView titleText, TextView subtitleText, TextView bodyText, TextView metaText, TextView priceText, TextView ratingText, View dividerView) {

        // Reserves 7 observer slots for subclasses to register LiveData into.
        super(bindingComponent, root, 7);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.actionRow = actionRow;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.metaText = metaText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        // detailItem, tagHelper, showModel and sessionModel stay null until a subclass assigns
        // them.
        this.dividerView = dividerView;
    }
}
