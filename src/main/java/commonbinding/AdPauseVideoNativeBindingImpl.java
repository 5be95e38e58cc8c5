package commonbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding com.common's mapper names for ad_pause_video_native, missing everywhere: AppLovin's MaxNativeAdViewBinder (ads.AdUtil) inflates this layout itself, so it binds no
 * variable; it maps the root and is stored on it, as the generated form does.
 */
public final class AdPauseVideoNativeBindingImpl extends ViewDataBinding {

    public AdPauseVideoNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
