/*
 * Binds an account email-change screen's views to three variables: an AccountViewModel holding the
 * form state as LiveData, an AppViewModel supplying localized strings, and a SetEmailActivity that
 * receives clicks. setVariable and the per-LiveData change callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and writes only the
 * affected values into views. Typed text flows back through three InverseBindingListeners into the
 * view model's MutableLiveData, and clicks reach onClick by listener id, which then calls into the
 * activity. Text watchers, click listeners and the touch listener are attached only on the
 * full-invalidate pass that the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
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
import app.dialog.ActionRunner;
import app.request.ViewModelLauncher;
import app.screen.ChangeEmailErrorHandler;
import app.screen.ChangeEmailRequest;
import app.screen.LogoutAction;
import app.screen.NextClickJob;
import app.screen.SendCodeErrorHandler;
import app.screen.StringResultHandler;
import app.viewmodel.AccountViewModel;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.SetEmailActivity;

/**
 * Besides the binding work, this class is the click handler for all five ClickListener instances
 * it creates, telling them apart by the integer id each was built with.
 */
public final class AccountChangeBinding extends BaseAccountBinding implements ClickListener.ClickHandler {
    /**
     * Maps view ids that have no field of their own to slots 16–18 of the 19-slot bindings array,
     * so mapBindings can locate those views inside the layout.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Pushes the code field's current text into the view model's verifyCode whenever the user
     * edits it, keeping the two-way binding in sync.
     */
    public final InverseBindingListener codeWatcher;
    public final InverseBindingListener emailWatcher;
    public final ClickListener nextListener;
    public final ClickListener confirmListener;
    public final ClickListener logoutListener;
    public final ClickListener backListener;
    public final InverseBindingListener newEmailWatcher;
    /**
     * Pending-update bits: 0x1–0x1000 mark LiveData slots 0–12 (bit = 1 << slot id),
     * 0x2000/0x4000/0x8000 mark the three variables, and 0x10000 means rebind everything. Starts
     * at -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x10000.
     */
    public long dirtyFlags = -1L;
    public final ClickListener deleteListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView deleteAccountText;
    public final TextView hintText;
    public final TextView logoutText;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.clTitle, 16);
        sViewIds.put(R.id.clCode1, 17);
        sViewIds.put(R.id.clCode2, 18);
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 19-element array
     * with the views found, indexed by slot, before the private constructor pulls them out.
     */
    public AccountChangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIds));
    }

    private AccountChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 12 and 11 become the three edit fields, slots 5 and 6 the two groups, and the
        // remaining TextViews are handed to the base class in the order its constructor expects.
        super(bindingComponent, root, (android.widget.EditText) bindings[8],
                (android.widget.EditText) bindings[12], (android.widget.EditText) bindings[11],
                (androidx.constraintlayout.widget.Group) bindings[5], (androidx.constraintlayout.widget.Group) bindings[6],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[2]);
        this.codeWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the edit text at the moment of change and, when a form view model and its
                // LiveData are present, stores it; with no view model yet, the edit is dropped and
                // nothing is written.
                String text = TextBindingAdapter.getText(firstEdit);
                AccountViewModel viewModel = formViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> verifyCode = viewModel.verifyCode;
                    if (verifyCode != null) {
                        verifyCode.setValue(text);
                    }
                }
            }
        };
        // Mirrors secondEdit's text into the view model's inputError LiveData, which
        // executeBindings reads back from slot 0 to set the same field.
        this.emailWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextBindingAdapter.getText(secondEdit);
                AccountViewModel viewModel = formViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputError = viewModel.inputError;
                    if (inputError != null) {
                        inputError.setValue(text);
                    }
                }
            }
        };
        // Mirrors thirdEdit's text into emailInput, read back from slot 9 in executeBindings.
        this.newEmailWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextBindingAdapter.getText(thirdEdit);
                AccountViewModel viewModel = formViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> emailInput = viewModel.emailInput;
                    if (emailInput != null) {
                        emailInput.setValue(text);
                    }
                }
            }
        };
        // Clearing the tags left on views by layout inflation tells the binding library these
        // views are now owned by this binding.
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.deleteAccountText = (TextView) bindings[13];
        this.deleteAccountText.setTag(null);
        this.hintText = (TextView) bindings[14];
        this.hintText.setTag(null);
        this.logoutText = (TextView) bindings[9];
        this.logoutText.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.firstHint.setTag(null);
        this.secondHint.setTag(null);
        this.thirdHint.setTag(null);
        // Tagging the root with this binding lets the library return this same instance when it is
        // asked for the binding of that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the sourceId that onClick switches on: 1 back, 2 next, 3 confirm,
        // 4 logout, 5 delete.
        this.nextListener = new ClickListener(this, 2);
        this.confirmListener = new ClickListener(this, 3);
        this.logoutListener = new ClickListener(this, 4);
        this.backListener = new ClickListener(this, 1);
        this.deleteListener = new ClickListener(this, 5);
        // Marks everything dirty and schedules the first pass, which fills every view and attaches
        // all listeners.
        invalidateAll();
    }

    /**
     * Accepts the three binding variables by their generated ids and returns false for any other
     * id so the caller knows it was not handled. Each branch stores the value, sets that
     * variable's dirty bit under the lock, announces the change and schedules a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            this.formViewModel = (AccountViewModel) variable;
            // The lock guards dirtyFlags because change callbacks and executeBindings read and
            // write it.
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (16 == variableId) {
            this.uiModel = (SetEmailActivity) variable;
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (15 == variableId) {
            this.transformViewModel = (AppViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes a click by its listener id to an action on the current activity; if no
     * SetEmailActivity has been set, every id does nothing. Ids 2 and 3 run a request through
     * ViewModelLauncher with a loading state and their own error handler, ids 4 and 5 show an
     * ActionRunner, and id 1 closes the activity.
     */
    @Override
    public final void onClick(int sourceId) {
        // Read once into a local so every branch below acts on the same activity even if
        // setVariable replaces it mid-click.
        SetEmailActivity uiModel = this.uiModel;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            if (uiModel != null) {
                                new ActionRunner(new StringResultHandler(uiModel)).show(uiModel);
                            }
                        }
                    } else if (uiModel != null) {
                        new ActionRunner(new LogoutAction(uiModel)).show(uiModel);
                    }
                } else if (uiModel != null) {
                    ViewModelLauncher.launchRequestWithLoading(uiModel, new ChangeEmailRequest(uiModel), null, new ChangeEmailErrorHandler(uiModel));
                }
            } else if (uiModel != null) {
                ViewModelLauncher.launchRequestWithLoading(uiModel, new NextClickJob(uiModel), null, new SendCodeErrorHandler(uiModel));
            }
        } else if (uiModel != null) {
            uiModel.finish();
        }
    }

    /**
     * Applies all pending changes to the views in one pass. Each block runs only when its mask
     * matches the snapshot, and each mask also contains 0x2000 (view model replaced) and 0x10000
     * (rebind all), so swapping the view model refreshes every dependent view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed under the lock, so a change arriving while this method
        // runs sets fresh bits and is picked up on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountViewModel formViewModel = this.formViewModel;
        AppViewModel transformViewModel = this.transformViewModel;
        // TouchListeners.INSTANCE is only fetched on a full rebind, the only time it is attached
        // below.
        View.OnTouchListener rootTouchListener = (dirtyFlags & 0x10000L) != 0L ? TouchListeners.INSTANCE : null;
        boolean emailCountingDown;
        String inputErrorValue;
        String emailCountdownTextValue;
        boolean verifyCodeNotNull;
        String phoneInputValue;
        String verifyCodeValue;
        boolean phoneMaskTextValue;
        boolean resendEnabledValue;
        boolean emailCountdownDone;
        boolean phoneCountdownDone;
        String phoneCountdownTextValue;
        boolean phoneCountingDown;
        boolean emailMaskTextValue;
        String emailInputValue;
        boolean isStepOne;
        boolean isStepTwo;
        // 0x13ffb covers every form-view-model slot bit plus 0x2000 and 0x10000, but not the
        // strings bit 0x4; if none match, all form-derived locals fall back to null or false.
        if ((dirtyFlags & 0x13ffbL) != 0L) {
            if ((dirtyFlags & 0x12001L) != 0L) {
                LiveData<String> inputError = formViewModel != null ? formViewModel.inputError : null;
                // Re-registers slot 0 on the current LiveData, dropping the observer on any
                // previous one, so later changes to it arrive in onFieldChange as local field 0.
                updateLiveDataRegistration(0, inputError);
                inputErrorValue = inputError != null ? inputError.getValue() : null;
            } else {
                inputErrorValue = null;
            }
            if ((dirtyFlags & 0x12002L) != 0L) {
                LiveData<Boolean> emailMaskText = formViewModel != null ? formViewModel.emailMaskText : null;
                updateLiveDataRegistration(1, emailMaskText);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // LiveData reads as disabled.
                emailMaskTextValue = ViewDataBinding.safeUnbox(emailMaskText != null ? emailMaskText.getValue() : null);
            } else {
                emailMaskTextValue = false;
            }
            if ((dirtyFlags & 0x12008L) != 0L) {
                LiveData<Integer> phoneCountdownSeconds = formViewModel != null ? formViewModel.phoneCountdownSeconds : null;
                updateLiveDataRegistration(3, phoneCountdownSeconds);
                // A null Integer unboxes to 0, so with no value the countdown counts as finished:
                // 30 gives counting-down true and done false, 0 gives the reverse, and a negative
                // value makes both false and hides both views.
                int seconds = ViewDataBinding.safeUnbox(phoneCountdownSeconds != null ? phoneCountdownSeconds.getValue() : null);
                phoneCountingDown = seconds > 0;
                phoneCountdownDone = seconds == 0;
            } else {
                phoneCountdownDone = false;
                phoneCountingDown = false;
            }
            if ((dirtyFlags & 0x12010L) != 0L) {
                LiveData<String> emailCountdownText = formViewModel != null ? formViewModel.emailCountdownText : null;
                updateLiveDataRegistration(4, emailCountdownText);
                emailCountdownTextValue = emailCountdownText != null ? emailCountdownText.getValue() : null;
            } else {
                emailCountdownTextValue = null;
            }
            // Sets a private bit in the local snapshot: 0x40000 when a code is present, 0x20000
            // when it is null. codeComplete below checks 0x40000 before it reads the code's
            // length.
            long verifyCodeFlags = dirtyFlags & 0x12020L;
            if (verifyCodeFlags != 0L) {
                LiveData<String> verifyCode = formViewModel != null ? formViewModel.verifyCode : null;
                updateLiveDataRegistration(5, verifyCode);
                verifyCodeValue = verifyCode != null ? verifyCode.getValue() : null;
                verifyCodeNotNull = verifyCodeValue != null;
                if (verifyCodeFlags != 0L) {
                    if (verifyCodeNotNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                verifyCodeValue = null;
                verifyCodeNotNull = false;
            }
            if ((dirtyFlags & 0x12040L) != 0L) {
                LiveData<Boolean> phoneMaskText = formViewModel != null ? formViewModel.phoneMaskText : null;
                updateLiveDataRegistration(6, phoneMaskText);
                phoneMaskTextValue = ViewDataBinding.safeUnbox(phoneMaskText != null ? phoneMaskText.getValue() : null);
            } else {
                phoneMaskTextValue = false;
            }
            // Step selects which half of the form is visible: step 1 shows firstGroup and
            // firstHint, step 2 shows secondGroup and secondLabel, and any other value, including
            // a null read as 0, hides all four.
            if ((dirtyFlags & 0x12080L) != 0L) {
                LiveData<Integer> currentStep = formViewModel != null ? formViewModel.currentStep : null;
                updateLiveDataRegistration(7, currentStep);
                int step = ViewDataBinding.safeUnbox(currentStep != null ? currentStep.getValue() : null);
                isStepOne = step == 1;
                isStepTwo = step == 2;
            } else {
                isStepTwo = false;
                isStepOne = false;
            }
            if ((dirtyFlags & 0x12100L) != 0L) {
                LiveData<Integer> emailCountdownSeconds = formViewModel != null ? formViewModel.emailCountdownSeconds : null;
                updateLiveDataRegistration(8, emailCountdownSeconds);
                int seconds = ViewDataBinding.safeUnbox(emailCountdownSeconds != null ? emailCountdownSeconds.getValue() : null);
                emailCountingDown = seconds > 0;
                emailCountdownDone = seconds == 0;
            } else {
                emailCountdownDone = false;
                emailCountingDown = false;
            }
            if ((dirtyFlags & 0x12200L) != 0L) {
                LiveData<String> emailInput = formViewModel != null ? formViewModel.emailInput : null;
                updateLiveDataRegistration(9, emailInput);
                emailInputValue = emailInput != null ? emailInput.getValue() : null;
            } else {
                emailInputValue = null;
            }
            if ((dirtyFlags & 0x12400L) != 0L) {
                LiveData<Boolean> resendEnabled = formViewModel != null ? formViewModel.resendEnabled : null;
                updateLiveDataRegistration(10, resendEnabled);
                resendEnabledValue = ViewDataBinding.safeUnbox(resendEnabled != null ? resendEnabled.getValue() : null);
            } else {
                resendEnabledValue = false;
            }
            if ((dirtyFlags & 0x12800L) != 0L) {
                LiveData<String> phoneCountdownText = formViewModel != null ? formViewModel.phoneCountdownText : null;
                updateLiveDataRegistration(11, phoneCountdownText);
                phoneCountdownTextValue = phoneCountdownText != null ? phoneCountdownText.getValue() : null;
            } else {
                phoneCountdownTextValue = null;
            }
            if ((dirtyFlags & 0x13000L) != 0L) {
                LiveData<String> phoneInput = formViewModel != null ? formViewModel.phoneInput : null;
                updateLiveDataRegistration(12, phoneInput);
                phoneInputValue = phoneInput != null ? phoneInput.getValue() : null;
            } else {
                phoneInputValue = null;
            }
        } else {
            phoneCountdownDone = false;
            emailInputValue = null;
            phoneCountdownTextValue = null;
            emailCountdownDone = false;
            phoneCountingDown = false;
            emailMaskTextValue = false;
            isStepTwo = false;
            verifyCodeValue = null;
            verifyCodeNotNull = false;
            isStepOne = false;
            inputErrorValue = null;
            phoneInputValue = null;
            resendEnabledValue = false;
            phoneMaskTextValue = false;
            emailCountdownTextValue = null;
            emailCountingDown = false;
        }
        // Strings depend on bit 0x4 (userInfoState changed), 0x8000 (AppViewModel replaced) and
        // 0x10000.
        long stringsFlags = dirtyFlags & 0x18004L;
        String c_confirm;
        String account_next;
        String account_change_email;
        String account_input_new_email;
        String account_get;
        String account_not_receive_email_code;
        String account_verification_code;
        // The labeled block lets a successful read skip the null assignments that follow; the
        // nulls apply both when no strings are pending and when no LocalizedStrings are available.
        strings:
        {
            if (stringsFlags != 0L) {
                ObservableValue<LocalizedStrings> userInfoState = transformViewModel != null ? transformViewModel.userInfoState : null;
                // Registered as slot 2 even though it is an ObservableValue rather than LiveData,
                // so its changes come back through onChangeTransformViewModelUserInfoState.
                updateLiveDataRegistration(2, userInfoState);
                LocalizedStrings localizedStrings = userInfoState != null ? userInfoState.getValue() : null;
                if (localizedStrings != null) {
                    account_change_email = localizedStrings.getAccount_change_email();
                    account_get = localizedStrings.getAccount_get();
                    account_verification_code = localizedStrings.getAccount_verification_code();
                    account_next = localizedStrings.getAccount_next();
                    account_input_new_email = localizedStrings.getAccount_input_new_email();
                    account_not_receive_email_code = localizedStrings.getAccount_not_receive_email_code();
                    c_confirm = localizedStrings.getC_confirm();
                    break strings;
                }
            }
            c_confirm = null;
            account_change_email = null;
            account_next = null;
            account_input_new_email = null;
            account_get = null;
            account_not_receive_email_code = null;
            account_verification_code = null;
        }
        // The "next" button is only enabled once a six-character code has been entered
        boolean codeComplete = (dirtyFlags & 0x40000L) != 0L && verifyCodeValue != null && verifyCodeValue.length() == 6;
        long nextFlags = dirtyFlags & 0x12020L;
        // Example: verifyCode "123456" sets 0x40000, has length 6 and enables firstHint; "12345"
        // disables it; null sets 0x20000 and also disables it.
        boolean nextEnabled = nextFlags != 0L ? (verifyCodeNotNull ? codeComplete : false) : false;
        // When strings are pending but unavailable, these calls write null, clearing the hints and
        // labels.
        if (stringsFlags != 0L) {
            firstEdit.setHint(account_verification_code);
            secondEdit.setHint(account_verification_code);
            thirdEdit.setHint(account_input_new_email);
            TextViewBindingAdapter.setText(deleteAccountText, account_get);
            TextViewBindingAdapter.setText(logoutText, account_get);
            TextViewBindingAdapter.setText(firstLabel, account_not_receive_email_code);
            TextViewBindingAdapter.setText(secondLabel, c_confirm);
            TextViewBindingAdapter.setText(firstHint, account_next);
            TextViewBindingAdapter.setText(thirdHint, account_change_email);
        }
        if (nextFlags != 0L) {
            // Writing the code back into firstEdit comes from the same update that codeWatcher
            // makes. The androidx text adapter skips the write when the text already matches,
            // which keeps typing from looping.
            TextViewBindingAdapter.setText(firstEdit, verifyCodeValue);
            BindingAdapters.setEnabled(firstHint, nextEnabled);
        }
        // Listeners are wired only on a full rebind, so each is attached once per invalidateAll
        // rather than on every LiveData change.
        if ((dirtyFlags & 0x10000L) != 0L) {
            TextBindingAdapter.addTextWatcher(firstEdit, codeWatcher);
            TextBindingAdapter.addTextWatcher(secondEdit, emailWatcher);
            TextBindingAdapter.addTextWatcher(thirdEdit, newEmailWatcher);
            rootLayout.setOnTouchListener(rootTouchListener);
            // The ids from the constructor link each view to its onClick branch: backButton 1,
            // deleteAccountText 5, logoutText 4, secondLabel 3, firstHint 2.
            BindingAdapters.setOnClick(backButton, 0, backListener);
            BindingAdapters.setOnClick(deleteAccountText, 0, deleteListener);
            BindingAdapters.setOnClick(logoutText, 0, logoutListener);
            BindingAdapters.setOnClick(secondLabel, 0, confirmListener);
            BindingAdapters.setOnClick(firstHint, 0, nextListener);
        }
        if ((dirtyFlags & 0x12001L) != 0L) {
            TextViewBindingAdapter.setText(secondEdit, inputErrorValue);
        }
        if ((dirtyFlags & 0x12200L) != 0L) {
            TextViewBindingAdapter.setText(thirdEdit, emailInputValue);
        }
        if ((dirtyFlags & 0x12080L) != 0L) {
            BindingAdapters.setVisible(firstGroup, isStepOne);
            BindingAdapters.setVisible(secondGroup, isStepTwo);
            BindingAdapters.setVisible(secondLabel, isStepTwo);
            BindingAdapters.setVisible(firstHint, isStepOne);
        }
        // The phone countdown swaps titleText, shown while seconds remain, with logoutText, shown
        // at exactly zero.
        if ((dirtyFlags & 0x12008L) != 0L) {
            BindingAdapters.setVisible(titleText, phoneCountingDown);
            BindingAdapters.setVisible(logoutText, phoneCountdownDone);
        }
        if ((dirtyFlags & 0x12800L) != 0L) {
            TextViewBindingAdapter.setText(titleText, phoneCountdownTextValue);
        }
        if ((dirtyFlags & 0x12002L) != 0L) {
            BindingAdapters.setEnabled(deleteAccountText, emailMaskTextValue);
        }
        // The email countdown does the same swap: hintText shows while seconds remain and
        // deleteAccountText at exactly zero.
        if ((dirtyFlags & 0x12100L) != 0L) {
            BindingAdapters.setVisible(deleteAccountText, emailCountdownDone);
            BindingAdapters.setVisible(hintText, emailCountingDown);
        }
        if ((dirtyFlags & 0x12010L) != 0L) {
            TextViewBindingAdapter.setText(hintText, emailCountdownTextValue);
        }
        if ((dirtyFlags & 0x12040L) != 0L) {
            BindingAdapters.setEnabled(logoutText, phoneMaskTextValue);
        }
        if ((dirtyFlags & 0x12400L) != 0L) {
            BindingAdapters.setEnabled(secondLabel, resendEnabledValue);
        }
        if ((dirtyFlags & 0x13000L) != 0L) {
            TextViewBindingAdapter.setText(secondHint, phoneInputValue);
        }
    }

    /**
     * Any bit still set, including only a variable bit, means executeBindings has work left.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here because 0x10000 is part of every mask in
            // executeBindings.
            this.dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration for that observable.
     * Each helper marks bit 1 << slot (slot 3 gives 0x8) and returns true, which makes the library
     * schedule a rebind; an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFormViewModelInputError((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeFormViewModelEmailMaskText((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeTransformViewModelUserInfoState((ObservableValue<LocalizedStrings>) object, fieldId);
            case 3:
                return onChangeFormViewModelPhoneCountdownSeconds((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeFormViewModelEmailCountdownText((LiveData<String>) object, fieldId);
            case 5:
                return onChangeFormViewModelVerifyCode((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeFormViewModelPhoneMaskText((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeFormViewModelCurrentStep((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeFormViewModelEmailCountdownSeconds((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeFormViewModelEmailInput((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeFormViewModelResendEnabled((MediatorLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeFormViewModelPhoneCountdownText((LiveData<String>) object, fieldId);
            case 12:
                return onChangeFormViewModelPhoneInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole value changed, which is the only case handled. Each handler below
     * follows this same pattern with its own slot bit.
     */
    private boolean onChangeFormViewModelInputError(MutableLiveData<String> inputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelEmailMaskText(LiveData<Boolean> emailMaskText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransformViewModelUserInfoState(ObservableValue<LocalizedStrings> userInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelPhoneCountdownSeconds(MutableLiveData<Integer> phoneCountdownSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelEmailCountdownText(LiveData<String> emailCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelVerifyCode(MutableLiveData<String> verifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelPhoneMaskText(LiveData<Boolean> phoneMaskText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelCurrentStep(MutableLiveData<Integer> currentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelEmailCountdownSeconds(MutableLiveData<Integer> emailCountdownSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelEmailInput(MutableLiveData<String> emailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * resendEnabled is registered as a MediatorLiveData, so its value can come from other sources;
     * only the final value is read in executeBindings.
     */
    private boolean onChangeFormViewModelResendEnabled(MediatorLiveData<Boolean> resendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelPhoneCountdownText(LiveData<String> phoneCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 sets 0x1000, the highest slot bit, which executeBindings reads to refresh secondHint
     * from phoneInput.
     */
    private boolean onChangeFormViewModelPhoneInput(MutableLiveData<String> phoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
}
