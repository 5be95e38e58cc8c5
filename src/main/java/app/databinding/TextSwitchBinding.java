/*
 * Base binding for an icon with a label; subclasses implement setFlag and setTitle to store the
 * values and rebind, and count has no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextSwitchBinding extends ViewDataBinding {
    // 视图控件
    public final ImageView iconView;
    public final TextView labelView;

    // 视图数据值
    public Boolean flag;
    public Integer count;
    public String title;

    public TextSwitchBinding(Object bindingComponent, View root, ImageView iconView, TextView labelView) {
        // Declares no observable local fields.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setFlag(final Boolean flag);

    public abstract void setTitle(final String title);
}
