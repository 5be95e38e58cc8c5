package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of item_category_group, a group header of the category list (CategoryAdapter); like
 * ItemCategoryBinding it binds nothing itself, the adapter sets the title text.
 */
public final class ItemCategoryGroupBinding extends BaseTitleBinding {

    public long mDirtyFlags;

    /**
     * Every variable id is claimed as handled, yet none is stored. The title text is never bound
     * here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 so hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemCategoryGroupBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, titleText);
    }
}
