/*
 * Abstract binding that holds a frame, an image and a badge view from one layout plus a
 * PauseVideoAdDialog listener; it registers no observable fields and passes 0 to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.dialog.PauseVideoAdDialog;

public abstract class ImageFrameBinding extends ViewDataBinding
{
    public final ImageView badgeView;
    public final FrameLayout frameView;
    public final ImageView imageView;
    /**
     * Public and not set here; a subclass or caller assigns it.
     */
    public PauseVideoAdDialog listener;
    
    public ImageFrameBinding(final Object o, final View view, final FrameLayout frameView, final ImageView imageView, final ImageView badgeView) {
        super(o, view, 0);
        this.frameView = frameView;
        this.imageView = imageView;
        this.badgeView = badgeView;
    }
}
