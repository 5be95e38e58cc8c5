/*
 * Declares a binding base for a movie summary with a poster, a favorite icon and three text views.
 * It also holds Movie and title fields that subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.bean.Movie;

public abstract class MovieInfoBindingBase extends ViewDataBinding {
    public Movie movie;
    public String title;

    public abstract void setMovie(Movie movie);

    public abstract void setTitle(String title);

    public MovieInfoBindingBase(final Object _bindingComponent, final View _root
        , final ImageView posterView
        , final ImageView favoriteIcon
        , final TextView scoreView
        , final TextView yearView
        , final TextView genreView
    ) {
        // Zero observed-field slots are reserved, so this base does not watch changes inside the
        // Movie.
        super(_bindingComponent, _root, 0);
        this.posterView = posterView;
        this.favoriteIcon = favoriteIcon;
        this.scoreView = scoreView;
        this.yearView = yearView;
        this.genreView = genreView;
    }

    public final ImageView posterView;

    public final ImageView favoriteIcon;

    public final TextView scoreView;

    public final TextView yearView;

    public final TextView genreView;
}
