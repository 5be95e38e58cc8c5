/*
 * Holds a list and a title view for subclasses such as ItemSearchHotParentBinding. defaultFlag is
 * handed to ViewDataBinding as the observable slot count, so its value of zero leaves no slots to
 * register.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final RecyclerView recyclerView;
    public final TextView titleView;

    public ListBinding2(Object bindingComponent, View view
            , RecyclerView recyclerView
            , TextView titleView) {
        super(bindingComponent, view, defaultFlag);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
