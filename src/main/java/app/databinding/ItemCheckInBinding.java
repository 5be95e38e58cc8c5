/*
 * Binds a check-in day item: a background image and an icon whose visibility follows the
 * CheckInDay's type, plus a day text found by id. setInfo stores the item and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings reads and clears the bits and refreshes both images
 * when either bit is set. No fields are observed, so only a new setInfo or an invalidateAll causes
 * a refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

import app.common.BindingAdapters;
import to.load.tigtog.bean.CheckInDay;

public final class ItemCheckInBinding extends HeaderBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 3 is found by id; slots 1 and 2 are the tagged images.
    sViewsWithIds.put(R.id.tvDay, 3);
  }

  public long mDirtyFlags = -1L;

  public ItemCheckInBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Maps the layout's views once, then hands them to the base binding.
  private ItemCheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    this.ivBackground.setTag(null);
    this.ivIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 3 is the CheckInDay; any other id returns false.
    if (3 == variableId) {
      setInfo((CheckInDay) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setInfo(CheckInDay Info) {
    this.info = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 3, then schedules the rebind.
    notifyPropertyChanged(3);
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
    CheckInDay info = this.info;
    // 0x3 combines the info bit and the all-dirty bit.
    long infoFlags = dirtyFlags & 0x3L;
    boolean typeEq1 = false;
    boolean typeNotNull;

    if (infoFlags != 0) {
        Integer type;
        if (info != null) {
            type = info.getType();
        } else {
            type = null;
        }
        typeNotNull = (type) != (null);
        // safeUnbox turns a null type into 0. For example, type 1 makes both flags true. Type 2
        // gives typeEq1 false and typeNotNull true. A null type or a null info gives both false.
        if (safeUnbox(type) == 1) {
            typeEq1 = true;
        }
    } else {
        typeNotNull = false;
    }
    if (infoFlags != 0) {
        // The background follows type 1 only, while the icon follows any non-null type.
        BindingAdapters.setVisible(this.ivBackground, typeEq1);
        BindingAdapters.setVisible(this.ivIcon, typeNotNull);
    }
  }
}
