/*
 * Binds the exit confirmation dialog. Three localized strings fill the question and the two
 * buttons, an MREC ad container is shown only for non-VIP accounts, and the buttons call back into
 * the dialog. Bit 0x1 means the localized strings changed, 0x2 the account changed, 0x4 a new
 * dialog, 0x8 a new view model and 0x10 a full refresh. executeBindings copies and clears the
 * flags under the lock, then refreshes only the views whose mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.dialog.ExitDialog;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.bean.MJO;
import to.load.tigtog.ui.view.MrecAdContainer;

public final class DialogExitBinding extends ComponentBaseBinding implements ClickListener.ClickHandler {
    /**
     * Starts as all ones, then the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;
    public final MrecAdContainer vipView;
    public final TextView questionView;
    public final TextView confirmView;
    public final TextView cancelView;
    /**
     * Id 2 dismisses and id 1 confirms; both listeners are installed only during a full refresh.
     */
    public final ClickListener cancelListener;
    public final ClickListener confirmListener;


    public DialogExitBinding(DataBindingComponent bindingComponent, View root) {
        // Five tagged views fill slots 0 to 4; no untagged views are mapped, so the id map is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null,
                null));
    }

    // Takes the views found by mapBindings
    private DialogExitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: local id 0 is the text state and 1 is the account state, matching
        // the cases in onFieldChange().
        super(root, 2, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.vipView = (MrecAdContainer) bindings[1];
        this.vipView.setTag(null);
        this.questionView = (TextView) bindings[2];
        this.questionView.setTag(null);
        this.confirmView = (TextView) bindings[3];
        this.confirmView.setTag(null);
        this.cancelView = (TextView) bindings[4];
        this.cancelView.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        cancelListener = new ClickListener(this, 2);
        confirmListener = new ClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        switch (fieldId) {
            // Id 16 is the dialog and 15 the view model; unknown ids fall through to return false.
            case 16:
                // Binding Variable = itemModel
                final ExitDialog bindingItemModel = (ExitDialog) value;
                this.itemModel = bindingItemModel;
                synchronized (this) {
                    // No executeBindings mask contains 0x4, because the dialog is read only when a
                    // button is clicked; the bit still makes hasPendingBindings true until the
                    // next pass.
                    mDirtyFlags |= 0x4L;
                }
                this.notifyPropertyChanged(16);
                this.requestRebind();
                return true;

            case 15:
                // Binding Variable = viewModel
                final AppViewModel bindingViewModel = (AppViewModel) value;
                this.viewModel = bindingViewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                this.notifyPropertyChanged(15);
                this.requestRebind();
                return true;

        }
        return false;
    }

    @Override
    public final void onClick(final int sourceId) {
        final ExitDialog lstnrOnCnclkItemModel;
        final ExitDialog lstnrOnCnfrmItemModel;
        switch (sourceId) {
            case 2:
                lstnrOnCnclkItemModel = this.itemModel;
                if (lstnrOnCnclkItemModel != null) {
                    // dismissAllowingStateLoss closes the dialog even after its state has been
                    // saved, when a plain dismiss would throw.
                    lstnrOnCnclkItemModel.dismissAllowingStateLoss();
                }
                break;
            case 1:
                lstnrOnCnfrmItemModel = this.itemModel;
                if (lstnrOnCnfrmItemModel != null) {
                    // The confirm callback runs before the dismiss and is skipped when it is null;
                    // the dialog is dismissed either way.
                    final kotlin.jvm.functions.Function0<kotlin.Unit> data = lstnrOnCnfrmItemModel.onExitConfirmed;
                    if (data != null) {
                        data.invoke();
                    }
                    lstnrOnCnfrmItemModel.dismissAllowingStateLoss();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalizedStrings localizedStrings = null;
        ObservableValue<LocalizedStrings> viewModelUserInfoState = null;
        String strCancel = null;
        boolean notVip = false;
        String strConfirm = null;
        AppViewModel viewModel = this.viewModel;
        ObservableValue<MJO> viewModelUserBeanState = null;
        String strDialogContent = null;
        MJO userAccount = null;

        // 0x1b is the union of the two inner masks, 0x19 for the strings and 0x1a for the account.
        // For example, an account change alone gives flags 0x2: 0x2 & 0x1a is nonzero, so the ad
        // visibility refreshes, while 0x2 & 0x19 is zero and the texts are left untouched.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfoState
                    viewModelUserInfoState = viewModel.userInfoState;
                }
                // Registers userInfoState as local field 0; with no view model it passes null.
                updateLiveDataRegistration(0, viewModelUserInfoState);

                if (viewModelUserInfoState != null) {
                    // read the current value of viewModel.userInfoState
                    localizedStrings = viewModelUserInfoState.d();
                }
                if (localizedStrings != null) {
                    strDialogContent = localizedStrings.getHome_are_you_sure_you_want_to_exit_app();
                    strConfirm = localizedStrings.getC_confirm();
                    strCancel = localizedStrings.getC_cancel();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userBeanState
                    viewModelUserBeanState = viewModel.getUserBeanState();
                }
                // Registers the account state as local field 1, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelUserBeanState);

                if (viewModelUserBeanState != null) {
                    // read the current value of viewModel.userBeanState
                    userAccount = viewModelUserBeanState.d();
                }
                // read !viewModel.userBeanState.getValue().isVip(); no account counts as not VIP
                notVip = !(userAccount != null ? userAccount.isVip() : false);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shown when notVip is true, which includes having no view model or no account.
            BindingAdapters.setVisible(this.vipView, notVip);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, strDialogContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, strConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, strCancel);
        }
        // Only a full refresh installs the listeners, since they read itemModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setClickListener(this.confirmView, 0, this.confirmListener);
            BindingAdapters.setClickListener(this.cancelView, 0, this.cancelListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 rather than ORing, because that bit alone selects every block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserInfoState((ObservableValue<LocalizedStrings>) observable, fieldId);
            case 1:
                return onChangeViewModelUserBeanState((ObservableValue<MJO>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserInfoState(ObservableValue<LocalizedStrings> ViewModelUserInfoState, int fieldId) {
        // Only field id 0 marks the strings dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserBeanState(ObservableValue<MJO> ViewModelUserBeanState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
