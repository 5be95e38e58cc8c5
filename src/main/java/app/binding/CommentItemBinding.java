/*
 * Abstract binding that exposes a content and a time text view as final fields and reserves no
 * observable local fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentItemBinding extends ViewDataBinding {

    public final TextView content;
    public final TextView time;

    public CommentItemBinding(Object _bindingComponent, View _root, TextView content, TextView time) {
        super(_bindingComponent, _root, 0);
        this.content = content;
        this.time = time;
    }
}
