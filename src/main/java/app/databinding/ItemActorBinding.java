/*
 * Binds one actor list item: the bean's avatar URL is loaded into the shaped image with a
 * default-movie drawable as the fallback, and the bean's name goes to the text view. setBean
 * (variable id 3) sets bit 1 and invalidateAll sets bit 2; executeBindings acts when either is
 * set. No observables are registered, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import to.load.tigtog.bean.ActorBean;

public final class ItemActorBinding
  extends AvatarBinding
{
  public long dirtyFlags = -1L;
  public final TextView durationText;
  
  public ItemActorBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Three slots: the root, the avatar image (1) and the name text (2); no id map is needed.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }
  
  private ItemActorBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (ShapeableImageView)bindings[1]);
    this.avatarImage.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.durationText = ((TextView)bindings[2]);
    this.durationText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    ActorBean localActorBean = mBean;
    String imageUrl = null;
    String str1;
    int i;
    // A null bean still binds: the name and the URL go out as null, and the placeholder drawable
    // is still passed.
    if ((l & 0x3) != 0L)
    {
      i = com.fenvatra.R.drawable.img_default_movie;
      if (localActorBean != null)
      {
        str1 = localActorBean.name;
        imageUrl = localActorBean.avatar;
      }
      else
      {
        str1 = null;
      }
    }
    else
    {
      i = 0;
      str1 = null;
    }
    if ((l & 0x3) != 0L)
    {
      BindingAdapters.loadImage(this.avatarImage, imageUrl, i);
      TextViewBindingAdapter.setText(this.durationText, str1);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = dirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final void setBean(ActorBean paramActorBean)
  {
    mBean = paramActorBean;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    // 3 is the bean property's id, the same one setVariable dispatches on.
    notifyPropertyChanged(3);
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool;
    if (3 == paramInt)
    {
      setBean((ActorBean)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
