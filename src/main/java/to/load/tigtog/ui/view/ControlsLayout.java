/*
 * A LinearLayout that forwards each visibility change it is told about to one optional
 * PlayStateImageView.VisibilityListener, set through setPlayLister. It reuses the listener
 * interface that PlayStateImageView declares.
 */
package to.load.tigtog.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ControlsLayout extends LinearLayout {

    public PlayStateImageView.VisibilityListener listener;

    public ControlsLayout(Context context) {
        super(context);
    }

    public ControlsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Without a listener the change is only handled by the superclass. Android also calls this
        // method when an ancestor's visibility changes, and the value passed on is the new
        // visibility of changedView.
        if (listener != null) {
            listener.onVisibilityChange(visibility);
        }
    }

    public void setPlayLister(PlayStateImageView.VisibilityListener listener) {
        this.listener = listener;
    }
}
