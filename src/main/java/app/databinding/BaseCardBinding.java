/*
 * Holds the four views of a card layout for a concrete binding subclass that maps them from its
 * layout: a root ConstraintLayout, a rounded cover image, an image button and a text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final ShapeableImageView coverImage;
    public final ImageView imageButton6;
    public final ConstraintLayout rootLayout;
    public final TextView textView6;

    public BaseCardBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout2, ShapeableImageView coverImage2, ImageView imageButton62, TextView textView62) {
        // No observable slots are reserved because the card observes nothing. The arguments arrive
        // in constructor order (root, cover, button, text), not field order.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout2;
        this.coverImage = coverImage2;
        this.imageButton6 = imageButton62;
        this.textView6 = textView62;
    }
}
