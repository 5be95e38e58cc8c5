package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of the item_feedback_msg_text layout (SubtitleItemBinding): its content and time
 * texts. No observed fields.
 */
public abstract class SubtitleItemBase extends ViewDataBinding {

    public final TextView tvContent;
    public final TextView tvTime;

    protected SubtitleItemBase(Object _bindingComponent, View _root, TextView tvContent,
            TextView tvTime) {
        super(_bindingComponent, _root, 0);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }
}
