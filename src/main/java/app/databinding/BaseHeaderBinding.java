package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import to.load.tigtog.ui.view.SampleVideoPlayer;

/**
 * Header with a video player, image and two texts under a root layout. Passing 0 local fields
 * means no observables are tracked.
 */
public abstract class BaseHeaderBinding extends ViewDataBinding {
    public final SampleVideoPlayer headerView;
    public final ImageView imageView2;
    public final ConstraintLayout rootLayout;
    public final TextView textView3;
    public final TextView textView4;

    public BaseHeaderBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout2, ImageView imageView22, TextView textView32, TextView textView42, SampleVideoPlayer headerView2) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout2;
        this.imageView2 = imageView22;
        this.textView3 = textView32;
        this.textView4 = textView42;
        this.headerView = headerView2;
    }

    /** The trailer's title (tv_title), under the name the pager adapter uses. */
    public TextView getSubtitleText() {
        return textView4;
    }

    /** The play label (tvPlay), under the name the pager adapter uses. */
    public TextView getTitleText() {
        return textView3;
    }

    /** The play image (ivPlay), under the name the pager adapter uses. */
    public ImageView getIvPlay() {
        return imageView2;
    }
}
