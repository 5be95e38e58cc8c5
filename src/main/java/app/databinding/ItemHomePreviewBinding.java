/*
 * Binds a Movie to a preview card: a cover image with a default placeholder, a followed icon, a
 * rating text shown only above zero, and two text lines. setItembean and setVariable id 3 both go
 * through bindItem, which stores the movie, sets bit 0x1 and schedules a rebind. executeBindings
 * takes and clears the bits. When either the item bit or the full-invalidation bit 0x2 is set, it
 * recomputes every value and pushes all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import to.load.tigtog.bean.Movie;

public final class ItemHomePreviewBinding extends BaseItemBinding {

    public long mDirtyFlags = -1L;
    public final TextView ratingText;

    public ItemHomePreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots and no id table: the root and five views the layout tags, each at a fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemHomePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // The rating view is kept here rather than in the base class.
        this.ratingText = (TextView) bindings[3];
        this.ratingText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3: {
                bindItem((Movie) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItembean(Movie movie) {
        bindItem(movie);
    }

    @Override
    public final void bindItem(Movie Value) {
        this.itemBean = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Movie value = itemBean;
        // 0x3 is bit 0x1 from bindItem plus bit 0x2 from invalidateAll.
        long dirtyItem = dirtyFlags & 0x3L;
        String coverUrl = null;
        String subtitle = null;
        String category = null;
        String ratingString = null;
        boolean hasRating = false;
        boolean followed = false;
        int placeholder = 0;

        if (dirtyItem != 0) {
            // read R.drawable.img_default_movie
            int defaultMovie = com.fenvatra.R.drawable.img_default_movie;
            Integer isFollow = null;
            float rating;

            if (value != null) {
                // read Movie.isFollow
                isFollow = value.isFollow();
                // read Movie.subtitle
                subtitle = value.getDisplayVideoDate();
                // read Movie.category
                category = value.getGenres();
                // read Movie.rating
                rating = value.getScore();
                // read Movie.coverImage
                coverUrl = value.getCoverUrl();
            } else {
                rating = 0.0F;
            }

            // Only an isFollow of exactly 1 counts as followed; null unboxes to 0, so a missing
            // value hides the icon.
            followed = safeUnbox(isFollow) == 1;
            // Example: a score of 7.5 gives the text "7.5" and a visible rating; a score of 0
            // still sets "0.0", but the view is hidden.
            ratingString = String.valueOf(rating);
            hasRating = rating > 0.0F;
            placeholder = defaultMovie;
        }
        if (dirtyItem != 0) {
            BindingAdapters.loadImage(this.coverImage, coverUrl, placeholder);
            BindingAdapters.setImageVisible(this.iconImage, followed);
            BindingAdapters.setVisible(this.ratingText, hasRating);
            TextViewBindingAdapter.setText(this.ratingText, ratingString);
            // titleText shows the genres and subtitleText the display date.
            TextViewBindingAdapter.setText(this.titleText, category);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is in mask 0x3, so a full invalidation rebinds the current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
