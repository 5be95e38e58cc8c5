/*
 * Abstract binding with two constructor shapes. The first binds a thumbnail, a title and two text
 * views for rating and subtitle, and reserves no observable fields. The second binds a FrameLayout
 * as rating, leaves subtitle null and reserves one observable field. Because rating is typed as
 * View and subtitle as KeyEvent.Callback, subclasses cast them back to TextView.
 */
package app.binding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoDetailBinding extends ViewDataBinding {

    public Object data;
    /** The variables of activity_live_type (ActivityLiveTypeBinding): the activity and the app view model. */
    protected Object activity;
    protected Object appViewModel;

    public final ImageView thumbnail;
    public final TextView title;
    public final View rating;
    public KeyEvent.Callback subtitle;

    public VideoDetailBinding(Object _bindingComponent, View _root, ImageView thumbnail, TextView title, TextView rating, TextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.title = title;
        this.rating = rating;
        this.subtitle = subtitle;
    }

    public VideoDetailBinding(Object _bindingComponent, View _root, FrameLayout rating, ImageView thumbnail, TextView title) {
        super(_bindingComponent, _root, 1);
        this.rating = rating;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
