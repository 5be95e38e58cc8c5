/*
 * Binds a trailer row. A TrailerBean's short cover is loaded into the avatar image, with a default
 * movie drawable as placeholder, and its title goes into the name text. setItem, setVariable with
 * id 3 and direct calls all end in setMovie, which marks bit 1 and requests a rebind.
 * executeBindings then applies the change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvatra.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import to.load.tigtog.bean.TrailerBean;

public final class ItemPreviewTrailerBinding extends AvatarItemBinding2 {
    public long mDirtyFlags;

    // The trailer this row shows; setItem (the base class's setter) hands it to setMovie.
    private TrailerBean movie;

    public ItemPreviewTrailerBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all 3 slots are found by binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPreviewTrailerBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (ShapeableImageView) mapBindings[1], (TextView) mapBindings[2]);
        // Bits: 1 the movie, 2 a full rebind. invalidateAll below leaves only bit 2.
        this.mDirtyFlags = -1L;
        this.avatarView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setMovie((TrailerBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(TrailerBean item) {
        setMovie(item);
    }

    public final void setMovie(TrailerBean Movie) {
        this.movie = Movie;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int placeholder;
        String avatar = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrailerBean movie = this.movie;
        String name = null;
        // Mask 3 covers both bits. With a null movie, loadImage receives a null URL together with
        // the placeholder, and the name text is cleared.
        if ((dirtyFlags & 3) != 0) {
            placeholder = R.drawable.img_default_movie;
            if (movie != null) {
                avatar = movie.getShortCover();
                name = movie.getTitle();
            }
        } else {
            // placeholder stays 0 only when neither bit is set, and in that case the view update
            // below is skipped anyway.
            placeholder = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadImage(this.avatarView, avatar, placeholder);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
