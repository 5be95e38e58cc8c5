/*
 * Binds an ad slot in the vertical movie list that has no variables or expressions. It only hands
 * the root container to ContainerBinding and keeps dirty-flag bookkeeping. executeBindings just
 * clears the flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ContainerBinding;

public final class ItemMovieVerticalAdBinding
  extends ContainerBinding
{
  public long dirtyFlags;
  
  public ItemMovieVerticalAdBinding(Object paramObject, View paramView, ViewGroup paramViewGroup)
  {
    super(paramObject, paramView, paramViewGroup);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Every id is reported as accepted, although nothing is stored.
    return true;
  }

  /** The mapper's constructor: looks up the layout's ad view and binds it. */
  public ItemMovieVerticalAdBinding(DataBindingComponent bindingComponent, View root) {
    // The single slot 0 is the root, cast to ViewGroup as the container.
    this((Object) bindingComponent, root, (ViewGroup) mapBindings(bindingComponent, root, 1, null, null)[0]);
    setRootTag(root);
    invalidateAll();
  }
}
