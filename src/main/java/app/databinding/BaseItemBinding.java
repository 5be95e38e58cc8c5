package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.Movie;

/**
 * Episode tile with cover, lock, duration and episode number. The subclass fills mItembean through
 * setItembean.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final ShapeableImageView coverImage;
    public final TextView duration;
    public final TextView episode;
    public final ImageView lock;
    public Movie mItembean;
    /** The home preview card's names for lock, duration and episode; the same views. */
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /** The bound movie as the home preview card's binding stores it. */
    public Movie itemBean;

    public BaseItemBinding(Object _bindingComponent, View _root, ShapeableImageView coverImage2, ImageView lock2, TextView duration2, TextView episode2) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage2;
        this.lock = lock2;
        this.duration = duration2;
        this.episode = episode2;
        this.iconImage = lock2;
        this.titleText = duration2;
        this.subtitleText = episode2;
    }

    /**
     * Implementations store the movie in mItembean.
     */
    public abstract void setItembean(Movie movie);

    /** setItembean under the name the home preview card's binding implements. */
    public void bindItem(Movie movie) {
        setItembean(movie);
    }
}
