/*
 * Base data-binding class for a dialog with an icon, a title, content text, and cancel and confirm
 * buttons; the generated subclass supplies each view once the layout is mapped.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    public final Button btnCancel;
    public final Button btnConfirm;
    public final ImageView imgIcon;
    public final TextView tvContent;
    public final TextView tvTitle;

    public DialogBinding(Object obj, View view, Button button, Button button2, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.btnCancel = button;
        this.btnConfirm = button2;
        this.imgIcon = imageView;
        this.tvContent = textView;
        this.tvTitle = textView2;
    }
}
