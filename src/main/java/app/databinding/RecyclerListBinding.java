/*
 * Base binding that wraps a single RecyclerView, itemList, with no variables and zero
 * observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView itemList;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView itemList) {

        super(bindingComponent, root, 0);
        this.itemList = itemList;
    }
}
