/*
 * Binds one actor list item. setItem stores an ActorBean and marks bit 0x1, and invalidateAll
 * marks 0x2. On either bit, executeBindings hands the actor's avatar and the img_default_movie
 * drawable to BindingAdapters.loadImage for avatarView, and puts the name into titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvatra.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import to.load.tigtog.bean.ActorBean;

public final class ItemPreviewActorBinding extends ListItemBinding {

    public final TextView titleText;

    /**
     * The start value of -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * sets 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemPreviewActorBinding(DataBindingComponent bindingComponent, View root) {
        // No idIndexMap is given, because all three views are found by tag: slot 0 is the root
        // layout, 1 the avatar and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPreviewActorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, (ShapeableImageView) bindings[1]);
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted, and it goes through setItem. Other ids return false, and
        // a value that is not an ActorBean throws ClassCastException.
        if (3 == variableId) {
            setItem((ActorBean) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setItem(ActorBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The id 3 notified here matches the id setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActorBean actor = this.item;
        String avatar = null;
        String name = null;
        int drawableResId = 0;
        // Mask 3 covers both the item bit and the full-rebind bit. With a null actor, name and
        // avatar stay null, so the title is cleared and loadImage receives a null avatar string
        // with the default drawable.
        if ((3 & dirtyFlags) != 0) {
            drawableResId = R.drawable.img_default_movie;
            if (actor != null) {
                name = actor.name;
                avatar = actor.avatar;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.avatarView, avatar, drawableResId);
            TextViewBindingAdapter.setText(this.titleText, name);
        }
    }
}
