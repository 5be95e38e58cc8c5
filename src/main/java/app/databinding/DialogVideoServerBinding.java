package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.dialog.ServerSelectDialog;
import app.viewmodel.MovieDetailViewModel;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.bean.MapItem;

/**
 * The binding of dialog_video_server (the server choice, ServerSelectDialog), which com.b's mapper
 * builds and the first commit lacks; written from its base FooterBinding and the dialog that uses
 * it. handlers (BR 16) is the dialog, vm (BR 15) the app's strings; the list shows the dialog's
 * servers (its view model's episodes) through the dialog's adapter, the empty text when there are
 * none.
 */
public final class DialogVideoServerBinding extends FooterBinding {
    // Bit 0x1: the strings changed; 0x2: the dialog; 0x4: the app view model; 0x8: a full rebind.
    private long dirtyFlags = -1L;

    public DialogVideoServerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogVideoServerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[1],
                (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        emptyView.setTag(null);
        titleView.setTag(null);
        divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            adapter = (ServerSelectDialog) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
        } else if (15 == variableId) {
            state = (app.config.AppViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0xdL) != 0L) {
            ObservableValue<LocalizedStrings> strings = state != null ? state.userInfoState : null;
            updateLiveDataRegistration(0, strings);
            LocalizedStrings text = strings != null ? strings.getValue() : null;
            TextViewBindingAdapter.setText(titleView, text != null ? text.getVideo_server() : null);
            TextViewBindingAdapter.setText(emptyView, text != null ? text.getC_no_data() : null);
        }
        if ((flags & 0xaL) != 0L) {
            ServerSelectDialog dialog = adapter;
            MovieDetailViewModel model = dialog != null ? dialog.getViewModel() : null;
            List<MapItem> servers = model != null ? model.getPlaySources().getValue() : null;
            BindingAdapters.setVisible(emptyView, servers == null || servers.isEmpty());
            if (dialog != null) {
                BindingAdapters.setAdapter(recyclerView, dialog.getServerAdapter());
                BindingAdapters.setItems(recyclerView, servers);
            }
        }
    }
}
