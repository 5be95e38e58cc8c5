/*
 * Binds a tabbed screen's title bar to three variables: a page view model, the fragmentAdapter
 * object and an app view model. setVariable and five observed LiveData or ObservableValue sources
 * each set one bit in dirtyFlags. executeBindings takes a snapshot of that mask, clears it, and
 * updates only the views whose bits are set. Edit mode, read from the page view model, decides
 * which of the title count, tab bar and tab texts show. The three click listeners call back into
 * onClick, which either calls finish() or switches edit mode on or off.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.b.R;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseBindingActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.viewmodel.DownloadListViewModel;
import app.viewmodel.DownloadViewModel;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.DA;

public final class ActivityDBinding extends MainTabsBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids of views that are found by id rather than by binding tag to their slots in the
     * array mapBindings fills: clTitle goes to slot 8 and viewPager to slot 9.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.clTitle, 8);
        idIndexMap.put(R.id.viewPager, 9);
    }

    public final TextView titleView;
    public final ClickListener clickListenerTwo;
    public final ClickListener clickListenerThree;
    public final ClickListener clickListenerOne;
    public final ConstraintLayout rootLayout;

    /**
     * Bits 0x1 to 0x10 follow the five observed sources in onFieldChange order, and 0x20, 0x40 and
     * 0x80 follow the three variables. 0x100 means rebind everything. Bits 0x200 to 0x1000 are set
     * only on the local copy inside executeBindings. The start value of -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ActivityDBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is told there are ten slots. The private constructor reads slots 0 to 7 and
        // slot 9 from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idIndexMap));
    }

    private ActivityDBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots 1, 2, 4 to 7 and 9 go to the base class; the setTag(null) calls below clear the
        // tags each view was matched by.
        super(bindingComponent, root, (ImageView) bindings[1], (TabLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (ViewPager2) bindings[9]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.tabLayout.setTag(null);
        this.firstTabView.setTag(null);
        this.secondTabView.setTag(null);
        this.thirdTabView.setTag(null);
        this.fourthTabView.setTag(null);
        // Registering this binding on the root view lets the data binding library find it again
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 to 3 given here are the values that onClick switches on.
        this.clickListenerTwo = new ClickListener(this, 2);
        this.clickListenerThree = new ClickListener(this, 3);
        this.clickListenerOne = new ClickListener(this, 1);
        // This sets the full 0x100 mask and schedules the first executeBindings, so every view
        // gets its initial value.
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
            // The mask is replaced, not ORed, with 0x100. Every mask tested in executeBindings
            // includes 0x100, so the next pass rebinds every view and reattaches the listeners.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListViewModelRefreshEvent((MediatorLiveData<Boolean>) obj, fieldId);
            case 1:
                return onChangeUserViewModelUserInfoState((ObservableValue<LocalizedStrings>) obj, fieldId);
            case 2:
                return onChangeFragmentAdapterViewModelSizeText((MutableLiveData<Spanned>) obj, fieldId);
            case 3:
                return onChangePageViewModelHasSelection((MutableLiveData<Boolean>) obj, fieldId);
            case 4:
                return onChangePageViewModelPageCount((MutableLiveData<Integer>) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeListViewModelRefreshEvent(MediatorLiveData<Boolean> changed, int change) {
        // Only fieldId 0, the whole-value change, marks the bit; returning true tells the caller a
        // rebind is needed. Any other id returns false. The handlers below follow the same rule,
        // each with its own bit.
        if (change == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else
            return false;
    }

    private boolean onChangeUserViewModelUserInfoState(ObservableValue<LocalizedStrings> changed, int change) {
        if (change == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else
            return false;
    }

    private boolean onChangeFragmentAdapterViewModelSizeText(MutableLiveData<Spanned> changed, int change) {
        if (change == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else
            return false;
    }

    private boolean onChangePageViewModelHasSelection(MutableLiveData<Boolean> changed, int change) {
        if (change == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        } else
            return false;
    }

    private boolean onChangePageViewModelPageCount(MutableLiveData<Integer> changed, int change) {
        if (change == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (42 == variableId) {
            this.pageViewModel = (DownloadViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (16 == variableId) {
            this.fragmentAdapter = (DA) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else {
            if (15 != variableId) {
                return false;
            }
            this.userViewModel = (AppViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onClick(int callbackId) {
        BaseBindingActivity fromFragmentActivity;
        if (callbackId == 1) {
            fromFragmentActivity = this.fragmentAdapter;
            if (fromFragmentActivity != null) {
                fromFragmentActivity.finish();
            }
        } else if (callbackId == 2) {
            fromFragmentActivity = this.fragmentAdapter;
            if (fromFragmentActivity != null) {
                ((DownloadViewModel) fromFragmentActivity.getViewModel()).getEditMode().setValue(Boolean.TRUE);
            }
        } else if (callbackId == 3) {
            fromFragmentActivity = this.fragmentAdapter;
            if (fromFragmentActivity != null) {
                ((DownloadViewModel) fromFragmentActivity.getViewModel()).getEditMode().setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DownloadViewModel pageViewModel = this.pageViewModel;
        DA fragmentAdapter = this.fragmentAdapter;
        AppViewModel userViewModel = this.userViewModel;
        boolean hasSelection;
        boolean noSelection;
        LiveData<Integer> pageCountData;
        Integer pageCount;
        boolean tabsVisible;
        String pageCountText;
        // The 0x179 mask covers every binding that depends on edit mode. Edit mode is read from
        // pageViewModel.getEditMode() and registered in slot 3, so later changes set bit 0x8. A
        // null model or null value unboxes to false, which makes noSelection true.
        if ((0x179L & dirtyFlags) != 0L) {
            LiveData<Boolean> hasSelectionData = pageViewModel != null ? pageViewModel.getEditMode() : null;
            updateLiveDataRegistration(3, hasSelectionData);
            hasSelection = safeUnbox(hasSelectionData != null ? hasSelectionData.getValue() : null);
            noSelection = !hasSelection;
            // Mark which dependent bindings need the page count or the refresh state
            if ((dirtyFlags & 0x138L) != 0L) {
                if (noSelection) {
                    // Example: with edit mode false, noSelection is true, so 0x400 is set and the
                    // count check below runs. With edit mode true, 0x200 is set instead and that
                    // check is skipped.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x169L) != 0L) {
                if (noSelection) {
                    // Likewise, 0x1000 makes the refresh event be read below only when edit mode
                    // is off.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x128L) != 0L) {
                // The tab bar is visible only when edit mode is off.
                tabsVisible = safeUnbox(noSelection);
            } else {
                tabsVisible = false;
            }
            if ((dirtyFlags & 0x130L) != 0L) {
                // The download count is registered in slot 4 and turned into text. A null count
                // shows "0", since safeUnbox maps null to 0.
                pageCountData = pageViewModel != null ? pageViewModel.getDownloadCount() : null;
                updateLiveDataRegistration(4, pageCountData);
                pageCount = pageCountData != null ? pageCountData.getValue() : null;
                pageCountText = String.valueOf(safeUnbox(pageCount));
            } else {
                pageCountData = null;
                pageCount = null;
                pageCountText = null;
            }
        } else {
            // These defaults never reach a view, because every write that uses them is guarded by
            // a mask contained in 0x179.
            hasSelection = false;
            noSelection = false;
            pageCountData = null;
            pageCount = null;
            tabsVisible = false;
            pageCountText = null;
        }
        // The size text comes from fragmentAdapter.getListViewModel().getSizeText() and is
        // registered in slot 2. A null anywhere along that chain gives null text.
        long sizeTextDirty = dirtyFlags & 0x144L;
        Spanned sizeText;
        if (sizeTextDirty != 0L) {
            DownloadListViewModel listViewModel = fragmentAdapter != null ? fragmentAdapter.getListViewModel() : null;
            LiveData<Spanned> sizeTextData = listViewModel != null ? listViewModel.getSizeText() : null;
            updateLiveDataRegistration(2, sizeTextData);
            sizeText = sizeTextData != null ? sizeTextData.getValue() : null;
        } else {
            sizeText = null;
        }
        // Localized strings are read from userViewModel.userInfoState in slot 1. A null holder or
        // null value clears both tab labels.
        long stringsDirty = dirtyFlags & 0x182L;
        boolean countVisible = true;
        String c_edit;
        String c_cancel;
        if (stringsDirty != 0L) {
            ObservableValue<LocalizedStrings> observableValue = userViewModel != null ? userViewModel.userInfoState : null;
            updateLiveDataRegistration(1, observableValue);
            LocalizedStrings localizedStrings = observableValue != null ? observableValue.getValue() : null;
            if (localizedStrings != null) {
                c_edit = localizedStrings.getC_edit();
                c_cancel = localizedStrings.getC_cancel();
            } else {
                c_cancel = null;
                c_edit = null;
            }
        } else {
            c_cancel = null;
            c_edit = null;
        }
        boolean editVisible;
        // The refresh event is registered in slot 0 and read only when 0x1000 was set above, which
        // happens only when edit mode is off.
        if ((0x1000L & dirtyFlags) != 0L) {
            DownloadListViewModel listViewModel = fragmentAdapter != null ? fragmentAdapter.getListViewModel() : null;
            LiveData<Boolean> refreshData = listViewModel != null ? listViewModel.getRefreshEvent() : null;
            updateLiveDataRegistration(0, refreshData);
            editVisible = safeUnbox(refreshData != null ? refreshData.getValue() : null);
        } else {
            editVisible = false;
        }
        // The count LiveData is fetched again in case the earlier block skipped it. The title
        // counts as visible only when the count is above zero, so a count of 3 shows it and a
        // count of 0 or null hides it.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (pageViewModel != null) {
                pageCountData = pageViewModel.getDownloadCount();
            }
            updateLiveDataRegistration(4, pageCountData);
            if (safeUnbox(pageCountData != null ? pageCountData.getValue() : pageCount) <= 0) {
                countVisible = false;
            }
        } else {
            countVisible = false;
        }
        long countVisibilityDirty = dirtyFlags & 0x138L;
        // Visibility is false in edit mode whatever the count, and it is written only when one of
        // the count bits is dirty.
        if (countVisibilityDirty == 0L || !noSelection) {
            countVisible = false;
        }
        long editVisibilityDirty = dirtyFlags & 0x169L;
        // secondTabView shows only when edit mode is off and the refresh event holds true.
        if (editVisibilityDirty == 0L || !noSelection) {
            editVisible = false;
        }
        // Click listeners are attached only on a full rebind; rootLayout gets a null listener.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.setClickListener(this.iconView, 0, this.clickListenerOne);
            BindingAdapters.setClickListener(this.rootLayout, 0, (ClickListener) null);
            BindingAdapters.setClickListener(this.firstTabView, 0, this.clickListenerThree);
            BindingAdapters.setClickListener(this.secondTabView, 0, this.clickListenerTwo);
        }
        if (countVisibilityDirty != 0L) {
            BindingAdapters.setVisible(this.titleView, countVisible);
        }
        if ((0x130L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, pageCountText);
        }
        // Edit mode swaps the tab bar for firstTabView and fourthTabView: true hides tabLayout and
        // shows both views, false does the reverse.
        if ((dirtyFlags & 0x128L) != 0L) {
            BindingAdapters.setVisible(this.tabLayout, tabsVisible);
            BindingAdapters.setVisible(this.firstTabView, hasSelection);
            BindingAdapters.setVisible(this.fourthTabView, hasSelection);
        }
        if (stringsDirty != 0L) {
            // The label texts match the listeners: firstTabView, which sets edit mode to false,
            // shows the cancel text, and secondTabView, which sets it to true, shows the edit
            // text.
            TextViewBindingAdapter.setText(this.firstTabView, c_cancel);
            TextViewBindingAdapter.setText(this.secondTabView, c_edit);
        }
        if (editVisibilityDirty != 0L) {
            BindingAdapters.setVisible(this.secondTabView, editVisible);
        }
        if (sizeTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.thirdTabView, sizeText);
        }
    }
}
