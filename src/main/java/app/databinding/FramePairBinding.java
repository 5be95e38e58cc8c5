/*
 * Declares the binding shape for a layout with two frame containers and a label, carrying one
 * AppViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;

public abstract class FramePairBinding extends ViewDataBinding {
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;
    public final TextView labelText;
    public AppViewModel mViewModel;
    public FramePairBinding(Object bindingComponent, View root
        , FrameLayout frameLeft, FrameLayout frameRight, TextView labelText
        ) {
        // Reserves 2 observable field slots in the base; the views are stored as given.
        super(bindingComponent, root, 2);
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.labelText = labelText;
    }
}
