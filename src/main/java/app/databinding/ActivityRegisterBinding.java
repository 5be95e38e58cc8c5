/*
 * Binds a registration form to an account view model, the registering activity and an app view
 * model. The two text fields are two-way. Typing pushes text into accountInput and phoneHint
 * through the InverseBindingListener fields, and changes to those LiveData push text back during
 * executeBindings. Every change sets a bit in dirtyFlags, and executeBindings takes a snapshot of
 * it, clears it and rewrites only the affected views. The full bit 0x80 also attaches the click,
 * text-change and touch listeners. onClick routes taps on the logo, primary button and sign-in
 * label by callback id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.common.TouchListeners;
import app.config.AppViewModel;
import app.request.ViewModelLauncher;
import app.screen.ConfirmClickCoroutine3;
import app.screen.SaveRequestLambda;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.RegisterActivity;

public final class ActivityRegisterBinding extends ActivityRegisterBindingBase implements ClickListener.ClickHandler {

    /**
     * Only clTitle is found by id, into slot 9 of the ten-slot array; it reaches the base class as
     * its ConstraintLayout argument.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.clTitle, 9);
    }

    // Two-way binding: pushes the typed account text back into the view model
    public final InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            ActivityRegisterBindingBase binding = ActivityRegisterBinding.this;
            String textValue = TextBindingAdapter.getText((EditText) binding.emailField);

            AccountViewModel currentViewModel = (AccountViewModel) binding.accountViewModel;
            // Nothing is written while accountViewModel or its accountInput is null. Setting the
            // value causes a rebind that writes the same text back, and
            // TextViewBindingAdapter.setText skips text equal to what is shown, so the two
            // directions do not loop.
            if (currentViewModel != null) {

                MutableLiveData<String> implicitReferencedDataValue = currentViewModel.accountInput;
                if (implicitReferencedDataValue != null) {
                    implicitReferencedDataValue.setValue(textValue);
                }
            }
        }
    };

    // Two-way binding: pushes the typed password text back into the view model
    public final InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            ActivityRegisterBindingBase binding = ActivityRegisterBinding.this;
            String textValue = TextBindingAdapter.getText((EditText) binding.passwordField);

            AccountViewModel currentViewModel = (AccountViewModel) binding.accountViewModel;
            if (currentViewModel != null) {

                // The password field writes into phoneHint, the same LiveData that executeBindings
                // reads back into passwordField.
                MutableLiveData<String> implicitReferencedDataValue = currentViewModel.phoneHint;
                if (implicitReferencedDataValue != null) {
                    implicitReferencedDataValue.setValue(textValue);
                }
            }
        }
    };

    public final ClickListener clickListenerThree;
    public final ClickListener clickListenerOne;
    public final ClickListener clickListenerTwo;

    public final ConstraintLayout rootLayout;
    public final ImageView logoView;
    public final ConstraintLayout formLayout;

    /**
     * Bits: 0x1 emailEnabled, 0x2 localized strings, 0x4 accountInput, 0x8 phoneHint, 0x10
     * accountViewModel, 0x20 registerActivity, 0x40 appViewModel and 0x80 full rebind. The start
     * value of -1 keeps hasPendingBindings true until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idIndexMap));
    }

    private ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 4 is the number of observed slots, matching the four cases in onFieldChange. The
        // base class gets slots 3 to 9, while slots 0 to 2 are kept as fields here.
        super(bindingComponent, root, 4, (Button) bindings[6], (ConstraintLayout) bindings[9], (EditText) bindings[4], (EditText) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8]);
        ((Button) this.primaryButton).setTag(null);
        ((EditText) this.emailField).setTag(null);
        ((EditText) this.passwordField).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.formLayout = (ConstraintLayout) bindings[2];
        this.formLayout.setTag(null);
        this.signUpLabel.setTag(null);
        this.helperText.setTag(null);
        this.signInLabel.setTag(null);
        // Registering this binding on the root view lets the data binding library find it again
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 to 3 given here are the values that onClick switches on.
        this.clickListenerThree = new ClickListener(this, 3);
        this.clickListenerOne = new ClickListener(this, 1);
        this.clickListenerTwo = new ClickListener(this, 2);
        // This sets 0x80 and schedules the first executeBindings, which attaches every listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is replaced with 0x80. Every mask tested in executeBindings includes 0x80,
            // so all views and listeners are rebound.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAccountViewModelEmailEnabled((MediatorLiveData<Boolean>) obj, fieldId);
            case 1:
                return onChangeAppViewModelUserInfoState((ObservableValue<LocalizedStrings>) obj, fieldId);
            case 2:
                return onChangeAccountViewModelAccountInput((MutableLiveData<String>) obj, fieldId);
            case 3:
                return onChangeAccountViewModelPhoneHint((MutableLiveData<String>) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeAccountViewModelEmailEnabled(MediatorLiveData<Boolean> changed, int change) {
        // Only fieldId 0, the whole-value change, marks the bit and returns true; the three
        // handlers below follow the same rule with their own bits.
        if (change == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else
            return false;
    }

    private boolean onChangeAppViewModelUserInfoState(ObservableValue<LocalizedStrings> changed, int change) {
        if (change == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else
            return false;
    }

    private boolean onChangeAccountViewModelAccountInput(MutableLiveData<String> changed, int change) {
        if (change == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else
            return false;
    }

    private boolean onChangeAccountViewModelPhoneHint(MutableLiveData<String> changed, int change) {
        if (change == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        } else
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (42 == variableId) {
            this.accountViewModel = (AccountViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (16 == variableId) {
            this.registerActivity = (RegisterActivity) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else {
            if (15 != variableId) {
                return false;
            }
            this.appViewModel = (AppViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onClick(int callbackId) {
        RegisterActivity fromFragmentActivity;
        if (callbackId == 1) {
            fromFragmentActivity = (RegisterActivity) this.registerActivity;
            if (fromFragmentActivity != null) {
                fromFragmentActivity.finish();
            }
        } else if (callbackId == 2) {
            fromFragmentActivity = (RegisterActivity) this.registerActivity;
            if (fromFragmentActivity != null) {
                ViewModelLauncher.launchRequestWithLoading(fromFragmentActivity, new ConfirmClickCoroutine3(fromFragmentActivity), null, new SaveRequestLambda(fromFragmentActivity));
            }
        } else if (callbackId == 3) {
            fromFragmentActivity = (RegisterActivity) this.registerActivity;
            if (fromFragmentActivity != null) {
                fromFragmentActivity.finish();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so changes made during the pass set new
        // bits and cause another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountViewModel viewModel = (AccountViewModel) this.accountViewModel;
        AppViewModel appViewModel = this.appViewModel;
        // The shared touch listener is picked only on a full rebind. Its null fallback is never
        // applied, since setOnTouchListener runs under the same guard.
        long initialBindingDirty = 0x80L & dirtyFlags;
        View.OnTouchListener onTouchListener;
        if (initialBindingDirty != 0L) {
            onTouchListener = TouchListeners.blockingListener;
        } else {
            onTouchListener = null;
        }
        boolean buttonEnabled;
        String passwordText;
        String accountText;
        // 0x9d combines every bit that needs the view model's three LiveData. Each one is
        // registered again in its slot, so a newly set accountViewModel replaces the old one's
        // observations.
        if ((0x9dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x91L) != 0L) {
                LiveData<Boolean> emailEnabled = viewModel != null ? viewModel.emailEnabled : null;
                updateLiveDataRegistration(0, emailEnabled);
                // A null model or value leaves the button disabled, since safeUnbox(null) is
                // false.
                buttonEnabled = safeUnbox(emailEnabled != null ? emailEnabled.getValue() : null);
            } else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                LiveData<String> accountInput = viewModel != null ? viewModel.accountInput : null;
                updateLiveDataRegistration(2, accountInput);
                accountText = accountInput != null ? accountInput.getValue() : null;
            } else {
                accountText = null;
            }
            if ((dirtyFlags & 0x98L) != 0L) {
                LiveData<String> passwordInput = viewModel != null ? viewModel.phoneHint : null;
                updateLiveDataRegistration(3, passwordInput);
                passwordText = passwordInput != null ? passwordInput.getValue() : null;
            } else {
                passwordText = null;
            }
        } else {
            buttonEnabled = false;
            passwordText = null;
            accountText = null;
        }
        // 0xc2 covers the strings. If appViewModel, its userInfoState or the held value is null,
        // all six stay null and the button text, hints and labels are cleared.
        long stringsDirty = dirtyFlags & 0xc2L;
        String account_sign_up = null;
        String account = null;
        String account_create_an_account = null;
        String account_password = null;
        String account_password_length = null;
        String account_have_an_account_sign_in = null;
        if (stringsDirty != 0L) {
            ObservableValue<LocalizedStrings> observableValue = appViewModel != null ? appViewModel.userInfoState : null;
            updateLiveDataRegistration(1, observableValue);
            LocalizedStrings localizedStrings = observableValue != null ? observableValue.getValue() : null;
            if (localizedStrings != null) {
                account_sign_up = localizedStrings.getAccount_sign_up();
                account_create_an_account = localizedStrings.getAccount_create_an_account();
                account_password = localizedStrings.getAccount_password();
                account_password_length = localizedStrings.getAccount_password_length();
                account_have_an_account_sign_in = localizedStrings.getAccount_have_an_account_sign_in();
                account = localizedStrings.getAccount();
            }
        }
        // Whether the button is enabled follows emailEnabled alone.
        if ((dirtyFlags & 0x91L) != 0L) {
            ((Button) this.primaryButton).setEnabled(buttonEnabled);
        }
        if (stringsDirty != 0L) {
            TextViewBindingAdapter.setText((Button) this.primaryButton, account_sign_up);
            ((EditText) this.emailField).setHint(account);
            ((EditText) this.passwordField).setHint(account_password);
            TextViewBindingAdapter.setText(this.signUpLabel, account_create_an_account);
            TextViewBindingAdapter.setText(this.helperText, account_password_length);
            // signInLabel goes through the app's own BindingAdapters.setText, unlike the other
            // labels.
            BindingAdapters.setText(this.signInLabel, account_have_an_account_sign_in);
        }
        // The full rebind attaches the click listeners, the two text watchers and the shared touch
        // listener on rootLayout and formLayout. Partial passes do not touch them.
        if (initialBindingDirty != 0L) {
            BindingAdapters.setClickListener((Button) this.primaryButton, 0, this.clickListenerTwo);
            TextBindingAdapter.setTextChangedListener((EditText) this.emailField, this.emailTextWatcher);
            TextBindingAdapter.setTextChangedListener((EditText) this.passwordField, this.passwordTextWatcher);
            this.rootLayout.setOnTouchListener(onTouchListener);
            BindingAdapters.setClickListener(this.logoView, 0, this.clickListenerOne);
            this.formLayout.setOnTouchListener(onTouchListener);
            BindingAdapters.setClickListener(this.signInLabel, 0, this.clickListenerThree);
        }
        if ((dirtyFlags & 0x94L) != 0L) {
            // Example: typing "a" sets accountInput to "a", bit 0x4 triggers a rebind, and setText
            // finds the field already holds "a" and leaves it unchanged.
            TextViewBindingAdapter.setText((EditText) this.emailField, accountText);
        }
        if ((dirtyFlags & 0x98L) != 0L) {
            TextViewBindingAdapter.setText((EditText) this.passwordField, passwordText);
        }
    }
}
