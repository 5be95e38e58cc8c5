/*
 * Concrete binding for the confirm dialog layout. The public constructor maps the inflated layout
 * into a seven-slot array using VIEWS_WITH_IDS. The private constructor hands the typed views to
 * the base class, tags the root with this binding and marks everything dirty. There are no binding
 * expressions, so executeBindings only clears the flags that hasPendingBindings reads.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.NoticeDialog;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids take 1
     * to 6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.common.R.id.imageView31, 1);
        sparseIntArray.put(com.common.R.id.tvTitle, 2);
        sparseIntArray.put(com.common.R.id.scrollView2, 3);
        sparseIntArray.put(com.common.R.id.tvContent, 4);
        sparseIntArray.put(com.common.R.id.btnConfirm, 5);
        sparseIntArray.put(com.common.R.id.tvCancel, 6);
    }

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, the root at index 0
    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6, 4 and 2 are the confirm button and the cancel, content and title views,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, (Button) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
        ImageView imageView = (ImageView) bindings[1];
        ScrollView scrollView = (ScrollView) bindings[3];
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 2 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean hasVariable;
        // Id 16 is claimed after a cast to NoticeDialog, which throws ClassCastException for any
        // other type; every other id returns false.
        if (16 == variableId) {
            NoticeDialog viewModel = (NoticeDialog) variable;
            hasVariable = true;
        } else {
            hasVariable = false;
        }
        return hasVariable;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
