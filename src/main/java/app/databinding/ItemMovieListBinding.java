/*
 * Binds a movie list item from a Movie and a separate title string: the movie sets the poster
 * image and two texts, and the title sets a third text. Setters mark bit 0 (title) or bit 1
 * (movie) and request a rebind, while bit 2 marks full invalidation. executeBindings clears all
 * bits and rewrites only the views tied to the bits that were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import app.common.BindingAdapters;
import to.load.tigtog.bean.Movie;

public final class ItemMovieListBinding extends MovieInfoBindingBase {

    /**
     * imgRadio and cardView are found by id in slots 5 and 6; executeBindings writes neither.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imgRadio, 5);
        viewIdMap.put(R.id.cardView, 6);
    }

    public long mDirtyFlags = -1L;

    public ItemMovieListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, four tagged views in slots 1 to 4, and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ItemMovieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        CardView cardView = (CardView) bindings[6];
        this.posterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.genreView.setTag(null);
        this.scoreView.setTag(null);
        this.yearView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 43 carries the title String and id 3 the Movie; a value of another type fails the
        // cast.
        if (43 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setMovie((Movie) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setMovie(Movie movie) {
        this.movie = movie;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so changes inside the Movie appear only after
        // setMovie or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        Movie movie = this.movie;
        java.lang.String movieUrl = null;
        java.lang.String movieType;
        java.lang.String movieTitle;
        int movieDefaultImage;

        // Mask 0x6 means the movie changed or everything was invalidated. For example, setTitle
        // alone sets 0x1, and 0x1 & 0x6 = 0, so the poster and movie texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                movieDefaultImage = com.fenvatra.R.drawable.img_default_movie;
                if (movie != null) {
                    movieTitle = movie.getTitle();
                    movieUrl = movie.getCoverUrl();
                    movieType = movie.getType();
                } else {
                    // With a null movie, loadImage gets a null URL together with the default
                    // drawable, and both texts are cleared.
                    movieType = null;
                    movieTitle = null;
                }
        } else {
            movieDefaultImage = 0;
            movieType = null;
            movieTitle = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.posterView, movieUrl, movieDefaultImage);
            // The mapping is as coded: the movie type goes to genreView and the movie's title to
            // scoreView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreView, movieType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, movieTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // yearView shows the separate title variable, updated whenever setTitle ran or on full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearView, title);
        }
    }
}
