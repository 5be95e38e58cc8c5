package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.j_2;

public final class ImageViewBindingImpl extends ImageViewBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.common.R.id.imageView, 1);
    }

    public ImageViewBindingImpl(d_2 bindingComponent, View root) {
        this(bindingComponent, root, j_2.u(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, the root at index 0
    private ImageViewBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        s();
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void s() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean v(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
