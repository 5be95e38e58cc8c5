/*
 * Binds one Movie to a card: setVariable stores it and marks bit 1, and executeBindings() reads
 * the title, genres, score and cover URL once per pass and writes them to four views. The score
 * decides the rating text, and the cover goes to BindingAdapters together with a default drawable.
 * The constructor maps the views, tags the root with this binding and calls invalidateAll(), so
 * the first pass runs even when no Movie has been set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a.R;

import to.load.tigtog.bean.Movie;

import app.common.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 means data was set, and 2 is the initial pass from invalidateAll(). Bits 4 and 8 are only
 * added to the local copy in j to pick the rating text, and are never stored.
 */
public final class VideoDetailBindingImpl extends VideoDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only cardView needs an id entry; slot 1 is the thumbnail, 2 the rating, 3 the subtitle,
        // 4 the title and 0 the root.
        sViewsWithIds.put(R.id.cardView, 5);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and the value must be a Movie or the cast throws.
        if (3 == variableId) {
            this.data = (Movie) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float mValueGetCDynamicScore = 0;
        String mValueGetGenres = null;
        java.lang.String mValueGetCDynamic4 = null;
        java.lang.String mValueGetTitle = null;
        int mIntViewHasRatingR0C8valueR0C6 = 0;
        int mValueAppCompatDrawableImageViewId = 0;
        Movie mItem = (Movie) this.data;
        if ((dirtyFlags & 0x3L) != 0) {
            mValueAppCompatDrawableImageViewId = com.fenvatra.R.drawable.img_default_movie;
            boolean mValueGetCDynamicHasRatingR1C8valueR1C6;
            if (mItem != null) {
                mValueGetTitle = mItem.getTitle();
                mValueGetGenres = mItem.getGenres();
                mValueGetCDynamicScore = mItem.getScore();
                mValueGetCDynamic4 = mItem.getCoverUrl();
            }
            // With no Movie the score stays 0, so the fallback rating is chosen in that case as
            // well.
            mValueGetCDynamicHasRatingR1C8valueR1C6 = mValueGetCDynamicScore == 0f;
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: a score of 7.5 adds bit 4 and leads to the text 7.5 below, while a
                // score of 0 adds bit 8 and leads to 6.0.
                if (mValueGetCDynamicHasRatingR1C8valueR1C6) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            mIntViewHasRatingR0C8valueR0C6 = mValueGetCDynamicHasRatingR1C8valueR1C6 ? 1 : 0;
        }
        java.lang.String mValueGetGenres2 = null;
        if ((dirtyFlags & 0x4L) != 0) {
            // String.valueOf of the float is used, so a score of 8 shows as 8.0.
            mValueGetGenres2 = String.valueOf(mValueGetCDynamicScore);
        }
        java.lang.String mValueAppCompatDrawableVisibilityViewVISIBLEHasRating6 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing score shows the default rating
            if (mIntViewHasRatingR0C8valueR0C6 != 0) {
                mValueAppCompatDrawableVisibilityViewVISIBLEHasRating6 = "6.0";
            }
            else {
                mValueAppCompatDrawableVisibilityViewVISIBLEHasRating6 = mValueGetGenres2;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL is null when no Movie is set, and the default drawable id is passed
            // with it.
            BindingAdapters.loadImage(this.thumbnail, mValueGetCDynamic4, mValueAppCompatDrawableImageViewId);
            // The title view receives the genres text, and the subtitle view receives the movie
            // title.
            TextViewBindingAdapter.setText(this.title, mValueGetGenres);
            TextViewBindingAdapter.setText((TextView) this.rating, mValueAppCompatDrawableVisibilityViewVISIBLEHasRating6);
            TextViewBindingAdapter.setText((TextView) this.subtitle, mValueGetTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int mInternalDirtyCount) {
        return false;
    }

    public VideoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes thumbnail, 4 title, 2 rating and 3 subtitle; the card view in slot 5 is
        // looked up but not kept.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        CardView cardView = (CardView) bindings[5];
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        ((TextView) this.rating).setTag(null);
        ((TextView) this.subtitle).setTag(null);
        // The root is tagged with this binding only after the view tags are cleared, and
        // invalidateAll() then replaces the initial -1 flags with 2.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
