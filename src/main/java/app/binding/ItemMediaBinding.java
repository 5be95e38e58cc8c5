/*
 * Binds a ContentRecord to a media row by writing only the content's text into nameText; the other
 * views are located but never updated here. setVariable with id 3 stores the record, sets bit 0x1
 * and requests a rebind. executeBindings acts when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import to.load.tigtog.bean.ContentRecord;
import to.load.tigtog.bean.MediaContent;

public final class ItemMediaBinding extends ItemMediaBaseBinding {
    public static final SparseIntArray sparseIds;
    public long dirtyFlags;

    static {
        // tvTime, imgMedia and imgPlay take slots 2 to 4; slot 1 is the bound name text.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTime, 2);
        sparseIds.put(R.id.imgMedia, 3);
        sparseIds.put(R.id.imgPlay, 4);
    }

    public ItemMediaBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sparseIds));
    }

    private ItemMediaBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base's avatar field receives slot 3 (registered as imgMedia) and the media field
        // receives slot 4 (registered as imgPlay).
        super(component, view, (ShapeableImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        dirtyFlags = -1L;


        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int v, Object obj) {
        // Any other id returns false and leaves the record unchanged.
        if (3 == v) {
            bean = (ContentRecord) obj;

            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);

            requestRebind();

            return true;
        } else
            return false;
    }

    // Dirty bits: 0x1 bean, 0x2 full rebind.
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContentRecord bean = this.bean;
        String text = null;


        // A null bean or content gives null text, which clears the name. Example: content text
        // "Clip" shows "Clip".
        if ((flags & 0x3) != 0) {

            if (null != bean) {
                MediaContent content = bean.getContent();
                if (null != content) {
                    text = content.getContent();
                }
            }
        }

        if ((flags & 0x3) != 0) {
            TextViewBindingAdapter.setText(
                    nameText,
                    text
            );
        }
    }

    @Override
    public final boolean onFieldChange(int field, Object liveData, int changed) {
        // No observed fields exist, so no change needs a rebind.
        return false;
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


}
