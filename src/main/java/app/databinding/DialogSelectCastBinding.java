/*
 * Binds a two-line dialog layout to the localized strings held by an AppViewModel. setVariable
 * stores the container and marks bit 0x2, invalidateAll marks 0x4, and a change of
 * container.userInfoState marks 0x1 through onFieldChange. Each path then waits for
 * executeBindings, which takes and clears the bits under the lock. That pass re-registers
 * userInfoState as observed slot 0 and writes the native and third cast labels into the two text
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import app.common.ObservableValue;
import app.config.AppViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import to.load.tigtog.bean.LocalizedStrings;

public final class DialogSelectCastBinding extends BaseTypefaceBinding {
    // dirty flag bits: 0x1 container.userInfoState, 0x2 container, 0x4 full rebind
    public long dirtyFlags = -1L;

    public DialogSelectCastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views from the inflated tree: index 0 is the root
        // LinearLayout, and indexes 1 and 2 are the two TextViews handed to the base class.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogSelectCastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        ((TextView) this.frame).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // root view get this binding back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false and leaves dirtyFlags
        // unchanged.
        if (15 == variableId) {
            DialogSelectCastBinding.this.container = (AppViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppViewModel container = (AppViewModel) this.container;
        String castNativeCast = null;
        String castThirdCast;
        // Every bit in 0x7 leads to the same work, so a new container, a userInfoState change or a
        // full rebind all re-read the strings.
        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableValue<LocalizedStrings> userInfoState;
            if (container != null) {
                userInfoState = container.userInfoState;
            }
            else {
                userInfoState = null;
            }
            // The 0 here must stay paired with case 0 in onFieldChange(), which routes changes to
            // onChangeContainerUserInfoState.
            updateLiveDataRegistration(0, userInfoState);
            LocalizedStrings strings;
            if (userInfoState != null) {
                strings = userInfoState.d();
            }
            else {
                strings = null;
            }
            // When the container, userInfoState or its value is null, both labels receive null;
            // for example, a container whose userInfoState holds no strings yet blanks both text
            // views.
            if (strings != null) {
                castNativeCast = strings.getCast_native_cast();
                castThirdCast = strings.getCast_third_cast();
            }
            else {
                castThirdCast = null;
            }
        }
        else {
            castThirdCast = null;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, castNativeCast);
            // frame is cast to TextView here as in the constructor, so the second mapped view must
            // be a TextView.
            TextViewBindingAdapter.setText((TextView) this.frame, castThirdCast);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x4 alone passes the 0x7 check and
            // so covers any bits already pending.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeContainerUserInfoState(ObservableValue containerUserInfoState, final int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeContainerUserInfoState((ObservableValue) object, fieldId);
        }
        return false;
    }
}
