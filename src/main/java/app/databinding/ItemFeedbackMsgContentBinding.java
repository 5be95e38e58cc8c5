/*
 * Binds one feedback message row by writing the text of a ContentRecord's content into its title
 * view. setVariable with id 3 stores the record and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the flags and writes the text when either bit was set. The media image,
 * play icon and time views are passed to the superclass but get no values here.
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
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import to.load.tigtog.bean.ContentRecord;
import to.load.tigtog.bean.MediaContent;

public final class ItemFeedbackMsgContentBinding extends ProfileItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // tvTime, imgMedia and imgPlay are found by id at indexes 2 to 4. The title (index 1) and
        // the root (index 0) are found by binding tag, so only those two have their tag cleared.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.imgMedia, 3);
        sViewsWithIds.put(R.id.imgPlay, 4);
    }

    public ItemFeedbackMsgContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemFeedbackMsgContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is media image, play icon, title, time, not index order.
        super(bindingComponent, root, (ShapeableImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 3 is refused with false. A value that is not a ContentRecord for id 3
        // throws ClassCastException.
        if (3 != variableId) {
            return false;
        }
        this.movie = (ContentRecord) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String movieContentContent;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentRecord movie = this.movie;
        // The mask 3 is bit 1 (record set) plus bit 2 (full pass).
        long j = dirtyFlags & 3;
        if (j != 0) {
            // A null record or null content yields null text, which clears the title rather than
            // keeping earlier text.
            MediaContent movieContent = movie != null ? movie.getContent() : null;
            movieContentContent = movieContent != null ? movieContent.getContent() : null;
        } else {
            movieContentContent = null;
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, movieContentContent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so no field change is ever recorded, and updates come only from
        // setVariable.
        return false;
    }
}
