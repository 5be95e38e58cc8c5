/*
 * Base binding for a media row: it holds the ContentRecord and four views (avatar, media image,
 * name text and time text) for the concrete binding to fill.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.ContentRecord;

public abstract class ItemMediaBaseBinding extends ViewDataBinding {
    public ContentRecord bean;
    public final ShapeableImageView avatarImage;
    public final ImageView mediaImage;
    public final TextView nameText;
    public final TextView timeText;

    public ItemMediaBaseBinding(Object bindingComponent, View view, ShapeableImageView avatarImage2, ImageView mediaImage2, TextView nameText2, TextView timeText2) {
        // The 0 is the count of observable fields tracked.
        super(bindingComponent, view, 0);

        avatarImage = avatarImage2;
        mediaImage = mediaImage2;
        nameText = nameText2;
        timeText = timeText2;
    }
}
