/*
 * Base binding for a header row: it holds the avatar image, the title view and the ContentRecord
 * being shown, and leaves setBean to the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.ContentRecord;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {
    public ContentRecord bean;
    public final ShapeableImageView avatarImage;
    public final TextView titleView;

    public ItemHeaderBaseBinding(Object bindingComponent, View view, ShapeableImageView avatarImage2, TextView titleView2) {
        // The 0 is the count of observable fields this binding tracks.
        super(bindingComponent, view, 0);
        avatarImage = avatarImage2;
        titleView = titleView2;
    }

    public abstract void setBean(ContentRecord contentRecord);
}
