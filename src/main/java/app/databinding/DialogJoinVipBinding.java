/*
 * Binds the join-VIP dialog's buttons, check box and texts to a JoinVipDialog and an AppViewModel.
 * It also decides what a button press does, based on the dialog's mode and the AppConfig counters.
 * setVariable stores the dialog or the view model, and the field callbacks mark bits when
 * userInfoState or the dialog's loadingState changes. executeBindings reads and clears the bits,
 * then refreshes only the affected views. The check box is two-way: loadingState sets its state,
 * and checkedListener writes the user's changes back. The dirty bits are 0x1 userInfoState, 0x2
 * loadingState, 0x4 dialog, 0x8 view model and 0x10 everything.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.R;

import adapters.TextAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppConfig;
import app.config.AppViewModel;
import app.dialog.JoinVipDialog;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.VipActivity;

public final class DialogJoinVipBinding extends ConfirmDialogBaseBinding implements ClickListener.ClickHandler {
  /**
   * Slots 4 to 6 are looked up by id; slots 1 to 3 are the tagged buttons and check box.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgIcon, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvContent, 6);
  }

  /**
   * In executeBindings, id 1 is attached to the cancel button and id 2 to the confirm button.
   */
  public final ClickListener mCallback2;
  public final ClickListener mCallback1;

  /**
   * Starts nonzero, then the constructor's invalidateAll sets it to the 0x10 all-dirty bit.
   */
  public long mDirtyFlags = -1L;

  public DialogJoinVipBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Maps the layout's views once, then hands them to the base binding.
  private DialogJoinVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2], (CheckBox) bindings[3],
        (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.checkBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      // Variable id 16 is the dialog (bit 0x4) and id 15 is the view model (bit 0x8); any other id
      // returns false.
      if (16 == variableId) {
            mDialog = (JoinVipDialog) variable;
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
  public final void onClick(int sourceId) {
    // On id 2 (confirm), the action depends on the mode. Modes 1 and 2 compare a use counter with
    // its free limit, mode 4 always opens VipActivity, and mode 3 only saves the check box choice.
    // Afterwards the dialog is dismissed whatever the mode.
    if (sourceId != 1) {
      if (sourceId == 2) {
        JoinVipDialog dialog = this.mDialog;
        if (dialog != null) {
          kotlin.jvm.functions.Function0<kotlin.Unit> onContinue = dialog.getOnFinish();
          int type = dialog.getMode();
          if (type == 1) {
            AppConfig settings = AppConfig.INSTANCE;
            int count = settings.getCastCount();
            // Below the limit, the dialog's onFinish callback runs; otherwise VipActivity opens.
            // For example, a cast count of 2 with a free count of 3 runs onFinish, while 3 against
            // 3 opens VipActivity. If the callback is null, nothing runs below the limit.
            if (count < settings.getFreeCastCount()) {
              if (onContinue != null) {
                onContinue.invoke();
              }
            } else {
              dialog.startActivity(new Intent(dialog.getContext(), VipActivity.class));
            }
          } else if (type == 2) {
            AppConfig settings = AppConfig.INSTANCE;
            int count = settings.getDownloadCount();
            // Downloads follow the same rule: a download count below the free download count runs
            // onFinish, and otherwise VipActivity opens.
            if (count < settings.getFreeDownloadCount()) {
              if (onContinue != null) {
                onContinue.invoke();
              }
            } else {
              dialog.startActivity(new Intent(dialog.getContext(), VipActivity.class));
            }
          } else if (type == 4) {
            dialog.startActivity(new Intent(dialog.getContext(), VipActivity.class));
          } else if (type == 3) {
            AppConfig settings = AppConfig.INSTANCE;
            Boolean checked = dialog.loadingState.getValue();
            // A ticked box stores false. An unticked box, or a null state, stores true in
            // setShouldShowVipDialogAfterHideAd.
            boolean showAgain = !(checked == null ? Boolean.FALSE : checked);
            settings.setShouldShowVipDialogAfterHideAd(showAgain);
          }
          dialog.dismiss();
        }
      }
    } else {
      // On cancel, mode 3 saves the check box choice the same way and then opens VipActivity; any
      // other mode just dismisses the dialog.
      JoinVipDialog dialog = this.mDialog;
      if (dialog != null) {
        if (dialog.getMode() == 3) {
          AppConfig settings = AppConfig.INSTANCE;
          Boolean checked = dialog.loadingState.getValue();
          boolean showAgain = !(checked == null ? Boolean.FALSE : checked);
          settings.setShouldShowVipDialogAfterHideAd(showAgain);
          dialog.startActivity(new Intent(dialog.getContext(), VipActivity.class));
        }
        dialog.dismiss();
      }
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
            // Local field 0 is userInfoState and field 1 is loadingState, as registered in
            // executeBindings.
            case 0 :
        return onChangeUserInfoState((ObservableValue) object, fieldId);
            case 1 :
        return onChangeLoadingState((MutableLiveData) object, fieldId);
        default:
            return false;
    }
  }

  private boolean onChangeUserInfoState(ObservableValue userInfoState, int fieldId) {
    // Only field id 0 marks the value dirty; any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingState(MutableLiveData loadingState, int fieldId) {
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
        // Copying and clearing under the lock means bits set during this pass survive for the next
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    JoinVipDialog dialog = this.mDialog;
    AppViewModel viewModel = this.mViewModel;
    // 0x16 combines the all-dirty, dialog and loadingState bits.
    long checkedFlags = dirtyFlags & 0x16L;
    boolean AndroidxDatabindingViewDataBindingSafeUnboxDialogLoadingStateGetValue;

    if (checkedFlags != 0) {
        LiveData dialogLoadingState;
        if (dialog != null) {
            dialogLoadingState = dialog.loadingState;
        } else {
            dialogLoadingState = null;
        }
        // Registers field 1 on the current dialog's loadingState; a null dialog unregisters it.
        updateLiveDataRegistration(1, dialogLoadingState);
        // A null or missing value unboxes to false, so the box is shown unticked.
        AndroidxDatabindingViewDataBindingSafeUnboxDialogLoadingStateGetValue = safeUnbox(
            dialogLoadingState != null ? (Boolean) dialogLoadingState.getValue() : null);
    } else {
        AndroidxDatabindingViewDataBindingSafeUnboxDialogLoadingStateGetValue = false;
    }
    // 0x19 combines the all-dirty, view model and userInfoState bits.
    long textFlags = dirtyFlags & 0x19L;
    String VipDialogNotShowAgain;
    if (textFlags != 0) {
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
            VipDialogNotShowAgain = viewModelUserInfoStateGetValue.getVip_dialog_not_show_again();
        } else {
            VipDialogNotShowAgain = null;
        }
    } else {
        VipDialogNotShowAgain = null;
    }
    if ((dirtyFlags & 0x10L) != 0) {
        BindingAdapters.setOnClick(this.cancelButton, 0, mCallback1);
        BindingAdapters.setOnClick(this.confirmButton, 0, mCallback2);
        CompoundButton checkBoxButton = this.checkBox;
        // checkedListener is already set at this point, because field initializers run before the
        // constructor body that calls invalidateAll.
        InverseBindingListener listener = checkedListener;
        if (listener == null) {
            checkBoxButton.setOnCheckedChangeListener(null);
        } else {
            // Each check change calls the inverse listener, which copies the box state into
            // loadingState.
            checkBoxButton.setOnCheckedChangeListener((button, checked) -> listener.onChange());
        }
    }
    if (checkedFlags != 0) {
        CompoundButton checkBoxButton = this.checkBox;
        // setChecked is called only when the box differs from loadingState, so a box that already
        // matches is left alone.
        if (checkBoxButton.isChecked() != AndroidxDatabindingViewDataBindingSafeUnboxDialogLoadingStateGetValue) {
            checkBoxButton.setChecked(AndroidxDatabindingViewDataBindingSafeUnboxDialogLoadingStateGetValue);
        }
    }
    if (textFlags != 0) {
        // The check box label is the localized vip_dialog_not_show_again string; it is null when
        // the view model or its state is missing.
        TextAdapter.setText(this.checkBox, VipDialogNotShowAgain);
    }
  }

  // Writes the check box state back into dialog.loadingState.
  public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box after the change. With no dialog, or no loadingState, the change is
            // dropped and nothing is stored.
            boolean checked = checkBox.isChecked();
            JoinVipDialog dialog = mDialog;
            if (dialog != null) {
                MutableLiveData<Boolean> dialogLoadingState = dialog.loadingState;
                if (dialogLoadingState != null) {
                    dialogLoadingState.setValue(checked);
                }
            }
        }
    };
}
