/*
 * Holds five views of a download list item: a cover, a rounded icon and three texts. A concrete
 * subclass such as ItemSearchAnimationGuideBinding locates them in its layout and passes them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseDownloadItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView descriptionText;
    public final TextView downloadText;
    public final ShapeableImageView iconImage;
    public final TextView titleText;

    public BaseDownloadItemBinding(Object _bindingComponent, View _root, ImageView coverImage2, ShapeableImageView iconImage2, TextView descriptionText2, TextView downloadText2, TextView titleText2) {
        // No observable slots are reserved. Callers must pass cover, icon, description, download
        // and title in that order, which differs from field order.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage2;
        this.iconImage = iconImage2;
        this.descriptionText = descriptionText2;
        this.downloadText = downloadText2;
        this.titleText = titleText2;
    }
}
