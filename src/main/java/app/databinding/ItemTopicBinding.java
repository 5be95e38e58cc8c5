/*
 * Binds one Movie to a topic card. setMovie stores it in MovieBaseBinding's field, sets bit 0x1
 * and schedules a rebind; invalidateAll sets 0x2, and the 0x3 mask makes either bit refresh all
 * views together. executeBindings reads the genres, score, cover URL, date, casts and title,
 * builds the score text, an "Actor: " label and four visibility flags, then loads the cover and
 * fills the five text views. Nothing is observed, so edits inside a Movie show only after setMovie
 * is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import to.load.tigtog.bean.Movie;

public final class ItemTopicBinding extends MovieBaseBinding
{
    /**
     * Places the card view at slot 7 of the eight that mapBindings fills; no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.cardView, 7);
    }
    
    public ItemTopicBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ItemTopicBinding.sViewsWithIds));
    }
    
    private ItemTopicBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 1 is the cover image, slots 3 to 6 are the date, genres, actor and score views, and
        // slot 2 is the title view.
        super(bindingComponent, view, (ImageView)array[1], (TextView)array[3], (TextView)array[4], (TextView)array[5], (TextView)array[6], (TextView)array[2]);
        this.dirtyFlags = -1L;
        this.coverImage.setTag(null);
        ((ConstraintLayout)array[0]).setTag(null);
        this.dateView.setTag(null);
        this.genresView.setTag(null);
        this.actorView.setTag(null);
        this.scoreView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidate uses bit 0x2, which lies inside the 0x3 mask that executeBindings
            // tests.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Movie movie = super.movie;
        final long n = dirtyFlags & 0x3L;
        String coverUrl = null;
        String genres = null;
        String videoDate = null;
        String title = null;
        String scoreText = null;
        String actorText = null;
        int placeholder = 0;
        boolean dateVisible = false;
        boolean genresVisible = false;
        boolean actorVisible = false;
        boolean scoreVisible = false;
        if (n != 0L) {
            // The placeholder drawable is set on every dirty pass and passed to loadImage together
            // with the cover URL.
            placeholder = com.fenvatra.R.drawable.img_default_movie;
            float score = 0.0f;
            String casts = null;
            // A null movie leaves all strings null and the score at 0.0, so the date, genres,
            // actor and score views receive false for visibility and the title view gets null
            // text.
            if (movie != null) {
                genres = movie.getGenres();
                score = movie.getScore();
                coverUrl = movie.getCoverUrl();
                videoDate = movie.getVideoDate();
                casts = movie.getCasts();
                title = movie.getTitle();
            }
            final int genresLength = genres != null ? genres.length() : 0;
            scoreText = String.valueOf(score);
            // Example: a score of 8.2 gives "8.2" and visible; a score of 0.0 gives "0.0" with
            // scoreVisible false.
            scoreVisible = score > 0.0f;
            // String concatenation turns a null casts into "Actor: null", but actorVisible is
            // false in that case. Example: casts "A, B" gives "Actor: A, B" with actorVisible
            // true.
            actorText = "Actor: " + casts;
            final int dateLength = videoDate != null ? videoDate.length() : 0;
            final int castsLength = casts != null ? casts.length() : 0;
            // Empty and null strings both give length 0 and therefore false.
            genresVisible = genresLength > 0;
            dateVisible = dateLength > 0;
            actorVisible = castsLength > 0;
        }
        if (n != 0L) {
            BindingAdapters.loadImage(this.coverImage, coverUrl, placeholder);
            BindingAdapters.setVisible(this.dateView, dateVisible);
            TextViewBindingAdapter.setText(this.dateView, videoDate);
            BindingAdapters.setVisible(this.genresView, genresVisible);
            TextViewBindingAdapter.setText(this.genresView, genres);
            BindingAdapters.setVisible(this.actorView, actorVisible);
            TextViewBindingAdapter.setText(this.actorView, actorText);
            BindingAdapters.setVisible(this.scoreView, scoreVisible);
            TextViewBindingAdapter.setText(this.scoreView, scoreText);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 3 is the only variable accepted; other ids return false.
        if (3 == n) {
            this.setMovie((Movie)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final void setMovie(final Movie movie) {
        super.movie = movie;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
}
