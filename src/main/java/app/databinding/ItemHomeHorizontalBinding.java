/*
 * Binds one horizontal movie row to a Movie: a cover image, a rating text and two more text views.
 * setInfo, also reached through setVariable id 3, stores the movie and marks bit 0x1.
 * invalidateAll marks 0x2, and executeBindings takes and clears the bits under the lock. When
 * either bit is set, executeBindings reads the movie's title, genres, score and cover URL once and
 * writes all five view properties together; there are no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvatra.R;

import app.common.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import to.load.tigtog.bean.Movie;

public final class ItemHomeHorizontalBinding extends ShapeImageBinding {
    // dirty flag bits: 0x1 info, 0x2 full rebind
    public long dirtyFlags = -1L;
    public final TextView ratingText;

    public ItemHomeHorizontalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: the root ConstraintLayout at 0, the image at 1, the rating text
        // at 2 and the text views at 3 and 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemHomeHorizontalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.shapeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // ratingText is kept here because the base class receives only the image and two text
        // views.
        this.ratingText = (TextView) bindings[2];
        this.ratingText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() replaces the all-ones starting value with only the full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; a value that is not a Movie throws ClassCastException in the
        // cast.
        if (3 == variableId) {
            setInfo((Movie) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInfo(Movie Info) {
        ItemHomeHorizontalBinding.this.info = Info;
        // executeBindings() reads and clears dirtyFlags under this same lock, so a bit set while executeBindings() runs is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Movie Info = info;
        // 0x3 covers both a new movie and a full rebind, so either one rewrites every property of
        // the row.
        long infoFlags = dirtyFlags & 0x3L;
        String infoTitle = null;
        String infoGenres;
        String infoCoverUrl;
        String scoreText;
        boolean ratingTextVisible;
        int errorImage = 0;
        if (infoFlags != 0L) {
            float score;
            // A null movie leaves title, genres and cover null and the score at 0, which hides the
            // rating.
            if (Info != null) {
                infoTitle = Info.getTitle();
                infoGenres = Info.getGenres();
                score = Info.getScore();
                infoCoverUrl = Info.getCoverUrl();
            }
            else {
                infoCoverUrl = null;
                infoGenres = null;
                score = 0.0F;
            }
            // The score goes through String.valueOf, so 7.5 shows as "7.5" and 8 shows as "8.0".
            scoreText = String.valueOf(score);
            // the rating is only shown for a positive score
            ratingTextVisible = score > 0.0F;
            // This drawable id goes with the cover URL to loadImage on every pass, including when
            // the movie is null.
            errorImage = R.drawable.img_default_movie;
        }
        else {
            infoTitle = null;
            infoCoverUrl = null;
            infoGenres = null;
            scoreText = null;
            ratingTextVisible = false;
        }
        if (infoFlags != 0L) {
            BindingAdapters.loadImage(this.shapeImage, infoCoverUrl, errorImage);
            BindingAdapters.setVisibility(this.ratingText, ratingTextVisible);
            TextViewBindingAdapter.setText(this.ratingText, scoreText);
            TextViewBindingAdapter.setText(this.titleView, infoGenres);
            TextViewBindingAdapter.setText(this.subtitleView, infoTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }
}
