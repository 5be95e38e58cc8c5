/*
 * Base for card list items that show a downloaded entry. It keeps two image views and two text
 * views, and subclasses implement setItem and setSelected to record the entry and its selection
 * state and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.DownloadEntity;

public abstract class CardItemBinding extends ViewDataBinding {
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView textTop;
    public final TextView textBottom;
    public DownloadEntity item;
    public Boolean selected;

    public CardItemBinding(Object _bindingComponent, View _root, ImageView imageLeft, ImageView imageRight, TextView textTop, TextView textBottom) {
        // Declares zero observable local fields, so subclasses learn of changes only through the
        // setters.
        super(_bindingComponent, _root, 0);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textTop = textTop;
        this.textBottom = textBottom;
    }

    public abstract void setItem(DownloadEntity item);

    public abstract void setSelected(Boolean selected);
}
