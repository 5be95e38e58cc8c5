/*
 * Binding for a card that holds an ad container view. It has no variables and no observed fields,
 * so executeBindings only clears the bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.b.R;

import to.load.tigtog.ui.view.NativeAdContainer;

public final class ItemBannerAdBinding extends CardBinding {

    /**
     * The ad view is found by id into slot 1; the root card fills slot 0.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.adView, 1);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until the constructor's invalidateAll sets 1.
     */
    public long dirtyFlags;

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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ItemBannerAdBinding(Object bindingComponent, View root, NativeAdContainer adView, CardView cardView) {

        super(bindingComponent, root, adView, cardView);
    }

    /** The mapper's constructor: looks up the layout's views (root card, ad view) and binds them. */
    public ItemBannerAdBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is told there are two slots: the card and the ad view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idIndexMap));
    }

    private ItemBannerAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this((Object) bindingComponent, root, (NativeAdContainer) bindings[1], (CardView) bindings[0]);
        ((CardView) bindings[0]).setTag(null);
        // setRootTag registers this binding on the root view, and invalidateAll then schedules the
        // first, empty pass.
        setRootTag(root);
        invalidateAll();
    }
}
