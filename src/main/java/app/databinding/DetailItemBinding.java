/*
 * Abstract binding for an item layout with a poster image and a name. It holds the two views and
 * the movie and name variables, whose setters a concrete subclass implements. The 0 passed to
 * super registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.bean.Movie;

public abstract class DetailItemBinding extends ViewDataBinding {
    public final ImageView imgPoster;
    public Movie movie;
    public String name;
    public final TextView tvName;

    public abstract void setMovie(Movie movie);

    public abstract void setName(String str);

    public DetailItemBinding(Object _bindingComponent, View _root,
                             ImageView imgPoster, TextView tvName) {
        super(_bindingComponent, _root, 0);
        this.imgPoster = imgPoster;
        this.tvName = tvName;
    }
}
