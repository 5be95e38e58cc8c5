package commonbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.ui.DialogBinding;

/**
 * Binding of layout dialog_confirm (app.screen.ConfirmDialog), which com.common's
 * DataBinderMapperImpl creates for that layout: icon, title, content and the two buttons, looked
 * up by id. ConfirmDialog fills them in onInitView and sets itself as BR id 16 (dialog); no view
 * is bound to it, so setting it only stores it.
 */
public class DialogConfirmBindingImpl extends DialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.common.R.id.imgIcon, 1);
        sViewsWithIds.put(com.common.R.id.tvTitle, 2);
        sViewsWithIds.put(com.common.R.id.tvContent, 3);
        sViewsWithIds.put(com.common.R.id.btnCancel, 4);
        sViewsWithIds.put(com.common.R.id.btnConfirm, 5);
    }

    public DialogFragment mDialog;

    public DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[5], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /** Accepts only BR id 16 (dialog); a value that is not a DialogFragment throws ClassCastException. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            this.mDialog = (DialogFragment) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
