package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import to.load.tigtog.bean.ChannelData;

/**
 * Binding of item_fun_live (one channel of the live player's channel list, app.adapter.FunLiveAdapter),
 * under the name com.b's DataBinderMapperImpl creates for that layout: the channel's title
 * (binding_1, selected while it is the channel playing) and description (binding_2).
 * Dirty bits: 0x1 item, 0x2 first bind.
 */
public final class ItemFunLiveBinding extends DetailInfoBinding {
    private long mDirtyFlags = -1L;

    public ItemFunLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFunLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.b.BR.adapter == variableId) {
            setItem((ChannelData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ChannelData item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.b.BR.adapter);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ChannelData item = this.item;
            TextViewBindingAdapter.setText(titleView, item != null ? item.title : null);
            TextViewBindingAdapter.setText(bodyView, item != null ? item.description : null);
            titleView.setSelected(item != null && item.getChecked());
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
