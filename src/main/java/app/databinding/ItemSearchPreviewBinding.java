/*
 * Binds a single text view with no expressions: it accepts any variable, observes nothing, and its
 * binding pass only clears the flag that invalidateAll() set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class ItemSearchPreviewBinding extends SingleTextBinding3
{

    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so hasPendingBindings() is
     * false until that call.
     */
    public long dirtyFlags;

    public ItemSearchPreviewBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * No expressions are bound; a pass only clears the flag that invalidateAll() set.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
