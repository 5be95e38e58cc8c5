/*
 * Binds a language row, whose label text and marker image are driven by a String label and a
 * Boolean flag. setLabel marks bit 0x1, setFlag marks bit 0x2 and invalidateAll marks 0x4.
 * executeBindings reads and clears these bits under the lock and updates only the views whose
 * inputs changed. All three views are found by tag, because no id map is passed to mapBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextAdapter;
import app.common.BindingAdapters;

public final class ItemLanguageBinding extends SettingsBinding {
  public long mDirtyFlags = -1L;

  public final TextView mboundView1;
  public final ImageView mboundView2;

  public ItemLanguageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // Maps the layout's views once, then binds them.
  private ItemLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 38 is the label and id 33 is the flag; any other id returns false.
    if (38 == variableId) {
      setLabel((String) variable);
    }
    else if (33 == variableId) {
      setFlag((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFlag(Boolean Flag) {
    this.flag = Flag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the flag property 33, then schedules a rebind.
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public final void setLabel(String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the label property 38, then schedules a rebind.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String label = this.label;
    Boolean flag = this.flag;
    // 0x5 means the label or everything changed, and 0x6 means the flag or everything changed. For
    // example, after setFlag alone only the highlight and the image are updated, and the text is
    // left as it is.
    long labelFlags = dirtyFlags & 0x5L;
    long flagFlags = dirtyFlags & 0x6L;
    boolean flagBoolean;

    if (flagFlags != 0) {
        // A null flag unboxes to false, so both the highlight and the image receive false.
        flagBoolean = safeUnbox(flag);
    } else {
        flagBoolean = false;
    }
    if (flagFlags != 0) {
        // The same boolean drives both the text highlight and the image visibility.
        BindingAdapters.setHighlighted(this.mboundView1, flagBoolean);
        BindingAdapters.setVisible(this.mboundView2, flagBoolean);
    }
    if (labelFlags != 0) {
        TextAdapter.setText(this.mboundView1, label);
    }
  }
}
