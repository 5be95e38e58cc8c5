/*
 * Declares the abstract binding base holding two TextViews, tvIndex and tvName, with no variables
 * and no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public TextPairBinding(Object _bindingComponent, View _root
        , android.widget.TextView tvIndex
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, 0);
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }
    public final android.widget.TextView tvIndex;
    public final android.widget.TextView tvName;

}
