/*
 * Abstract binding for a row with cover, duration and title views and the current MediaItem2;
 * setVideo is left to the subclass, and no observable fields are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.ui.MediaItem2;

public abstract class VideoRowBinding extends ViewDataBinding {

    public MediaItem2 item;

    public final ImageView cover;
    public final TextView duration;
    public final TextView title;

    public VideoRowBinding(Object _bindingComponent, View _root, ImageView cover, TextView duration, TextView title) {
        super(_bindingComponent, _root, 0);
        this.cover = cover;
        this.duration = duration;
        this.title = title;
    }

    public abstract void setVideo(MediaItem2 item);
}
