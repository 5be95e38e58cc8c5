/*
 * Binds the video reminder screen's title bar, tabs and pager to a VideoReminderActivity and an
 * AppViewModel. setVariable stores either object and marks a dirty bit. The two field callbacks
 * mark bits when the activity's badgeVisible LiveData or the view model's userInfoState changes.
 * executeBindings reads and clears those bits under the lock and uses them to choose which views
 * to refresh. Clicks on the icon and action images return through ClickListener objects to
 * onClick, keyed by ids 1 and 2. The dirty bits are 0x1 userInfoState, 0x2 badgeVisible, 0x4
 * activity, 0x8 view model and 0x10 everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.app.R;
import com.google.android.material.tabs.TabLayout;

import adapters.TextAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.request.ViewModelLauncher;
import screen.ReminderRequestBlock;
import screen.ReminderSuccessBlock;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.VideoReminderActivity;

public final class ActivityVideoReminderBinding extends FragmentTabPagerBinding implements ClickListener.ClickHandler {
  /**
   * Slots 4 to 6 are found by id; slots 1 to 3 are tagged views, and the constructor's casts rely
   * on those slot numbers.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.clTitle, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }

  /**
   * In executeBindings, callback id 2 is attached to the action image and id 1 to the icon image;
   * onClick switches on these ids.
   */
  public final ClickListener mCallback2;
  public final ClickListener mCallback1;

  /**
   * Starts nonzero, then the constructor's invalidateAll sets it to the 0x10 all-dirty bit.
   */
  public long mDirtyFlags = -1L;

  public ActivityVideoReminderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Maps the layout's views once, then hands them to the base binding.
  private ActivityVideoReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TabLayout) bindings[5], (ImageView) bindings[3],
        (TextView) bindings[2], (ViewPager2) bindings[6]);
    ConstraintLayout titleLayout = (ConstraintLayout) bindings[4];
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.actionImage.setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Both callbacks are created before invalidateAll schedules the first pass, and that pass
    // attaches them to the images.
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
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
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Variable id 16 is the activity (bit 0x4) and id 15 is the view model (bit 0x8). Any other
      // id returns false, so the caller knows the value was not taken.
      if (16 == variableId) {
            mActivity = (VideoReminderActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        else if (15 == variableId) {
            mViewModel = (AppViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
            // Local field id 0 is userInfoState and id 1 is badgeVisible, matching the ids passed
            // to updateLiveDataRegistration.
            case 0 :
        return onChangeUserInfoState((ObservableValue) object, fieldId);
            case 1 :
        return onChangeBadgeVisible((MutableLiveData) object, fieldId);
        default:
            return false;
    }
  }

  private boolean onChangeUserInfoState(ObservableValue userInfoState, int fieldId) {
    // Only field id 0 counts as a change of the whole value; any other field id returns false and
    // marks nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBadgeVisible(MutableLiveData badgeVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VideoReminderActivity activity = this.mActivity;
    AppViewModel viewModel = this.mViewModel;
    // 0x16 combines the all-dirty, activity and badgeVisible bits. For example, setting only the
    // view model (0x8) leaves this zero, so the badge is not touched.
    long badgeFlags = dirtyFlags & 0x16L;
    String viewModelUserInfoStateGetVideoReminderTitle = null;
    boolean badgeVisibleValue;

    if (badgeFlags != 0) {
        LiveData viewModelBadgeVisible;
        if (activity != null) {
            viewModelBadgeVisible = activity.badgeVisible;
        } else {
            viewModelBadgeVisible = null;
        }
        // Registers field 1 on the current activity's LiveData, replacing the previous
        // registration; a null value unregisters it.
        updateLiveDataRegistration(1, viewModelBadgeVisible);
        // safeUnbox turns a null value, or a missing LiveData, into false.
        badgeVisibleValue = safeUnbox(viewModelBadgeVisible != null ? (Boolean) viewModelBadgeVisible.getValue() : null);
    } else {
        badgeVisibleValue = false;
    }
    // 0x19 combines the all-dirty, view model and userInfoState bits.
    long titleFlags = dirtyFlags & 0x19L;
    if (titleFlags != 0) {
        ObservableValue<LocalizedStrings> viewModelUserInfoState;
        if (viewModel != null) {
            viewModelUserInfoState = viewModel.userInfoState;
        } else {
            viewModelUserInfoState = null;
        }
        updateLiveDataRegistration(0, viewModelUserInfoState);
        LocalizedStrings viewModelUserInfoStateGetValue;
        if (viewModelUserInfoState != null) {
            viewModelUserInfoStateGetValue = viewModelUserInfoState.getValue();
        } else {
            viewModelUserInfoStateGetValue = null;
        }
        if (viewModelUserInfoStateGetValue != null) {
            // The title stays null when the view model, its state or the state's value is null.
            viewModelUserInfoStateGetVideoReminderTitle = viewModelUserInfoStateGetValue.getVideo_reminder_title();
        }
    }
    // Click listeners are attached only on a full rebind, which means once per invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {
        BindingAdapters.setOnClick(this.iconImage, 0, mCallback1);
        BindingAdapters.setOnClick(this.actionImage, 0, mCallback2);
    }
    if (badgeFlags != 0) {
        BindingAdapters.setVisible(this.actionImage, badgeVisibleValue);
    }
    if (titleFlags != 0) {
        TextAdapter.setText(this.titleText, viewModelUserInfoStateGetVideoReminderTitle);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    VideoReminderActivity activity = this.mActivity;

    // Id 2 (action image) starts a reminder request through ViewModelLauncher, with a success
    // block built from the activity. Id 1 (icon image) finishes the activity. When no activity is
    // set, a click does nothing.
    switch(sourceId) {
        case 2: {
            if (activity != null) {
                ViewModelLauncher.launch(activity, new ReminderRequestBlock(1, null), null,
                    new ReminderSuccessBlock(activity));
            }
            break;
        }
        case 1: {
            if (activity != null) {
                activity.finish();
            }
            break;
        }
    }
  }
}
