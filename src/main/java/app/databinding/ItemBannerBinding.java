/*
 * Binding for a banner card layout with a cover image and a name. It has no variables and observes
 * no fields, so executeBindings only clears the pending flag and never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.b.R;

public final class ItemBannerBinding extends CardItemBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * Passes already-found views straight to the base class, without mapping the layout.
     */
    public ItemBannerBinding(Object bindingComponent, View root, CardView clMovie, ImageView imgCover, TextView tvName) {
        super(bindingComponent, root, clMovie, imgCover, tvName);
    }

    /** The mapper's constructor: looks up the layout's views (root card, content, cover, name) and binds them. */
    public ItemBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array; the card, cover and name are found through the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this((Object) bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        // setRootTag registers this binding on the root view.
        setRootTag(root);
        // Sets bit 1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks a bit.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 1 to 3; slot 0 is the root card.
        sparseIntArray.put(R.id.clMovie, 1);
        sViewsWithIds.put(R.id.imgCover, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }
}
