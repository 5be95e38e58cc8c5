/*
 * Base binding for a video row: it holds the root layout, media image, play image and time text
 * views, and has no data fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemVideoBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView mediaLayout;
    public final ImageView playImage;
    public final TextView timeText;

    public ItemVideoBaseBinding(Object bindingComponent, View view, ConstraintLayout rootLayout2, ShapeableImageView clMedia2, ImageView imgPlay, TextView tvTime) {
        // The 0 is the count of observable fields tracked.
        super(bindingComponent, view, 0);

        rootLayout = rootLayout2;
        mediaLayout = clMedia2;
        playImage = imgPlay;
        timeText = tvTime;
    }
}
