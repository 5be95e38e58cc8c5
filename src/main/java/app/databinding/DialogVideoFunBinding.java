/*
 * Binds the video selection dialog: a list whose adapter, layout manager and items come from the
 * bound variables, and a text view, emptyText, that gets a click action, visibility, selected
 * state and label. setVariable stores listState (42), layoutManager (26), the VideoSelectDialog
 * held in adapter (16) and viewModel (15). Three LiveData slots feed onFieldChange, which sets the
 * matching dirty bit. executeBindings() reads only the values behind set bits and pushes them to
 * the views, and onClick sends both callbacks through the dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.R;

import java.util.List;

import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.config.AppViewModel;
import app.dialog.VideoSelectDialog;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.MovieDetailViewModel;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.bean.MapItem;

/**
 * Binds the video selection dialog. The dirty bits are 0x1 user info strings, 0x2 display items,
 * 0x4 season visibility, 0x8 listState, 0x10 layoutManager, 0x20 adapter, 0x40 viewModel, and 0x80
 * first bind. Every mask used in executeBindings() includes 0x80, so a first bind refreshes everything.
 */
public final class DialogVideoFunBinding extends ListBinding implements ClickListener.ClickHandler {

    /**
     * Maps R.id.cl to binding index 4, so mapBindings locates that view by its id rather than by a
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, but the constructor's call to invalidateAll() replaces them with 0x80 before any
     * bind happens.
     */
    public long mDirtyFlags = -1L;
    /**
     * This inner layout is the tap area that dismisses the dialog through mCallback4.
     */
    public final ConstraintLayout mboundView1;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;

    static {
        sViewsWithIds.put(R.id.cl, 4);
    }

    public DialogVideoFunBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the NestedScrollView root at 0, the inner layout at 1, emptyText
        // at 2, recyclerView at 3 and the id-mapped view at 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogVideoFunBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback ids 1 and 2 must match the branches in onClick.
        this.mCallback4 = new ClickListener(this, 1);
        this.mCallback5 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            listState = (MovieDetailViewModel) variable;
            synchronized (this) {
                // 0x8 lies in 0x8e, so a new listState re-registers both LiveData slots and
                // re-reads the items and season visibility.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (26 == variableId) {
            layoutManager = (RecyclerView.LayoutManager) variable;
            synchronized (this) {
                // 0x10 reaches only the 0x90 mask, so only setLayoutManager runs for it.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(26);
            requestRebind();
        } else if (16 == variableId) {
            adapter = (VideoSelectDialog) variable;
            synchronized (this) {
                // 0x20 lies in 0xa0, which re-reads the dialog's list adapter and video type.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (15 == variableId) {
            viewModel = (AppViewModel) variable;
            synchronized (this) {
                // 0x40 lies in 0xc1, which re-registers slot 0 on the new view model's
                // userInfoState and reloads the label.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId) {
        if (callbackId == 1) {
            final VideoSelectDialog adapter = this.adapter;
            // The dialog is read at click time, so a new one needs no rebind; while it is null the
            // tap does nothing.
            if (adapter != null) {
                adapter.dismiss();
            }
        } else if (callbackId == 2) {
            final VideoSelectDialog adapter = this.adapter;
            if (adapter != null) {
                // Flags the season view as visible, then unchecks every episode before dismissing;
                // a null episode list skips the loop. If listState is this same view model, the
                // slot 2 observer sets 0x4 and the next pass updates the selected state of
                // emptyText.
                MovieDetailViewModel viewModel = adapter.getViewModel();
                viewModel.isSeasonVisible.setValue(Boolean.TRUE);
                MovieDetailViewModel viewModel1 = adapter.getViewModel();
                List<MapItem> viewModelEpisodes = viewModel1.episodes.getValue();
                if (viewModelEpisodes != null) {
                    for (MapItem episodesItem : viewModelEpisodes) {
                        episodesItem.setChecked(false);
                    }
                }
                adapter.dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means bits raised by another thread
        // mid-pass start a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        MovieDetailViewModel listState = this.listState;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        VideoSelectDialog adapter = this.adapter;
        AppViewModel viewModel = this.viewModel;
        String viewModelUserInfoStateGetValueVideoOff = null;
        List<MapItem> listStateDisplayItemsGetValue;
        boolean listStateIsSeasonVisibleGetValueBoolean;

        // The outer 0x8e test guards both LiveData reads, and each inner mask narrows to its own
        // bit. Example: a displayItems change sets 0x2, so 0x8a matches and the items reload,
        // while 0x8c fails and season visibility is neither read nor pushed.
        if ((dirtyFlags & 0x8eL) != 0L) {
            if ((dirtyFlags & 0x8aL) != 0L) {
                androidx.lifecycle.LiveData listStateDisplayItems = (listState != null) ? listState.displayItems : null;
                // Slot 1 is the one onFieldChange() routes to onChangeListStateDisplayItems, which sets 0x2.
                updateLiveDataRegistration(1, listStateDisplayItems);
                if (listStateDisplayItems != null) {
                    listStateDisplayItemsGetValue = (List<MapItem>) listStateDisplayItems.getValue();
                } else {
                    listStateDisplayItemsGetValue = null;
                }
            } else {
                listStateDisplayItemsGetValue = null;
            }
            if ((dirtyFlags & 0x8cL) != 0L) {
                androidx.lifecycle.LiveData listStateIsSeasonVisible = (listState != null) ? listState.isSeasonVisible : null;
                updateLiveDataRegistration(2, listStateIsSeasonVisible);
                // safeUnbox turns a null LiveData or null value into false, which leaves emptyText
                // unselected.
                listStateIsSeasonVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(
                        listStateIsSeasonVisible != null ? (Boolean) listStateIsSeasonVisible.getValue() : null);
            } else {
                listStateIsSeasonVisibleGetValueBoolean = false;
            }
        } else {
            // These defaults only fill the locals; each view update below is guarded by the same
            // mask that computed its value, so they never reach a view.
            listStateIsSeasonVisibleGetValueBoolean = false;
            listStateDisplayItemsGetValue = null;
        }

        long dirtyLayoutManager = dirtyFlags & 0x90L;
        long dirtyAdapter = dirtyFlags & 0xa0L;
        RecyclerView.Adapter adapterListAdapter;
        boolean adapterVideoTypeCc;
        if (dirtyAdapter != 0L) {
            String adapterVideoType;
            // listAdapter's value is read once and not registered in a slot, so a later change to
            // it shows only after adapter is set again or invalidateAll() runs.
            if (adapter != null) {
                adapterVideoType = adapter.videoType;
                adapterListAdapter = (RecyclerView.Adapter) adapter.listAdapter.getValue();
            } else {
                adapterListAdapter = null;
                adapterVideoType = null;
            }
            adapterVideoTypeCc = adapterVideoType == "cc";
        } else {
            adapterVideoTypeCc = false;
            adapterListAdapter = null;
        }

        long dirtyUserInfo = dirtyFlags & 0xc1L;
        if (dirtyUserInfo != 0L) {
            // A null view model registers null on slot 0, which drops the earlier observer, and
            // leaves the label null.
            ObservableValue<LocalizedStrings> viewModelUserInfoState = (viewModel != null) ? viewModel.userInfoState : null;
            updateLiveDataRegistration(0, viewModelUserInfoState);
            LocalizedStrings viewModelUserInfoStateGetValue;
            if (viewModelUserInfoState != null) {
                viewModelUserInfoStateGetValue = viewModelUserInfoState.d();
            } else {
                viewModelUserInfoStateGetValue = null;
            }
            if (viewModelUserInfoStateGetValue != null) {
                viewModelUserInfoStateGetValueVideoOff = viewModelUserInfoStateGetValue.getVideo_off();
            }
        }

        // Listeners are attached only on the first bind; the callback objects never change, so
        // later passes skip them.
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView1, 0, mCallback4);
            BindingAdapters.setOnClick(this.emptyText, 0, mCallback5);
        }
        if (dirtyAdapter != 0L) {
            BindingAdapters.setAdapter(this.recyclerView, adapterListAdapter);
            // The visibility of emptyText follows the videoType test computed above.
            BindingAdapters.setVisibleIf(this.emptyText, adapterVideoTypeCc);
        }
        if ((dirtyFlags & 0x8aL) != 0L) {
            BindingAdapters.setItems(this.recyclerView, listStateDisplayItemsGetValue);
        }
        if (dirtyLayoutManager != 0L) {
            // A null layoutManager is passed straight to RecyclerView, which is then left without
            // one.
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x8cL) != 0L) {
            BindingAdapters.setSelectedIf(this.emptyText, listStateIsSeasonVisibleGetValueBoolean);
        }
        if (dirtyUserInfo != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelUserInfoStateGetValueVideoOff);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a freshly built binding reports pending until its first
            // executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, so earlier bits are dropped; 0x80 alone
            // still matches every mask in executeBindings().
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Slots 0 to 2 are the ones registered in executeBindings(); any other slot returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoState((ObservableValue) localFieldObj, fieldId);
            case 1 :
                return onChangeListStateDisplayItems((androidx.lifecycle.MutableLiveData) localFieldObj, fieldId);
            case 2 :
                return onChangeListStateIsSeasonVisible((androidx.lifecycle.MutableLiveData) localFieldObj, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed value
    private boolean onChangeViewModelUserInfoState(ObservableValue ViewModelUserInfoState, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes ViewDataBinding request a rebind for the bit just set.
                return true;
            }
        }
        return false;
    }

    private boolean onChangeListStateDisplayItems(androidx.lifecycle.MutableLiveData ListStateDisplayItems, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    // 0x2 reaches the 0x8a mask but not 0x8c, so only the item list reloads.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeListStateIsSeasonVisible(androidx.lifecycle.MutableLiveData ListStateIsSeasonVisible, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    // 0x4 reaches the 0x8c mask but not 0x8a, so only the selected state of
                    // emptyText is refreshed.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
