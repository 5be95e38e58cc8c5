/*
 * Base binding for an avatar list item. It keeps the image and name views plus the bound
 * ContentRecord, has zero observed-field slots, and leaves setAvatarItem to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.ContentRecord;

public abstract class AvatarItemBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;

    public final TextView nameText;
    public ContentRecord avatarItem;

    public AvatarItemBinding(Object bindingComponent, View root, ShapeableImageView avatarImage, TextView nameText) {

        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public abstract void setAvatarItem(ContentRecord avatarItem);
}
