/*
 * Binds the feedback dialog layout to a FeedbackDialog and an AppViewModel through one dirty-flag
 * word. setVariable and onFieldChange set bits and request a rebind. executeBindings then takes
 * and clears the bits under the lock, re-registers the live data it reads, and pushes values only
 * into the views those bits touch. Localized labels come from the AppViewModel's userInfoState,
 * while submit state, loading state, the edit text and option visibility come from the
 * FeedbackDialog. Clicks reach onClick through ClickListener instances keyed by small source ids,
 * and typed text flows back through contentWatcher.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import app.config.AppViewModel;
import app.dialog.FeedbackDialog;
import app.dialog.RequestLauncher;
import app.dialog.SubmitClickCoroutine;
import app.request.ViewModelLauncher;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.FeedbackActivity3;

/**
 * Dirty bits: 0x1 submitEnabled, 0x2 userInfoState, 0x4 loadingState, 0x8 errorMessage, 0x10 the
 * dialog variable, 0x20 the AppViewModel variable, 0x40 full invalidation.
 */
public final class DialogFeedbackBinding extends BaseRadioFormBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids of views that have no binding expression to their slot in the bindings
     * array; the radio group lands at index 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radioGroup, 10);
    }

    // Two-way binding: writes the edited text back into the dialog's live data
    public final InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each text change of inputEdit; with no dialog set, or a null errorMessage,
            // the typed text is dropped.
            String text_T;
            text_T = TextBindingAdapter.getText(inputEdit);
            FeedbackDialog value_T = viewModel;
            if (value_T != null) {
                // The typed text goes into errorMessage, the same live data that executeBindings
                // copies into inputEdit under bit 0x8, so the edit and the model stay in step both
                // ways.
                MutableLiveData<String> success = value_T.errorMessage;
                if (success != null) {
                    success.setValue(text_T);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces that with 0x40
     * before the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener dismissListener;
    public final ClickListener helpListener;
    public final ClickListener submitListener;

    public DialogFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: index 10 holds the radio group from sViewsWithIds, and the other indexes
        // hold the root and the views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[7]
                , (ImageView) bindings[2]
                , (RadioGroup) bindings[10]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        // Clears the lookup tags the layout put on these views; from here on the views are reached
        // through the fields.
        this.inputEdit.setTag(null);
        this.clearIcon.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        // Registers this binding on the root so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument comes back as sourceId in onClick. 1 help, 2 submit and 3
        // dismiss must match its cases.
        this.dismissListener = new ClickListener(this, 3);
        this.helpListener = new ClickListener(this, 1);
        this.submitListener = new ClickListener(this, 2);
        // Schedules the first full pass with bit 0x40, which also wires the click listeners and
        // the text watcher.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 16: {
                this.viewModel = (FeedbackDialog) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(16);
                requestRebind();
                return true;
            }
            case 15: {
                this.transformViewModel = (AppViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                FeedbackDialog value = viewModel;
                if (value != null) {
                    value.startActivity(new Intent(value.getContext(), FeedbackActivity3.class));
                    value.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                FeedbackDialog value = viewModel;
                if (value != null) {
                    ViewModelLauncher.launchRequestWithLoading(value, new SubmitClickCoroutine(value), null, new RequestLauncher(value));
                }
                break;
            }
            case 3: {
                FeedbackDialog value = viewModel;
                if (value != null) {
                    value.dismissAllowingStateLoss();
                }
                break;
            }
        }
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

    // Marks the matching dirty bit when an observed live data reports a change
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // submitEnabled, 1 userInfoState, 2 loadingState, 3 errorMessage. Only fieldId 0, a change
        // of the whole value, sets the bit; other ids and slots return false.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MediatorLiveData<?> submitEnabled = (MediatorLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ObservableValue<?> userInfoState = (ObservableValue<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                MutableLiveData<?> loadingState = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                MutableLiveData<?> errorMessage = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackDialog value = viewModel;
        AppViewModel value2 = transformViewModel;
        boolean getValueSafe = false;
        boolean loading = false;
        String errorMessage = null;
        boolean cancelable = false;

        // 0x5d is the union of the four masks below. Example: a new errorMessage value sets only
        // 0x8, so only the 0x58 block runs and just inputEdit's text changes.
        if ((dirtyFlags & 0x5dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<Boolean> valueSubmitEnabled = null;
                if (value != null) {
                    // read ViewModel.submitEnabled
                    valueSubmitEnabled = value.submitEnabled;
                }
                // Moves the slot 0 observer to the current live data and drops the one on a
                // replaced dialog; a null dialog leaves the slot empty, and safeUnbox turns the
                // missing value into false.
                updateLiveDataRegistration(0, valueSubmitEnabled);
                getValueSafe = safeUnbox(valueSubmitEnabled != null ? valueSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<Boolean> valueLoadingState = null;
                if (value != null) {
                    // read ViewModel.loadingState
                    valueLoadingState = value.loadingState;
                }
                updateLiveDataRegistration(2, valueLoadingState);
                loading = safeUnbox(valueLoadingState != null ? valueLoadingState.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<String> valueErrorMessage = null;
                if (value != null) {
                    // read ViewModel.errorMessage
                    valueErrorMessage = value.errorMessage;
                }
                updateLiveDataRegistration(3, valueErrorMessage);
                if (valueErrorMessage != null) {
                    errorMessage = valueErrorMessage.getValue();
                }
            }
            // cancelable is a plain field, not observed, so it is re-read only when the dialog
            // itself is set (0x10) or on full invalidation.
            if ((dirtyFlags & 0x50L) != 0 && value != null) {
                // read ViewModel.cancelable
                cancelable = value.cancelable;
            }
        }
        // 0x62 covers full invalidation, a new AppViewModel and a userInfoState change; the
        // dialog's own bits never touch the labels.
        long dirtyStrings = dirtyFlags & 0x62L;
        String feedbackCannotPlay = null;
        String feedbackContentMismatch = null;
        String submitText = null;
        String feedbackWantSubtitle = null;
        String feedbackQuickFeedback = null;
        String feedbackHint = null;
        String cancelText = null;
        String feedbackSubtitleMismatch = null;
        if (dirtyStrings != 0) {
            ObservableValue<LocalizedStrings> value1 = null;
            if (value2 != null) {
                // read AppViewModel.userInfoState
                value1 = value2.userInfoState;
            }
            updateLiveDataRegistration(1, value1);
            LocalizedStrings value3 = null;
            if (value1 != null) {
                value3 = value1.getValue();
            }
            // While no strings are loaded, every label and the hint are set to null.
            if (value3 != null) {
                feedbackCannotPlay = value3.getFeedback_cannot_play();
                feedbackSubtitleMismatch = value3.getFeedback_subtitle_mismatch();
                feedbackContentMismatch = value3.getFeedback_content_mismatch();
                submitText = value3.getC_submit();
                cancelText = value3.getC_cancel();
                feedbackHint = value3.getFeedback_hint_quick_feedback();
                feedbackWantSubtitle = value3.getFeedback_want_subtitle();
                feedbackQuickFeedback = value3.getFeedback_quick_feedback();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // inputEdit's visibility follows loadingState.
            BindingAdapters.setVisible(this.inputEdit, loading);
        }
        if (dirtyStrings != 0) {
            this.inputEdit.setHint(feedbackHint);
            TextViewBindingAdapter.setText(this.optionOne, feedbackCannotPlay);
            TextViewBindingAdapter.setText(this.optionTwo, feedbackContentMismatch);
            TextViewBindingAdapter.setText(this.optionThree, feedbackWantSubtitle);
            TextViewBindingAdapter.setText(this.optionFour, feedbackSubtitleMismatch);
            TextViewBindingAdapter.setText(this.labelOne, feedbackQuickFeedback);
            TextViewBindingAdapter.setText(this.labelTwo, cancelText);
            TextViewBindingAdapter.setText(this.labelThree, submitText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, errorMessage);
        }
        // Listeners and the watcher are attached only on full invalidation, since they never
        // depend on data.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, contentWatcher);
            // The clear icon is wired to the help case, labelTwo to dismiss and labelThree to
            // submit.
            BindingAdapters.setOnClick(this.clearIcon, 0, helpListener);
            BindingAdapters.setOnClick(this.labelTwo, 0, dismissListener);
            BindingAdapters.setOnClick(this.labelThree, 0, submitListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The third and fourth options are shown only when the dialog is cancelable.
            BindingAdapters.setVisible(this.optionThree, cancelable);
            BindingAdapters.setVisible(this.optionFour, cancelable);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Submit stays disabled while submitEnabled is null or false.
            BindingAdapters.setEnabled(this.labelThree, getValueSafe);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x40 lies inside every mask
                // in executeBindings, so all views refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
