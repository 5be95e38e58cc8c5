package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class ItemSearchPreviewBinding extends SingleTextBinding4
{

    public long dirtyFlags;

    public ItemSearchPreviewBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    /**
     * Every variable id is accepted and discarded, so setting one never fails and never changes
     * the view.
     */
    @Override
    public final boolean E(int variableId, Object value) {
        return true;
    }

    /**
     * No expressions are bound; a pass only clears the flag that s() set.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void s() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        x();
    }

    @Override
    public final boolean v(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
