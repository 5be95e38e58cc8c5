/*
 * Declares the binding shape for an avatar layout: one final shaped image view plus an ActorBean
 * variable, whose setter a concrete subclass must supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.ActorBean;

public abstract class AvatarBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public ActorBean mBean;
    public AvatarBinding(Object bindingComponent, View root
        , ShapeableImageView avatarImage
        ) {
        // The base is told to track zero observable fields.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
    }
    public abstract void setBean(ActorBean bean);
}
