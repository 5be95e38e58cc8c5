/*
 * Binds a join dialog's views to a FamilyJoinDialog presenter and to localized strings from an
 * AppViewModel, and sends its two button clicks back to the presenter. Setting a variable, or a
 * change in one of five watched LiveData values, sets a bit in dirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match.
 * The code field is two-way: titleWatcher writes typed text into the presenter's code input, and
 * changes to that input flow back into the field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.dialog.ConfirmClickJob;
import app.dialog.FamilyJoinDialog;
import app.dialog.FamilyJoinRequestLambda;
import app.request.ViewModelLauncher;
import to.load.tigtog.bean.LocalizedStrings;

public final class DialogFamilyJoinBinding extends AuthFormBinding implements ClickListener.ClickHandler {

    // Writes the text typed into the code field back to the presenter's code input
    public final InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on every edit of the field. With no presenter, or a presenter whose
            // getCodeInput returns null, the typed text goes nowhere.
            final String text = TextBindingAdapter.getText(emailField);
            final FamilyJoinDialog presenter = DialogFamilyJoinBinding.this.presenter;
            if (presenter != null) {
                final MutableLiveData<String> codeInput = presenter.getCodeInput();
                if (codeInput != null) {
                    // Setting the value fires the slot 4 observer, which marks bit 0x10, so the
                    // next pass writes the same text back into the field.
                    codeInput.setValue(text);
                }
            }
        }
    };
    public final ClickListener onCancelClick;
    public final ClickListener onConfirmClick;
    /**
     * Bits of pending work: 0x1 localized strings, 0x2 hint text, 0x4 error state, 0x8 non-empty
     * flag, 0x10 code input, 0x20 presenter set, 0x40 view model set, 0x80 full rebind. Read and
     * written only under this object's lock.
     */
    public long dirtyFlags = -1L;

    public DialogFamilyJoinBinding(final DataBindingComponent bindingComponent, final View view) {
        // Eight view slots are looked up in the inflated tree. No includes or id-only views are
        // mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private DialogFamilyJoinBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[6], (Button) bindings[7], (EditText) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        // Clears each bound view's tag, then tags the root with this binding so the library can
        // find the binding from the view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.emailField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.passwordField.setTag(null);
        this.signUpLabel.setTag(null);
        this.helperText.setTag(null);
        this.signInLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onConfirmClick = new ClickListener(this, 2);
        this.onCancelClick = new ClickListener(this, 1);
        // Sets only bit 0x80, which every mask in executeBindings includes. The first pass
        // therefore binds all views and installs the listeners and the text watcher.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Id 16 stores the presenter and marks 0x20, which refreshes the hint label, error state,
        // confirm enabling and code text. Id 15 stores the view model and marks 0x40, which
        // refreshes only the localized strings. Any other id returns false and changes nothing.
        if (16 == variableId) {
            this.presenter = (FamilyJoinDialog) variable;
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            this.notifyPropertyChanged(16);
            this.requestRebind();
        }
        else {
            if (15 != variableId) {
                return false;
            }
            this.dialogViewModel = (AppViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 strings, 1 hint, 2 error, 3 non-empty flag, 4 code input. Unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelUserInfoState((ObservableValue) object, fieldId);
            }
            case 1: {
                return this.onChangeHintText((MutableLiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeHasError((MutableLiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeIsInputNotEmpty((LiveData) object, fieldId);
            }
            case 4: {
                return this.onChangeCodeInput((MutableLiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(final int sourceId) {
        // Source 1 (cancel) dismisses the presenter dialog. Source 2 (confirm) submits the current
        // code. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final FamilyJoinDialog presenter = this.presenter;
                if (presenter != null) {
                    final String text = presenter.getCodeInput().getValue();
                    // A null code skips the request, while an empty string still launches it. The
                    // code is handed to ViewModelLauncher twice: wrapped in a ConfirmClickJob, and
                    // together with the presenter in a FamilyJoinRequestLambda.
                    if (text != null) {
                        ViewModelLauncher.launchRequestWithLoading(presenter, new ConfirmClickJob(text), null, new FamilyJoinRequestLambda(text, presenter));
                    }
                }
            }
        }
        else {
            final DialogFragment presenter2 = this.presenter;
            if (presenter2 != null) {
                presenter2.dismissAllowingStateLoss();
            }
        }
    }

    private boolean onChangeViewModelUserInfoState(final ObservableValue<LocalizedStrings> obj, final int n) {
        // fieldId 0 means the whole value changed. Only then is the strings bit 0x1 set and true
        // returned. The other onChange methods apply the same rule to their own bits.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintText(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasError(final MutableLiveData<Boolean> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsInputNotEmpty(final LiveData<Boolean> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeInput(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being set adds fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FamilyJoinDialog presenter = this.presenter;
        final AppViewModel dialogViewModel = this.dialogViewModel;
        float confirmAlpha = 0.0F;
        String hintText;
        boolean hasError;
        boolean isInputNotEmpty;
        String codeText;
        // 0xBE is the union of the four presenter-driven masks below. If none matches, every
        // presenter-derived value takes its default and none of those views is touched.
        if ((dirtyFlags & 0xBEL) != 0x0L) {
            // Example: after setVariable(16, ...) the flags hold 0x20, and 0x20 & 0xA2 is nonzero,
            // so the hint LiveData is read again. The 0x80 bit does the same on the first pass,
            // and 0x2 does it on a hint change.
            if ((dirtyFlags & 0xA2L) != 0x0L) {
                LiveData<String> hintTextData;
                if (presenter != null) {
                    hintTextData = presenter.getHintText();
                }
                else {
                    hintTextData = null;
                }
                // Re-registering slot 1 moves observation to the current presenter's LiveData, or
                // drops it when that LiveData is null.
                this.updateLiveDataRegistration(1, hintTextData);
                if (hintTextData != null) {
                    hintText = hintTextData.getValue();
                }
                else {
                    hintText = null;
                }
            }
            else {
                hintText = null;
            }
            if ((dirtyFlags & 0xA4L) != 0x0L) {
                LiveData<Boolean> obj2;
                if (presenter != null) {
                    obj2 = presenter.getHasError();
                }
                else {
                    obj2 = null;
                }
                this.updateLiveDataRegistration(2, obj2);
                hasError = ViewDataBinding.safeUnbox(obj2 != null ? obj2.getValue() : null);
            }
            else {
                hasError = false;
            }
            final long inputFlags = dirtyFlags & 0xA8L;
            if (inputFlags != 0x0L) {
                LiveData<Boolean> obj3;
                if (presenter != null) {
                    obj3 = presenter.isInputNotEmpty();
                }
                else {
                    obj3 = null;
                }
                this.updateLiveDataRegistration(3, obj3);
                isInputNotEmpty = ViewDataBinding.safeUnbox(obj3 != null ? obj3.getValue() : null);
                if (inputFlags != 0x0L) {
                    dirtyFlags |= isInputNotEmpty ? 512L : 256L;
                }
                // The confirm button is fully opaque when input is non-empty and half transparent
                // otherwise.
                confirmAlpha = isInputNotEmpty ? 1.0F : 0.5F;
            }
            else {
                isInputNotEmpty = false;
            }
            if ((dirtyFlags & 0xB0L) != 0x0L) {
                LiveData<String> obj4;
                if (presenter != null) {
                    obj4 = presenter.getCodeInput();
                }
                else {
                    obj4 = null;
                }
                this.updateLiveDataRegistration(4, obj4);
                if (obj4 != null) {
                    codeText = obj4.getValue();
                }
                else {
                    codeText = null;
                }
            }
            else {
                codeText = null;
            }
        }
        else {
            hasError = false;
            isInputNotEmpty = false;
            confirmAlpha = 0.0F;
            codeText = null;
            hintText = null;
        }
        // 0xC1 covers a full rebind, a new view model and a strings change. Presenter changes
        // never reach the localized texts.
        final long stringFlags = 0xC1L & dirtyFlags;
        String family_dialog_join_content;
        String family_dialog_join_hint;
        String c_cancel;
        String family_tips_invite;
        String family_dialog_join_title;
        String c_confirm;
        // The labeled block breaks out with the six strings only when a LocalizedStrings value
        // exists. Every other path, including a null view model or a null value, falls through and
        // sets all six to null.
        resolveStrings: {
            if (stringFlags != 0x0L) {
                ObservableValue<LocalizedStrings> obj;
                if (dialogViewModel != null) {
                    obj = dialogViewModel.userInfoState;
                }
                else {
                    obj = null;
                }
                this.updateLiveDataRegistration(0, obj);
                LocalizedStrings d2;
                if (obj != null) {
                    d2 = obj.getValue();
                }
                else {
                    d2 = null;
                }
                if (d2 != null) {
                    family_dialog_join_hint = d2.getFamily_dialog_join_hint();
                    c_cancel = d2.getC_cancel();
                    family_tips_invite = d2.getFamily_tips_invite();
                    family_dialog_join_title = d2.getFamily_dialog_join_title();
                    c_confirm = d2.getC_confirm();
                    family_dialog_join_content = d2.getFamily_dialog_join_content();
                    break resolveStrings;
                }
            }
            family_dialog_join_title = null;
            c_cancel = null;
            family_tips_invite = null;
            family_dialog_join_hint = null;
            family_dialog_join_content = null;
            c_confirm = null;
        }
        // Both button labels, the field hint and three text views are all set from the same
        // LocalizedStrings snapshot.
        if (stringFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.primaryButton, c_cancel);
            TextViewBindingAdapter.setText(this.secondaryButton, c_confirm);
            this.emailField.setHint(family_dialog_join_hint);
            TextViewBindingAdapter.setText(this.passwordField, family_dialog_join_content);
            TextViewBindingAdapter.setText(this.helperText, family_tips_invite);
            TextViewBindingAdapter.setText(this.signInLabel, family_dialog_join_title);
        }
        // Listeners and the text watcher are installed only on the 0x80 full rebind, so they are
        // set once per invalidateAll rather than on every data change.
        if ((0x80L & dirtyFlags) != 0x0L) {
            BindingAdapters.setOnClick(this.primaryButton, 0, this.onCancelClick);
            BindingAdapters.setOnClick(this.secondaryButton, 0, this.onConfirmClick);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.titleWatcher);
        }
        // The confirm button is enabled only while input is non-empty. With no presenter the flag
        // unboxes to false, which gives a disabled button at 0.5 alpha.
        if ((0xA8L & dirtyFlags) != 0x0L) {
            BindingAdapters.setEnabled(this.secondaryButton, isInputNotEmpty);
            // Alpha is applied only when the build SDK level reported by the library is 11 or
            // higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.secondaryButton.setAlpha(confirmAlpha);
            }
        }
        if ((0xA4L & dirtyFlags) != 0x0L) {
            BindingAdapters.setErrorState(this.emailField, hasError);
        }
        if ((0xB0L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.emailField, codeText);
        }
        // The presenter's hint text reaches signUpLabel only when 0xA2 matches. Otherwise the
        // early return ends the pass.
        if ((dirtyFlags & 0xA2L) == 0x0L) {
            return;
        }
        TextViewBindingAdapter.setText(this.signUpLabel, hintText);
    }
}
