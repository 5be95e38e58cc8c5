/*
 * An image view that reports each visibility change to one optional listener, set through
 * setPlayLister. It declares the VisibilityListener interface that ControlsLayout and
 * LocalVideoPlayer also use.
 */
package to.load.tigtog.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 为 start 控制图标设置显示隐藏的监听器
 */
@SuppressLint("AppCompatCustomView")
public class PlayStateImageView extends AppCompatImageView {

    public PlayStateImageView.VisibilityListener listener;

    public PlayStateImageView(Context context) {
        super(context);
    }

    public PlayStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The callback receives the new visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Android also calls this method when an ancestor's visibility changes. Without a
        // listener, nothing is forwarded.
        if (listener != null) {
            listener.onVisibilityChange(visibility);
        }
    }

    public void setPlayLister(PlayStateImageView.VisibilityListener listener) {
        this.listener = listener;
    }
}
