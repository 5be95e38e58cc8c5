package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding.mapBindings is protected; the module mappers that bind a layout inline (com.b's
 * single-view and include cases) call it from outside ViewDataBinding, so they reach it here.
 */
public final class MappedViews {
    private MappedViews() {
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }
}
