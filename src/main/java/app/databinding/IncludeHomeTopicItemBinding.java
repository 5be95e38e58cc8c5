/*
 * Binds one Movie to a card row. setItem stores the movie, sets bit 0x1 and schedules a rebind,
 * and executeBindings reads the title, genres, score, cover URL and date in one pass. Bit 0x2 is
 * the full-invalidate bit, and the 0x3 mask makes either bit refresh every view. No observables
 * are registered, so changes inside a Movie reach the views only when setItem is called again.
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

public final class IncludeHomeTopicItemBinding extends CheckInItemBinding
{
    /**
     * Places the card view at slot 6 of the seven slots that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.cardView, 6);
    }
    
    public IncludeHomeTopicItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, IncludeHomeTopicItemBinding.sViewsWithIds));
    }
    
    private IncludeHomeTopicItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 0 is the root layout, which is tagged below but not kept in a field.
        super(bindingComponent, view, (ImageView)array[1], (TextView)array[3], (TextView)array[4], (TextView)array[5], (TextView)array[2]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout)array[0]).setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        this.tvValue.setTag(null);
        this.tvStatus.setTag(null);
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
            // Sets only the invalidate bit 0x2, which the 0x3 mask in executeBindings treats the
            // same as a new item.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are registered, so no field change is handled.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 3 is the only variable accepted; any other id returns false to tell the caller it was
        // not taken.
        if (3 == n) {
            this.setItem((Movie)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final void setItem(final Movie item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Movie item = this.item;
        final long itemDirty = dirtyFlags & 0x3L;
        String coverUrl = null;
        String genres = null;
        String videoDate = null;
        String title = null;
        String scoreText = null;
        int placeholder = 0;
        boolean dateVisible = false;
        boolean genresVisible = false;
        boolean scoreVisible = false;
        if (itemDirty != 0L) {
            // The placeholder drawable is chosen on every dirty pass, even for a null item, and
            // passed to loadImage together with the cover URL.
            placeholder = com.fenvatra.R.drawable.img_default_movie;
            float score = 0.0F;
            // A null item leaves every string null and the score at 0.0, so all three optional
            // views get false and tvName and tvStatus get null text.
            if (item != null) {
                title = item.getTitle();
                genres = item.getGenres();
                score = item.getScore();
                coverUrl = item.getCoverUrl();
                videoDate = item.getVideoDate();
            }
            final int genresLength = genres != null ? genres.length() : 0;
            // Example: a score of 7.5 gives the text "7.5" and scoreVisible true; a score of 0.0
            // or below still yields text such as "0.0", but scoreVisible is false.
            scoreText = String.valueOf(score);
            scoreVisible = score > 0.0F;
            final int dateLength = videoDate != null ? videoDate.length() : 0;
            // Null and empty strings both count as length 0 and pass false to setVisible.
            genresVisible = genresLength > 0;
            dateVisible = dateLength > 0;
        }
        // Repeats the dirty check so that the values computed above are applied only in a pass
        // where the item or a full invalidate is pending.
        if (itemDirty != 0L) {
            BindingAdapters.loadImage(this.imageView, coverUrl, placeholder);
            // tvName is given the video date, tvDesc the genres, tvValue the score text and
            // tvStatus the title.
            BindingAdapters.setVisible(this.tvName, dateVisible);
            TextViewBindingAdapter.setText(this.tvName, videoDate);
            BindingAdapters.setVisible(this.tvDesc, genresVisible);
            TextViewBindingAdapter.setText(this.tvDesc, genres);
            BindingAdapters.setVisible(this.tvValue, scoreVisible);
            TextViewBindingAdapter.setText(this.tvValue, scoreText);
            TextViewBindingAdapter.setText(this.tvStatus, title);
        }
    }
}
