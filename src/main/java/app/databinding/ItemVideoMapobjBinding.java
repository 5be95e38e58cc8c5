/*
 * Binds a layout with one TextView to two variables: a Boolean flag passed to
 * BindingAdapters.setFlag and a String written as the view's text. Each setter stores its value,
 * sets its bit and schedules a rebind. executeBindings then applies only the parts whose bits are
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;

public final class ItemVideoMapobjBinding extends FlagTextBinding {
  public final TextView textView;
  /**
   * Bit 0x1 is the flag, 0x2 the text and 0x4 a full pass. The constructor sets -1, which
   * invalidateAll then replaces with 0x4.
   */
  public long dirtyFlags;

  public ItemVideoMapobjBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 is the root ConstraintLayout and 1 is the TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemVideoMapobjBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    dirtyFlags = -1L;

    ConstraintLayout layoutDescription = (ConstraintLayout) bindings[0];
    layoutDescription.setTag(null);

    textView = (TextView) bindings[1];
    textView.setTag(null);

    // Here R is the data-binding library's R, and its dataBinding id tags the root with this
    // binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setFlag(java.lang.Boolean flag) {
    this.flag = flag;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Id 22 matches the one setVariable routes to setFlag.
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public final void setText(java.lang.String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean flag = this.flag;
    java.lang.String text = this.text;

    // 5 is 0x4 | 0x1 and 6 is 0x4 | 0x2. safeUnbox turns a null flag into false, so an unset flag
    // is applied as false on a full pass.
    long dirtyFlags_0 = dirtyFlags & 5;
    boolean flagAndroidDatabindingCommonCommonKtzGetValue = false;
    if (dirtyFlags_0 != 0) {
      flagAndroidDatabindingCommonCommonKtzGetValue = ViewDataBinding.safeUnbox(flag);
    }

    long dirtyFlags_1 = dirtyFlags & 6;

    if (dirtyFlags_0 != 0) {
      BindingAdapters.setFlag(this.textView, flagAndroidDatabindingCommonCommonKtzGetValue);
    }
    if (dirtyFlags_1 != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 22 goes to setFlag and id 30 to setText. Any other id returns false.
    if (22 == variableId) {
      setFlag((java.lang.Boolean) variable);
    }
    else if (30 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
