/*
 * Abstract binding for a list row with one ShapeableImageView. Subclasses supply setItem, which
 * sets the ActorBean item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.ActorBean;

public abstract class ListItemBinding extends ViewDataBinding {
  public ActorBean item;

  public final ShapeableImageView avatarView;

  public ListItemBinding(Object _bindingComponent, View _root,
                            ShapeableImageView avatarView
  ) {
    // Zero observer slots, because this base observes nothing.
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
  }

  public abstract void setItem(ActorBean item);
}
