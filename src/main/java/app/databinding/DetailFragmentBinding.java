package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding of layout activity_player (to.load.tigtog.ui.PlayerActivity), which the first commit's
 * DataBinderMapperImpl creates for that layout: the player (id video) and the movie's title, info
 * line and description. The layout has no variables, so there is nothing to rebind.
 */
public final class DetailFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.b.R.id.video, 1);
        sViewsWithIds.put(com.b.R.id.tvTitle, 2);
        sViewsWithIds.put(com.b.R.id.tvInfo, 3);
        sViewsWithIds.put(com.b.R.id.tvDescription, 4);
    }

    public final StandardGSYVideoPlayer player;
    public final TextView titleText;
    public final TextView infoText;
    public final TextView descriptionText;

    public DetailFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DetailFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.player = (StandardGSYVideoPlayer) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.infoText = (TextView) bindings[3];
        this.descriptionText = (TextView) bindings[4];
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

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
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
