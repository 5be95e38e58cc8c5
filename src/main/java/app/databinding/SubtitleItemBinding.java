/*
 * Binds a subtitle list row made of a time text and a content text inside a LinearLayout. The
 * views are located by id and handed to the superclass. The binding accepts a ContentRecord
 * variable, but its bind pass only resets the pending bits and sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import to.load.tigtog.bean.ContentRecord;

public final class SubtitleItemBinding extends SubtitleItemBase {

    /**
     * Maps the two view ids to binding slots so mapBindings places tvTime at index 1 and tvContent
     * at index 2; index 0 is the root layout.
     */
    public static final SparseIntArray sTimeContentIds;
    static {
        sTimeContentIds = new SparseIntArray();
        sTimeContentIds.put(R.id.tvTime, 1);
        sTimeContentIds.put(R.id.tvContent, 2);
    }

    public long mDirtyFlags = -1;

    public SubtitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sTimeContentIds));
    }

    private SubtitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the content text first and the time text second.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only id 3. The cast throws ClassCastException when the value is not a
        // ContentRecord, and any other id returns false.
        if (3 == variableId) {
            ContentRecord contentData = (ContentRecord) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
