/*
 * Binding for a single-TextView layout with no variables and no observed fields. executeBindings
 * only clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public final class ItemHomeHotTextBinding extends SingleTextBinding {
  /**
   * Holds 0x1 from invalidateAll until executeBindings clears it.
   */
  public long dirtyFlags;

  public ItemHomeHotTextBinding(Object _bindingComponent, View root,
      TextView textView) {
    super(_bindingComponent, root, textView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id but stores nothing, so any variable set on this layout has no
    // effect.
    return true;
  }

    /** The mapper's constructor: looks up the layout's one bound view and binds it. */
    public ItemHomeHotTextBinding(DataBindingComponent bindingComponent, View root) {
        this((Object) bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Tags the root with this binding. invalidateAll then queues one empty pass.
        setRootTag(root);
        invalidateAll();
    }
}
