/*
 * Binds a preview-list row through ListHeaderBinding: the emptyText view shows the localized
 * coming-soon string from the view model's userInfoState observable. The view model arrives
 * through setViewModel, which sets bit 0x2 and requests a rebind. The observable is registered in
 * local slot 0, so its changes return through onFieldChange as bit 0x1. executeBindings clears the
 * flags under the lock and refreshes the text whenever bit 0x1, 0x2 or 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.R;

public final class ItemHomePreviewParentBinding extends ListHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView has an id but no expression, so this table places it at index 2 of the
        // three-slot array; the tagged TextView takes index 1.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ItemHomePreviewParentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemHomePreviewParentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, the rebind-all bit, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // Id 15 goes through setViewModel so that the dirty bit and the notification happen in
            // one place for both entry points.
            setViewModel((app.config.AppViewModel) variable);
        }
        else if (3 == variableId) {
            // the item variable is accepted but not bound in this layout
            to.load.tigtog.bean.Movie item = (to.load.tigtog.bean.Movie) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setViewModel(app.config.AppViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoState((app.common.ObservableValue<to.load.tigtog.bean.LocalizedStrings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoState(app.common.ObservableValue<to.load.tigtog.bean.LocalizedStrings> ViewModelUserInfoState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1 and returns true so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock the setters use, so a change made
            // during this pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoStateHomeComingSoon = null;
        java.lang.String viewModelUserInfoStateGetHomeComingSoon = null;
        app.config.AppViewModel viewModel = this.viewModel;
        to.load.tigtog.bean.LocalizedStrings viewModelUserInfoStateGet = null;
        app.common.ObservableValue<to.load.tigtog.bean.LocalizedStrings> viewModelUserInfoState = null;

        // Mask 0xb is 0x1 + 0x2 + 0x8. For example, after setViewModel the flags are 0x2, and 0x2
        // & 0xb is nonzero, so userInfoState is re-read, registered and shown.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfoState
                    viewModelUserInfoState = viewModel.userInfoState;
                }
                // Registering on every pass, with null when the view model is absent, keeps slot 0
                // on the current view model's observable only.
                updateLiveDataRegistration(0, viewModelUserInfoState);


                if (viewModelUserInfoState != null) {
                    // read the current value of viewModel.userInfoState
                    viewModelUserInfoStateGet = viewModelUserInfoState.d();
                }


                // Any null link in the chain leaves the string null, and null is what TextViewBindingAdapter.setText
                // then receives.
                if (viewModelUserInfoStateGet != null) {
                    // read getHome_coming_soon() of that value
                    viewModelUserInfoStateGetHomeComingSoon = viewModelUserInfoStateGet.getHome_coming_soon();
                }
            viewModelUserInfoStateHomeComingSoon = viewModelUserInfoStateGetHomeComingSoon;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelUserInfoStateHomeComingSoon);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfoState
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
