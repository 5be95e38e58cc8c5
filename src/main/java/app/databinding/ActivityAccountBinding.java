/*
 * Binds the account screen. It copies localized labels, plus the user's account name, e-mail and
 * set-account flag, from an AppViewModel onto the views, and it routes four click callbacks to the
 * bound AccountActivity. Setters and observable changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock and re-runs only the
 * groups whose mask shares a bit with them. Bit 1 is the strings observable, 2 the user
 * observable, 4 the activity, 8 the view model, and 16 the full bind that also attaches the click
 * listeners.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.bean.MJO;
import to.load.tigtog.ui.AccountActivity;
import to.load.tigtog.ui.SetAccountActivity;
import to.load.tigtog.ui.SetEmailActivity;
import to.load.tigtog.ui.UpdatePasswordActivity;

public final class ActivityAccountBinding extends AccountFormBinding implements ClickListener.ClickHandler {

    /**
     * Views that have an id but no binding expression are placed in slots 13 and 14 of the array
     * that mapBindings returns; slots 0 to 12 are filled from the layout's own binding markers.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 13);
        sViewsWithIds.put(R.id.imageView15, 14);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16; every
     * read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final ImageView ivBack;
    public final TextView tvEmailLabel;
    public final TextView tvTips;
    public final ImageView ivArrow;
    public final TextView tvChangePassword;
    /**
     * Each ClickListener wraps this binding with a fixed sourceId, so one onClick method serves
     * all four clickable views.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;
    public final ClickListener mCallback3;

    public ActivityAccountBinding(DataBindingComponent bindingComponent, View view) {
        // 15 is the slot count, covering indexes 0 to 14, which matches the highest id slot in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private ActivityAccountBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Each index must match the slot the layout assigned to that view; a wrong index fails
        // here with a ClassCastException.
        super(bindingComponent, view, (ConstraintLayout) mapBindings[3], (ConstraintLayout) mapBindings[7],
                (ConstraintLayout) mapBindings[9], (ConstraintLayout) mapBindings[13], (ImageView) mapBindings[14],
                (TextView) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[11],
                (TextView) mapBindings[2]);
        // Each mapped view's tag is cleared once mapBindings has read it.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) this.firstView).setTag(null);
        ((ConstraintLayout) this.secondView).setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.ivBack = (ImageView) mapBindings[1];
        this.ivBack.setTag(null);
        this.tvEmailLabel = (TextView) mapBindings[10];
        this.tvEmailLabel.setTag(null);
        this.tvTips = (TextView) mapBindings[12];
        this.tvTips.setTag(null);
        this.ivArrow = (ImageView) mapBindings[6];
        this.ivArrow.setTag(null);
        this.tvChangePassword = (TextView) mapBindings[8];
        this.tvChangePassword.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((TextView) this.extraView).setTag(null);
        // Storing this instance under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids passed here are the sourceIds that onClick dispatches on.
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        // This must run after the four callbacks exist, because the full bind (bit 16) passes them
        // to the views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 4 (the activity), which no binding group
        // reads.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because every mask used in executeBindings (27, 25,
            // 26, 16) contains 16, so this one bit re-runs every group.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the strings observable and 1 is the user observable, as registered in
        // executeBindings; fieldId 0 is a whole-value change, and any other fieldId returns false
        // without marking anything.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableValue accountValue = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableValue stringsValue = (ObservableValue) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 16 carries the AccountActivity and id 15 the AppViewModel; any other id returns false
        // and leaves the flags untouched.
        if (16 == variableId) {
            this.data = (AccountActivity) variable;
            synchronized (this) {
                // The activity bit is in no mask, so swapping the activity re-runs no binding.
                // onClick reads mActivity at click time.
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (15 != variableId) {
            return false;
        } else {
            this.viewModel = (AppViewModel) variable;
            synchronized (this) {
                // Bit 8 is in masks 25 and 26, so a new view model re-reads both observables and
                // moves both registrations to it.
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return true;
    }

    // 1: back, 2: set account, 3: change password, 4: set e-mail
    @Override
    public final void onClick(int sourceId) {
        // Every branch reads data when the click happens, and does nothing while no activity is
        // bound.
        if (sourceId == 1) {
            Activity activity = (AccountActivity) this.data;
            if (activity != null) {
                activity.finish();
            }
        } else if (sourceId == 2) {
            Activity activity = (AccountActivity) this.data;
            // The set-account screen opens only while the user has not set an account; this check
            // reads the shared AppViewModel instance, not the bound viewModel.
            if (activity != null && !AppViewModel.sharedInstance.getUserBeanState().getValue().isSetAccount()) {
                activity.startActivity(new Intent(activity, SetAccountActivity.class));
            }
        } else if (sourceId == 3) {
            Activity activity = (AccountActivity) this.data;
            if (activity != null) {
                activity.startActivity(new Intent(activity, UpdatePasswordActivity.class));
            }
        } else if (sourceId == 4) {
            Activity activity = (AccountActivity) this.data;
            if (activity != null) {
                activity.startActivity(new Intent(activity, SetEmailActivity.class));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // the bind sets new bits and schedules another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppViewModel appViewModel = this.viewModel;
        String account_tips_account;
        String account_email;
        String settings_accounts_and_security;
        boolean setAccount;
        boolean notSetAccount;
        String account;
        String account_change_password;
        String accountName;
        String email;
        // 27 is 16|8|2|1. For example, a user-only change gives j = 2: the 25 test fails, so the
        // labels stay null, while the 26 test passes and reads the user.
        if ((27L & j) != 0L) {
            // The break skips the null assignments below once strings are loaded; falling out of
            // the block, whether because strings are null or because mask 25 was not hit, nulls
            // all five labels.
            strings:
            {
                if ((j & 25L) != 0L) {
                    ObservableValue<LocalizedStrings> observableValue = appViewModel != null ? appViewModel.userInfoState : null;
                    // Re-points local field 0 at the current observable so that its changes reach
                    // onFieldChange(0, ...); passing null drops the registration.
                    updateLiveDataRegistration(0, observableValue);
                    LocalizedStrings localizedStrings = observableValue != null ? observableValue.getValue() : null;
                    if (localizedStrings != null) {
                        account_tips_account = localizedStrings.getAccount_tips_account();
                        account_email = localizedStrings.getAccount_email();
                        settings_accounts_and_security = localizedStrings.getSettings_accounts_and_security();
                        account_change_password = localizedStrings.getAccount_change_password();
                        account = localizedStrings.getAccount();
                        break strings;
                    }
                }
                account = null;
                account_tips_account = null;
                account_email = null;
                settings_accounts_and_security = null;
                account_change_password = null;
            }
            if ((j & 26L) != 0L) {
                ObservableValue<MJO> observableValue2 = appViewModel != null ? appViewModel.getUserBeanState() : null;
                updateLiveDataRegistration(1, observableValue2);
                MJO userAccount = observableValue2 != null ? observableValue2.getValue() : null;
                if (userAccount != null) {
                    email = userAccount.getEmail();
                    setAccount = userAccount.isSetAccount();
                    accountName = userAccount.getAccount();
                } else {
                    setAccount = false;
                    accountName = null;
                    email = null;
                }
                // With no user value, setAccount stays false, so notSetAccount is true: the root
                // stays enabled and the arrow stays visible.
                notSetAccount = !setAccount;
            } else {
                setAccount = false;
                notSetAccount = false;
                email = null;
                accountName = null;
            }
        } else {
            setAccount = false;
            notSetAccount = false;
            email = null;
            account_change_password = null;
            accountName = null;
            account_tips_account = null;
            account_email = null;
            account = null;
            settings_accounts_and_security = null;
        }
        // For example, if isSetAccount is true, the root is disabled, the arrow is hidden, and
        // firstView and secondText become visible, with secondText showing the account name.
        if ((26L & j) != 0L) {
            BindingAdapters.setEnabled(this.rootLayout, notSetAccount);
            BindingAdapters.setVisible((ConstraintLayout) this.firstView, setAccount);
            BindingAdapters.setVisible(this.ivArrow, notSetAccount);
            BindingAdapters.setVisible(this.secondText, setAccount);
            TextViewBindingAdapter.setText(this.secondText, accountName);
            TextViewBindingAdapter.setText(this.thirdText, email);
        }
        // Listeners are attached only on a full bind, meaning the constructor's bind or a later
        // invalidateAll.
        if ((j & 16L) != 0L) {
            BindingAdapters.setOnClickListener(this.rootLayout, 0, this.mCallback2);
            BindingAdapters.setOnClickListener((ConstraintLayout) this.firstView, 0, this.mCallback3);
            BindingAdapters.setOnClickListener((ConstraintLayout) this.secondView, 0, this.mCallback4);
            BindingAdapters.setOnClickListener(this.ivBack, 0, this.mCallback1);
        }
        // Labels change only under mask 25, so a user-only change (bit 2) leaves the text set by
        // the last strings pass.
        if ((j & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEmailLabel, account_email);
            TextViewBindingAdapter.setText(this.tvTips, account_tips_account);
            TextViewBindingAdapter.setText(this.tvChangePassword, account_change_password);
            TextViewBindingAdapter.setText(this.firstText, account);
            TextViewBindingAdapter.setText((TextView) this.extraView, settings_accounts_and_security);
        }
    }
}
