/*
 * Binds the email login screen's views to an AccountViewModel, an AppViewModel and the hosting
 * LoginActivity2. Setters and LiveData observers never touch views directly. They OR a bit into
 * mDirtyFlags and request a rebind, and executeBindings later takes a snapshot of those bits and
 * updates only the views the bits cover. Text typed into the two EditTexts flows back into the
 * view model through inverse listeners. Clicks arrive in onClick with the sourceId fixed when each
 * ClickListener was built. Localized labels come from the AppViewModel's userInfoState and are
 * reapplied whenever it or the AppViewModel changes.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.b.R;

import app.viewmodel.AccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.common.TouchListeners;
import app.dialog.ActionRunner;
import app.request.ViewModelLauncher;
import login.GetCodeCallback;
import app.screen.ConfirmClickCoroutine5;
import app.screen.SaveLaunchSetup;
import app.config.AppViewModel;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.LoginActivity2;
import to.load.tigtog.ui.RegisterActivity;
import to.load.tigtog.ui.ResetPasswordActivity;

/**
 * The views and variables used here but not declared here are inherited from the superclass:
 * loginButton, the two EditTexts, emailLogin, forgotPassword, phonePasswordLogin,
 * mAccountViewModel, mActivity and mAppViewModel.
 */
public final class ActivityELoginBinding extends ActivityELoginBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps layout ids to slots in the bindings array for views found by id rather than by binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout clRoot;
    public final TextView clear;
    public final ClickListener emailListener;
    public final ClickListener getCodeListener;
    public final TextView getCodeView;
    public final ImageView imageView;
    public final ClickListener loginCallback;
    public final ClickListener backListener;
    public final InverseBindingListener mboundView10androidTextAttrChanged;
    public final InverseBindingListener mboundView11androidTextAttrChanged;
    public final ConstraintLayout mboundView2;
    public final ClickListener passwordListener;
    public final ClickListener registerListener;
    public final TextView signUp;
    /**
     * One bit per pending change: 1 userInfoState, 2 phoneCountdownSeconds, 4 verifyEnabled, 8
     * verifyCode, 16 the get-code enabled flag, 32 phoneCountdownText, 64 phoneInput, 128 a new
     * account view model, 256 a new activity, 512 a new app view model, 1024 a full rebind. Every
     * write happens under synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityELoginBinding(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, using binding tags and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private ActivityELoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 7 matches the local field ids 0 to 6 that onFieldChange handles.
        super(component, root, 7, (Button) bindings[8], (ConstraintLayout) bindings[12], (EditText) bindings[5],
                (EditText) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9]);
        // Two-way binding for the verification-code field. After each text change the typed text
        // is written to vm.verifyCode, which marks bit 8 and comes back through executeBindings.
        // TextViewBindingAdapter.setText returns early when the text already matches, so this echo
        // does not loop. Nothing is stored when the view model or its verifyCode is null.
        this.mboundView10androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String verifyCode = TextBindingAdapter.getText((EditText) ActivityELoginBinding.this.emailLoginVerifyCodeInputView);
                AccountViewModel vm = (AccountViewModel) ActivityELoginBinding.this.mAccountViewModel;
                if (vm != null) {
                    MutableLiveData<String> verifyCode2 = vm.verifyCode;
                    if (verifyCode2 != null) {
                        verifyCode2.setValue(verifyCode);
                    }
                }
            }
        };
        // Same pattern for the email input: its text is stored in vm.phoneInput, and the change
        // comes back through bit 64.
        this.mboundView11androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String keyString = TextBindingAdapter.getText((EditText) ActivityELoginBinding.this.emailLoginEmailInputView);
                AccountViewModel vm = (AccountViewModel) ActivityELoginBinding.this.mAccountViewModel;
                if (vm != null) {
                    MutableLiveData<String> phoneInput = vm.phoneInput;
                    if (phoneInput != null) {
                        phoneInput.setValue(keyString);
                    }
                }
            }
        };
        // Starts with every bit set. The invalidateAll call at the end of the constructor replaces
        // this with bit 1024 alone.
        this.mDirtyFlags = -1L;
        ((Button) this.loginButton).setTag(null);
        ((EditText) this.emailLoginVerifyCodeInputView).setTag(null);
        ((EditText) this.emailLoginEmailInputView).setTag(null);
        // setTag(null) drops the binding tags that mapBindings used to find each view.
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.signUp = (TextView) bindings[11];
        this.signUp.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.getCodeView = (TextView) bindings[6];
        this.getCodeView.setTag(null);
        this.clear = (TextView) bindings[7];
        this.clear.setTag(null);
        this.emailLogin.setTag(null);
        this.forgotPassword.setTag(null);
        this.phonePasswordLogin.setTag(null);
        // Registers this binding on the root view under the dataBinding id, so the binding can
        // later be looked up from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the sourceId passed to onClick. It must match the case
        // numbers there.
        this.getCodeListener = new ClickListener(this, 2);
        this.registerListener = new ClickListener(this, 6);
        this.emailListener = new ClickListener(this, 5);
        this.loginCallback = new ClickListener(this, 3);
        this.backListener = new ClickListener(this, 1);
        this.passwordListener = new ClickListener(this, 4);
        // Requests the first bind with only bit 1024 set. That bit selects every group in
        // executeBindings, including the listener and touch-listener setup, which runs on that bit
        // alone.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Bit 1024 is part of every mask in
            // executeBindings, so all views are rebound.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a LiveData was registered under in executeBindings through
        // updateLiveDataRegistration. Each case marks that source's dirty bit. Returning false for
        // an unknown id means no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeAppViewModelUserInfoState((ObservableValue) object, fieldId);
            case 1:
                return onChangeAccountViewModelPhoneCountdownSeconds((MutableLiveData) object, fieldId);
            case 2:
                return onChangeAccountViewModelVerifyEnabled((MediatorLiveData) object, fieldId);
            case 3:
                return onChangeAccountViewModelVerifyCode((MutableLiveData) object, fieldId);
            case 4:
                return onChangeAccountViewModelGetCodeEnabled((LiveData) object, fieldId);
            case 5:
                return onChangeAccountViewModelPhoneCountdownText((LiveData) object, fieldId);
            case 6:
                return onChangeAccountViewModelPhoneInput((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 drives all localized labels and hints.
     */
    private boolean onChangeAppViewModelUserInfoState(ObservableValue AppViewModel, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 drives which of getCodeView and clear is visible.
     */
    private boolean onChangeAccountViewModelPhoneCountdownSeconds(MutableLiveData AccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 drives whether loginButton is enabled.
     */
    private boolean onChangeAccountViewModelVerifyEnabled(MediatorLiveData AccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 drives the text of the verification-code EditText.
     */
    private boolean onChangeAccountViewModelVerifyCode(MutableLiveData AccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 drives whether getCodeView is click-enabled.
     */
    private boolean onChangeAccountViewModelGetCodeEnabled(LiveData AccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 drives the countdown text shown in clear.
     */
    private boolean onChangeAccountViewModelPhoneCountdownText(LiveData AccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 drives the text of the email EditText.
     */
    private boolean onChangeAccountViewModelPhoneInput(MutableLiveData AccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Each accepted id stores its variable, marks a bit and requests a rebind: 42 sets the
        // account view model (bit 128), 16 the activity (bit 256) and 15 the app view model (bit
        // 512). Any other id returns false.
        if (42 == variableId) {
            this.mAccountViewModel = (AccountViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (16 == variableId) {
            // No view update in executeBindings depends on bit 256. The activity is read only when
            // a click reaches onClick.
            this.mActivity = (LoginActivity2) variable;
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else {
            if (15 != variableId) {
                return false;
            }
            this.mAppViewModel = (AppViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1:
                Activity activity = (LoginActivity2) this.mActivity;
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                LoginActivity2 activity2 = (LoginActivity2) this.mActivity;
                if (activity2 != null) {
                    // Wraps a GetCodeCallback for the activity in an ActionRunner and shows it
                    // over that activity.
                    new ActionRunner(new GetCodeCallback(activity2)).show(activity2);
                    return;
                }
                return;
            case 3:
                LoginActivity2 activity3 = (LoginActivity2) this.mActivity;
                if (activity3 != null) {
                    ViewModelLauncher.launchRequestWithLoading(activity3, new ConfirmClickCoroutine5(activity3), null, new SaveLaunchSetup(activity3));
                    return;
                }
                return;
            case 4:
                // The password-login option finishes this activity, just as the back image does in
                // case 1.
                Activity activity4 = (LoginActivity2) this.mActivity;
                if (activity4 != null) {
                    activity4.finish();
                    return;
                }
                return;
            case 5:
                Activity activity5 = (LoginActivity2) this.mActivity;
                if (activity5 != null) {
                    activity5.startActivity(new Intent(activity5, ResetPasswordActivity.class));
                    return;
                }
                return;
            case 6:
                ComponentActivity activity6 = (LoginActivity2) this.mActivity;
                if (activity6 != null) {
                    // Starts RegisterActivity for a result with request code 1, so the result is
                    // delivered back to this activity.
                    activity6.startActivityForResult(new Intent(activity6, RegisterActivity.class), 1);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, and the views are updated
            // outside it. A change that arrives during this pass sets fresh bits for a following
            // pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountViewModel accountViewModel = (AccountViewModel) this.mAccountViewModel;
        AppViewModel appViewModel = this.mAppViewModel;
        // Only bit 1024 counts here, so listeners, text watchers and touch listeners are installed
        // once per full rebind, not on every data change.
        long listenerFlags = 0x400L & dirtyFlags;
        View.OnTouchListener mentionsImpl = null;
        if (listenerFlags != 0L) {
            mentionsImpl = TouchListeners.DEFAULT;
        }
        boolean verifyEnabled = false;
        String phoneInput = null;
        boolean getCodeEnabled = false;
        String countdownText = null;
        boolean showGetCode = false;
        boolean showCountdown = false;
        String verifyCode = null;
        // 0x4fe is bits 2 to 128 plus 1024. Each inner mask is one LiveData's bit plus 128 and
        // 1024; for example 0x482 = 1024 | 128 | 2. Each block re-registers its LiveData under its
        // local id so that later changes reach onFieldChange. When the view model is null, the
        // block registers null and the value keeps its default.
        if ((0x4feL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x482L) != 0L) {
                LiveData<Integer> countdownSeconds = accountViewModel != null ? accountViewModel.phoneCountdownSeconds : null;
                updateLiveDataRegistration(1, countdownSeconds);
                // safeUnbox turns a null value into 0. Examples: 30 shows the countdown view and
                // hides get-code; 0 shows get-code and hides the countdown; a negative count
                // leaves both hidden.
                int seconds = ViewDataBinding.safeUnbox(countdownSeconds != null ? (Integer) countdownSeconds.getValue() : null);
                // While the countdown runs, its text replaces the get-code button
                showCountdown = seconds > 0;
                showGetCode = seconds == 0;
            }
            if ((dirtyFlags & 0x484L) != 0L) {
                LiveData<Boolean> verifyEnabledData = accountViewModel != null ? accountViewModel.verifyEnabled : null;
                updateLiveDataRegistration(2, verifyEnabledData);
                // A null verifyEnabled value unboxes to false, so the login button stays disabled
                // until the view model supplies true.
                verifyEnabled = ViewDataBinding.safeUnbox(verifyEnabledData != null ? (Boolean) verifyEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x488L) != 0L) {
                LiveData<String> verifyCodeData = accountViewModel != null ? accountViewModel.verifyCode : null;
                updateLiveDataRegistration(3, verifyCodeData);
                if (verifyCodeData != null) {
                    verifyCode = (String) verifyCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x490L) != 0L) {
                // The get-code view's enabled state is read from the view model's phoneMaskText
                // LiveData.
                LiveData<Boolean> getCodeEnabledData = accountViewModel != null ? accountViewModel.phoneMaskText : null;
                updateLiveDataRegistration(4, getCodeEnabledData);
                getCodeEnabled = ViewDataBinding.safeUnbox(getCodeEnabledData != null ? (Boolean) getCodeEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x4a0L) != 0L) {
                LiveData<String> countdownTextData = accountViewModel != null ? accountViewModel.phoneCountdownText : null;
                updateLiveDataRegistration(5, countdownTextData);
                if (countdownTextData != null) {
                    countdownText = (String) countdownTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0L) {
                LiveData<String> phoneInputData = accountViewModel != null ? accountViewModel.phoneInput : null;
                updateLiveDataRegistration(6, phoneInputData);
                if (phoneInputData != null) {
                    phoneInput = (String) phoneInputData.getValue();
                }
            }
        }
        // 0x601 = 1024 | 512 | 1, so labels are refreshed on a full rebind, on a new app view
        // model, or when userInfoState changes.
        long stringsFlags = 0x601L & dirtyFlags;
        String Account_get = null;
        String Account_verification_code = null;
        String Account_login = null;
        String Account_input_email = null;
        String account_email_login = null;
        String account_password_login = null;
        String accountNoAccountSignUp = null;
        String account_forgot_password = null;
        if (stringsFlags != 0L) {
            ObservableValue<LocalizedStrings> AppViewModelUserInfoState = appViewModel != null ? appViewModel.userInfoState : null;
            updateLiveDataRegistration(0, AppViewModelUserInfoState);
            LocalizedStrings value3 = AppViewModelUserInfoState != null ? AppViewModelUserInfoState.getValue() : null;
            // With no app view model or no strings value yet, every label stays null, and the
            // views below receive null text and hints.
            if (value3 != null) {
                Account_get = value3.getAccount_get();
                account_password_login = value3.getAccount_password_login();
                account_forgot_password = value3.getAccount_forgot_password();
                account_email_login = value3.getAccount_email_login();
                accountNoAccountSignUp = value3.getAccount_no_account_sign_up();
                Account_verification_code = value3.getAccount_verification_code();
                Account_login = value3.getAccount_login();
                Account_input_email = value3.getAccount_input_email();
            }
        }
        if ((dirtyFlags & 0x484L) != 0L) {
            ((Button) this.loginButton).setEnabled(verifyEnabled);
        }
        if (stringsFlags != 0L) {
            TextViewBindingAdapter.setText((Button) this.loginButton, Account_login);
            ((EditText) this.emailLoginVerifyCodeInputView).setHint(Account_verification_code);
            ((EditText) this.emailLoginEmailInputView).setHint(Account_input_email);
            BindingAdapters.setHtmlText(this.signUp, accountNoAccountSignUp);
            TextViewBindingAdapter.setText(this.getCodeView, Account_get);
            TextViewBindingAdapter.setText(this.emailLogin, account_email_login);
            TextViewBindingAdapter.setText(this.forgotPassword, account_forgot_password);
            TextViewBindingAdapter.setText(this.phonePasswordLogin, account_password_login);
        }
        if (listenerFlags != 0L) {
            BindingAdapters.setClickListener((Button) this.loginButton, 0, this.loginCallback);
            // Attaches the inverse listeners built in the constructor. The null arguments leave
            // out the before, on and after text callbacks.
            TextViewBindingAdapter.setTextWatcher((EditText) this.emailLoginVerifyCodeInputView, null, null, null, this.mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher((EditText) this.emailLoginEmailInputView, null, null, null, this.mboundView11androidTextAttrChanged);
            // The same TouchListeners.DEFAULT instance goes on the root and on the inner
            // container. mentionsImpl is non-null only under the same bit-1024 check that guards
            // this block.
            this.clRoot.setOnTouchListener(mentionsImpl);
            BindingAdapters.setClickListener(this.imageView, 0, this.backListener);
            BindingAdapters.setClickListener(this.signUp, 0, this.registerListener);
            this.mboundView2.setOnTouchListener(mentionsImpl);
            BindingAdapters.setClickListener(this.getCodeView, 0, this.getCodeListener);
            BindingAdapters.setClickListener(this.forgotPassword, 0, this.emailListener);
            BindingAdapters.setClickListener(this.phonePasswordLogin, 0, this.passwordListener);
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            TextViewBindingAdapter.setText((EditText) this.emailLoginVerifyCodeInputView, verifyCode);
        }
        if ((dirtyFlags & 0x4c0L) != 0L) {
            TextViewBindingAdapter.setText((EditText) this.emailLoginEmailInputView, phoneInput);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            BindingAdapters.setClickEnabled(this.getCodeView, getCodeEnabled);
        }
        // Uses the seconds value read above: while seconds is 0 or more, exactly one of
        // getCodeView and clear is visible.
        if ((dirtyFlags & 0x482L) != 0L) {
            BindingAdapters.setVisible(this.getCodeView, showGetCode);
            BindingAdapters.setVisible(this.clear, showCountdown);
        }
        // clear shows the countdown text, and it is visible only while seconds is above 0.
        if ((dirtyFlags & 0x4a0L) != 0L) {
            TextViewBindingAdapter.setText(this.clear, countdownText);
        }
    }

    static {
        // clTitle is found by id and lands in slot 12 of the 13-slot array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clTitle, 12);
    }
}
