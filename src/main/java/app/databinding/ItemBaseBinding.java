/*
 * Abstract base for list item bindings that show a Movie. It keeps the main and sub images, the
 * title and subtitle texts, and the bound item, with no local observables. Subclasses implement
 * setItem, which stores into mItem, and getItem returns that value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.bean.Movie;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView imageMain;
    public final ImageView imageSub;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public Movie mItem;
    public ItemBaseBinding(Object _bindingComponent, View _root
        , ImageView imageMain
        , ImageView imageSub
        , TextView textTitle
        , TextView textSubtitle
    ) {
        super(_bindingComponent, _root, 0);
        this.imageMain = imageMain;
        this.imageSub = imageSub;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
    public abstract void setItem(Movie item);

    /** The bound item, so Kotlin callers can write binding.item. */
    public Movie getItem() {
        return mItem;
    }

}
