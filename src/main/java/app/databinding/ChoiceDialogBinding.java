/*
 * Binds a three-option choice dialog: the dialog's filter options fill three text rows, and its
 * selected-index LiveData decides which row is marked selected and which check image shows.
 * setVariable stores the dialog and raises a dirty bit, and a change to the observed LiveData
 * raises another bit through onFieldChange. executeBindings consumes the accumulated bits under
 * the instance lock and updates only the views those bits affect. A tap on a row writes that row's
 * index back into the LiveData and dismisses the dialog. Click listeners are attached only on a
 * full rebind, which the constructor starts through invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import app.dialog.FilterDialog;
import ext.LiveDataUtil;
import kotlin.Pair;
import callback.ClickListener;

/**
 * Holds the three check images itself and reaches the three row TextViews through the superclass
 * fields firstView, secondView and baseView; it is also the handler each ClickListener calls back
 * with its id.
 */
public final class ChoiceDialogBinding extends ViewBindingBase implements ClickListener.ClickHandler {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    /**
     * Pending-update bits, read and reset in executeBindings and touched only under
     * synchronized(this). It starts at -1L, but the constructor's invalidateAll narrows it to 4,
     * the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ChoiceDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and returns seven slots: index 0 is the root
        // ConstraintLayout, indices 1, 3 and 5 are the row texts, and indices 2, 4 and 6 are the
        // check images, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ChoiceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each layout tag that located a view is cleared once the view is held in a field.
        this.firstImage = (ImageView) bindings[2];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[4];
        this.secondImage.setTag(null);
        this.thirdImage = (ImageView) bindings[6];
        this.thirdImage.setTag(null);
        ((TextView) firstView).setTag(null);
        ((TextView) secondView).setTag(null);
        ((TextView) baseView).setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Source ids 1, 2 and 3 map to result values 0, 1 and 2 in onClick, so the id is
        // always the result index plus one.
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);
        this.callback2 = new ClickListener(this, 2);
        // invalidateAll comes last because the rebind it requests attaches the callbacks created
        // just above.
        invalidateAll();
    }


    /**
     * Only variable id 16 is handled. The value is cast to FilterDialog, so another type throws
     * ClassCastException, and bit 0x2 is raised so the next pass re-reads both the option texts
     * and the selection. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            this.variable = (FilterDialog) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(16);
            requestRebind();
            return true;
        }
        return false;
    }

    public final ClickListener callback3;
    public final ClickListener callback1;
    public final ClickListener callback2;

    /**
     * Each branch takes the current dialog, writes its row's index through LiveDataUtil.update and
     * then calls dismissAllowingStateLoss. A null dialog makes the tap do nothing, and a null
     * LiveData skips only the write. Example: the second row's callback2 sends id 2, which writes
     * 1.
     */
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 3: {
                FilterDialog f = (FilterDialog) variable;
                if (f != null) {
                    MutableLiveData<Integer> live = f.getSelectedIndex();
                    if (live != null) {
                        LiveDataUtil.update(live, 2);
                    }
                    f.dismissAllowingStateLoss();
                }
                break;
            }
            case 1: {
                FilterDialog f = (FilterDialog) variable;
                if (f != null) {
                    MutableLiveData<Integer> live = f.getSelectedIndex();
                    if (live != null) {
                        LiveDataUtil.update(live, 0);
                    }
                    f.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                FilterDialog f = (FilterDialog) variable;
                if (f != null) {
                    MutableLiveData<Integer> live = f.getSelectedIndex();
                    if (live != null) {
                        LiveDataUtil.update(live, 1);
                    }
                    f.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }


    /**
     * Snapshots and clears the bits under the lock, so a change arriving during the pass raises a
     * fresh bit and schedules another pass instead of being lost. Mask 7 (any bit) refreshes the
     * selection, mask 6 (dialog replaced or full rebind) refreshes the texts, and mask 4 alone
     * reattaches the listeners.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        List<Pair<String, String>> buttonItems = null;
        boolean secondSelected = false;
        String firstText = null;
        MutableLiveData<Integer> liveResult = null;
        Pair<String, String> thirdItem = null;
        String thirdText = null;
        String secondText = null;
        boolean firstSelected = false;
        boolean thirdSelected = false;
        Pair<String, String> secondItem = null;
        Pair<String, String> firstItem = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterDialog f = (FilterDialog) variable;

        // Registering slot 0 on every selection pass points the observer at the current dialog's
        // LiveData, so a later value change reaches onFieldChange as localFieldId 0.
        if ((7L & dirtyFlags) != 0) {
            if (f != null) {
                liveResult = f.getSelectedIndex();
            }
            updateLiveDataRegistration(0, liveResult);

            // safeUnbox turns a missing value into 0, so with no dialog or no value yet the first
            // row is marked. Example: a value of 2 makes only thirdSelected true, so only the
            // third image shows.
            int choice = ViewDataBinding.safeUnbox(liveResult != null ? liveResult.getValue() : null);
            secondSelected = choice == 1;
            firstSelected = choice == 0;
            thirdSelected = choice == 2;
        }
        if ((6L & dirtyFlags) != 0) {
            if (f != null) {
                buttonItems = f.getFilterOptions();
            }

            // get(0) to get(2) need at least three options, and a shorter list throws
            // IndexOutOfBoundsException; a null list leaves all three texts null.
            if (buttonItems != null) {
                thirdItem = buttonItems.get(2);
                secondItem = buttonItems.get(1);
                firstItem = buttonItems.get(0);
            }

            // Only the first element of each pair is shown as row text.
            if (thirdItem != null) {
                thirdText = thirdItem.getFirst();
            }
            if (secondItem != null) {
                secondText = secondItem.getFirst();
            }
            if (firstItem != null) {
                firstText = firstItem.getFirst();
            }
        }
        // The third row's TextView is the superclass field baseView, so it pairs with thirdImage
        // and index 2.
        if ((7L & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.firstImage, firstSelected);
            BindingAdapters.setVisible(this.secondImage, secondSelected);
            BindingAdapters.setVisible(this.thirdImage, thirdSelected);
            BindingAdapters.setSelected((TextView) this.firstView, firstSelected);
            BindingAdapters.setSelected((TextView) this.secondView, secondSelected);
            BindingAdapters.setSelected((TextView) this.baseView, thirdSelected);
        }
        if ((6L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText((TextView) this.firstView, firstText);
            TextViewBindingAdapter.setText((TextView) this.secondView, secondText);
            TextViewBindingAdapter.setText((TextView) this.baseView, thirdText);
        }
        // Listeners are set only on a full rebind because the callback objects never change after
        // construction.
        if ((4L & dirtyFlags) != 0) {
            BindingAdapters.setOnClick((TextView) this.firstView, 0, this.callback1);
            BindingAdapters.setOnClick((TextView) this.secondView, 0, this.callback2);
            BindingAdapters.setOnClick((TextView) this.baseView, 0, this.callback3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any remaining bit, including the full-rebind bit left by invalidateAll, means
        // executeBindings still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: bit 4 alone satisfies masks 7, 6 and 4, so earlier bits add
        // nothing.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the selected-index LiveData, is observed; returning true makes the library
        // schedule a rebind, and other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeDialogFragmentLiveResult((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogFragmentLiveResult(MutableLiveData<Integer> dialogFragmentLiveResult, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the value-change notice from the observed LiveData; bit 0x1 reaches
            // only the selection section (mask 7) on the next pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // flag 0: dialogFragment.liveResult
    // flag 1: dialogFragment
    // flag 2: full rebind after invalidateAll()
}
