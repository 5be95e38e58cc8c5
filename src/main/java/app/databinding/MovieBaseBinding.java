/*
 * Abstract base holding a cover image, five text views and the Movie they show; ItemTopicBinding
 * implements setMovie to store the movie and fill these views. Zero observable slots are passed to
 * the base, so no field of the Movie is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.bean.Movie;

public abstract class MovieBaseBinding extends ViewDataBinding
{
    public final TextView actorView;
    public final ImageView coverImage;
    public final TextView dateView;
    public final TextView genresView;
    public Movie movie;
    public final TextView scoreView;
    public final TextView titleView;
    
    public MovieBaseBinding(final Object o, final View view, final ImageView coverImage, final TextView dateView, final TextView genresView, final TextView actorView, final TextView scoreView, final TextView titleView) {
        super(o, view, 0);
        this.coverImage = coverImage;
        this.dateView = dateView;
        this.genresView = genresView;
        this.actorView = actorView;
        this.scoreView = scoreView;
        this.titleView = titleView;
    }
    
    public abstract void setMovie(final Movie p0);
}
