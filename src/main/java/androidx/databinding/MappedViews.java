package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding.mapBindings is protected; the module mappers that bind a layout inline (com.b's
 * and com.a's single-view and include cases) call it from outside ViewDataBinding, so they reach it here.
 */
public final class MappedViews {
    private MappedViews() {
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }

    /** The form the module mappers call, with the includes (null there: none of their inline layouts has any). */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
