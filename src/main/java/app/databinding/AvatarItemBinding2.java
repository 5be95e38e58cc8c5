/*
 * Abstract data-binding base for a row that shows a ShapeableImageView and a TextView filled from
 * a TrailerBean item. A concrete subclass supplies setItem and the binding logic. It passes zero
 * observable slots to the library, so nothing here is watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.TrailerBean;

public abstract class AvatarItemBinding2 extends ViewDataBinding {
    public final ShapeableImageView avatarView;

    public final TextView nameView;

    public TrailerBean item;

    public AvatarItemBinding2(final Object bindingComponent, final View view, final ShapeableImageView avatarView, final TextView nameView)
    {
        super(bindingComponent, view, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public abstract void setItem(TrailerBean item);
}
