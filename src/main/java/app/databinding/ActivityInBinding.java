/*
 * Binds a layout made of a home frame container and a bottom navigation view, and passes both
 * views up to BottomNavBinding. It declares no bound variables and observes no fields, so a
 * binding pass only sets and clears one dirty bit. mapBindings fills a three-slot array: slot 0 is
 * the root ConstraintLayout, and slots 1 and 2 are found through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityInBinding extends BottomNavBinding {
  /**
   * Maps each view id to its slot in the bindings array; the slot numbers must match the casts in
   * the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.homeFrameLayout, 1);
    sViewsWithIds.put(R.id.bottomNavView, 2);
  }

  /**
   * Starts nonzero, then the constructor's invalidateAll sets it to bit 1.
   */
  public long mDirtyFlags = -1L;

  public ActivityInBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Maps the layout's views once, then hands them to the base binding.
  private ActivityInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (BottomNavigationView) bindings[2], (FrameLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library find the binding again from
    // the view.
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, because the layout has no variables.
        return true;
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
    synchronized(this) {
        // Only clears the dirty bit, since there are no expressions to evaluate.
        mDirtyFlags = 0L;
    }
  }
}
