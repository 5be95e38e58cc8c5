/*
 * Abstract binding that holds the views of a profile row: an avatar, an icon, a title and a
 * subtitle, plus a ContentRecord variable field. A concrete subclass supplies the binding
 * behavior. The 0 passed to super registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.ContentRecord;

public abstract class ProfileItemBinding extends ViewDataBinding {
    public final ShapeableImageView imgAvatar;
    public final ImageView imgIcon;
    public ContentRecord movie;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public ProfileItemBinding(Object _bindingComponent, View _root,
                              ShapeableImageView imgAvatar, ImageView imgIcon, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, 0);
        this.imgAvatar = imgAvatar;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
