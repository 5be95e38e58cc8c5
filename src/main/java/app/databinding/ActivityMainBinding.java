package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.config.AppViewModel;

/**
 * Binding of layout activity_main (to.load.tigtog.ui.LaunchActivity): the subtitle text, the
 * loading row and the retry button, looked up by id. LaunchActivity sets the shared AppViewModel
 * (BR id 15); no view of the layout is bound to it, so setting it only stores it.
 */
public final class ActivityMainBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.main.R.id.tvSubtitle, 1);
        sViewsWithIds.put(com.main.R.id.llLoading, 2);
        sViewsWithIds.put(com.main.R.id.btnRetry, 3);
    }

    public final TextView tvSubtitle;
    public final LinearLayout llLoading;
    public final Button btnRetry;
    public AppViewModel mAppViewModel;

    public ActivityMainBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMainBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.tvSubtitle = (TextView) bindings[1];
        this.llLoading = (LinearLayout) bindings[2];
        this.btnRetry = (Button) bindings[3];
        root.setTag(R.id.dataBinding, this);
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

    /** Accepts only BR id 15 (appViewModel); a value that is not an AppViewModel throws ClassCastException. */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (15 == variableId) {
            this.mAppViewModel = (AppViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
