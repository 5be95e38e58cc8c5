/*
 * Binds the live tab layout to the app view model: a label shows the localized live-TV string, and
 * the left frame's visibility follows the user's VIP state. The strings observable (field 0) and
 * the user bean observable (field 1) set dirty bits 1 and 2 through onFieldChange. Setting the
 * view model sets bit 8. executeBindings reads the snapshot and updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.screen.LiveFragment;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.bean.MJO;

public final class FragmentLiveBinding
  extends FramePairBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Bits: 1 strings, 2 user bean, 8 view model, 16 full rebind. Bit 4 is never set, because the
   * fragment variable is not stored.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // The fragment container has no expressions, so it is reached through slot 3 of the four-slot
    // bindings array.
    viewIdMap.put(R.id.id_fragment, 3);
  }
  
  public FragmentLiveBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, viewIdMap));
  }
  
  private FragmentLiveBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Slot 2 is the left frame, 3 the fragment container and 1 the label; the root in slot 0 only
    // has its tag cleared.
    super(paramDataBindingComponent, paramView, (FrameLayout)bindings[2], (FrameLayout)bindings[3], (TextView)bindings[1]);
    this.frameLeft.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.labelText.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    AppViewModel localAppViewModel = mViewModel;
    boolean bool = false;
    MJO localUserAccount = null;
    String str = null;
    // 0x1B is 16|8|2|1, so this block runs when either observable or the view model changed, or on
    // a full rebind.
    if ((l & 0x1B) != 0L)
    {
      if ((l & 0x19) != 0L)
      {
        ObservableValue<LocalizedStrings> localObservableValue1;
        if (localAppViewModel != null) {
          localObservableValue1 = localAppViewModel.userInfoState;
        } else {
          localObservableValue1 = null;
        }
        updateLiveDataRegistration(0, localObservableValue1);
        LocalizedStrings localLocalizedStrings;
        if (localObservableValue1 != null) {
          localLocalizedStrings = localObservableValue1.getValue();
        } else {
          localLocalizedStrings = null;
        }
        if (localLocalizedStrings != null) {
          str = localLocalizedStrings.getHome_live_tv();
        } else {
          str = null;
        }
      }
      else
      {
        str = null;
      }
      // 0x1A is 16|8|2: the user bean is reread on its own change, on a new view model or on a
      // full rebind.
      if ((l & 0x1A) != 0L)
      {
        ObservableValue<MJO> localObservableValue2;
        if (localAppViewModel != null) {
          localObservableValue2 = localAppViewModel.getUserBeanState();
        } else {
          localObservableValue2 = null;
        }
        updateLiveDataRegistration(1, localObservableValue2);
        if (localObservableValue2 != null) {
          localUserAccount = localObservableValue2.getValue();
        }
        if (localUserAccount != null) {
          bool = localUserAccount.isVip();
        }
        // After the flip, setVisible gets not-VIP. A VIP user yields false; a missing account or
        // observable leaves the default false, which flips to true.
        bool ^= true;
      }
    }
    if ((l & 0x1A) != 0L) {
      BindingAdapters.setVisible(this.frameLeft, bool);
    }
    if ((l & 0x19) != 0L) {
      TextViewBindingAdapter.setText(this.labelText, str);
    }
    // The label's flag options are constants, so they are set only on a full rebind.
    if ((l & 0x10) != 0L)
    {
      Boolean localBoolean = Boolean.TRUE;
      BindingAdapters.setFlags(this.labelText, localBoolean, null, null, null, localBoolean, null);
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
    boolean bool = false;
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1) {
        return false;
      }
      ObservableValue<?> localObservableValue1 = (ObservableValue<?>)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 2L;
          bool = true;
        }
      }
      return bool;
    }
    ObservableValue<?> localObservableValue2 = (ObservableValue<?>)paramObject;
    if (paramInt2 == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 1L;
        bool = true;
      }
    }
    return bool;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Id 16 is accepted, but the fragment is neither stored nor given a dirty bit, so it never
    // triggers a rebind.
    if (16 == paramInt)
    {
      LiveFragment localLiveFragment = (LiveFragment)paramObject;
    }
    else
    {
      if (15 != paramInt) {
        return false;
      }
      mViewModel = ((AppViewModel)paramObject);
      synchronized (this)
      {
        dirtyFlags |= 8L;
      }
      notifyPropertyChanged(15);
      requestRebind();
    }
    return true;
  }
}
