/*
 * Abstract data-binding base for a card row holding a CardView, an icon ImageView and a label
 * TextView. It declares no variables and reserves no observable slots, so callers and subclasses
 * change the row only through these public views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public static final int layoutId;
    static
    {
        layoutId = 0;
    }
    public final CardView cardView;

    public final ImageView iconView;

    /** The cover image, as some callers name it; the same view as iconView. */
    public final ImageView imgCover;

    public final TextView labelView;


    public CardItemBinding2(final Object bindingComponent, final View view, final CardView cardView, final ImageView iconView, final TextView labelView) {
        super(((bindingComponent)), view, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.imgCover = iconView;
        this.labelView = labelView;
    }

}
