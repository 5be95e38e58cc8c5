package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.common.BindingAdapters;
import app.dialog.LiveFunDialog;
import app.viewmodel.MovieDetailViewModel;
import to.load.tigtog.bean.ChannelData;

/**
 * Binding of dialog_live_fun (app.dialog.LiveFunDialog, the live player's channel list), under the
 * name com.b's DataBinderMapperImpl creates for that layout: the list (binding_1) takes the
 * dialog's layout manager and adapter and shows the view model's channelList, observed in slot 0.
 * Dirty bits: 0x1 channelList changed, 0x2 view model, 0x4 layout manager, 0x8 dialog, 0x10 first bind.
 */
public final class DialogLiveFunBinding extends ListBinding3 {
    private long mDirtyFlags = -1L;

    public DialogLiveFunBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogLiveFunBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        long bit;
        if (com.b.BR.viewModel == variableId) {
            listViewModel = (MovieDetailViewModel) variable;
            bit = 0x2L;
        } else if (com.b.BR.layoutManager == variableId) {
            layoutManager = (RecyclerView.LayoutManager) variable;
            bit = 0x4L;
        } else if (com.b.BR.dialog == variableId) {
            listAdapter = (LiveFunDialog) variable;
            bit = 0x8L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters.setAdapter(recyclerView, listAdapter != null ? listAdapter.getAdapter() : null);
        }
        // The items go to the adapter set above, so a new adapter gets them too.
        if ((dirtyFlags & 0x1bL) != 0L) {
            LiveData<List<ChannelData>> channels = listViewModel != null ? listViewModel.getChannelList() : null;
            updateLiveDataRegistration(0, channels);
            BindingAdapters.setItems(recyclerView, channels != null ? channels.getValue() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
