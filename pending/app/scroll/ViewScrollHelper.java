/*
 * Moves a view and its optional header and footer views by a vertical offset, and scrolls a target
 * view as an animator runs. translateViews places the views for a given offset. startScroll checks
 * that the target can still scroll in the offset's direction and stores that offset in lastOffset.
 * onAnimationUpdate then scrolls the target by the gap between each animated value and lastOffset,
 * and updates lastOffset each frame, so startScroll should run before the animator starts.
 * canScrollUp and canScrollDown need their enable flag set and a ViewFilter check on anchorView to
 * pass. findDeepestChild finds the view under a point by walking down the view tree.
 */
package app.scroll;

import util.DensityUtils;
import app.listener.ScrollListener;
import view.filter.ViewFilter;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

public final class ViewScrollHelper implements ScrollListener, ValueAnimator.AnimatorUpdateListener {
    public View footerView;
    public View headerView;
    /**
     * Last animated offset that has been applied; each animation frame scrolls by the change from
     * this value.
     */
    public int lastOffset = 0;
    public View anchorView;
    /**
     * The constructor sets scrollTarget, rootView and anchorView to the same view; only rootView
     * can't be reassigned later.
     */
    public final View rootView;
    public View scrollTarget;
    public boolean downEnabled = true;
    public boolean upEnabled = true;
    public final ViewFilter scrollChecker = new ViewFilter();

    public ViewScrollHelper(View view) {
        this.scrollTarget = view;
        this.rootView = view;
        this.anchorView = view;
    }

    // Returns the child under the point, descending into it where needed; view2 if no child is hit.
    public static View findDeepestChild(View view, PointF pointF, View view2) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            PointF outPf = new PointF();
            // Children are checked from last to first, so when children overlap, the last-added
            // child under the point wins.
            while (count > 0) {
                View child = vg.getChildAt(count - 1);
                
                if (DensityUtils.hitTestChild(vg, child, pointF.x, pointF.y, outPf)) {
                    // ViewPagers and non-scroll-container children are searched deeper, and a
                    // scroll container is returned itself. The point is shifted by outPf before
                    // the recursive call and shifted back after it, so the caller's PointF ends
                    // unchanged. When the descended child has no hit below it, the recursive call
                    // returns view2.
                    if ((child instanceof ViewPager) || !DensityUtils.isScrollContainer(child)) {
                        pointF.offset(outPf.x, outPf.y);
                        child = findDeepestChild(child, pointF, view2);
                        pointF.offset(-outPf.x, -outPf.y);
                    }
                    return child;
                }
                count--;
            }
        }
        return view2;
    }

    public final boolean canScrollUp() {
        return upEnabled && scrollChecker.matchesAt(anchorView);
    }

    public final boolean canScrollDown() {
        return downEnabled && scrollChecker.matchesArea(anchorView);
    }

    /**
     * An id of -1 skips that lookup. For example, offset 30 with the header found moves the header
     * by 30 and keeps the root at 0. Offset -30 with the footer found moves the footer by -30 and
     * keeps the root at 0. If neither id resolves, the root moves by the offset.
     */
    public final void translateViews(int offset, int headerId, int footerId) {
        boolean headerPositiveShift = false;
        View rootView = this.rootView;
        if (headerId != -1) {
            View headerView = rootView.findViewById(headerId);
            if (headerView != null) {
                if (offset > 0) {
                    headerView.setTranslationY(offset);
                    headerPositiveShift = true;
                } else if (headerView.getTranslationY() > 0.0f) {
                    headerView.setTranslationY(0.0f);
                }
            }
        }
        boolean custom = false;
        if (footerId != -1) {
            View footerView = rootView.findViewById(footerId);
            if (footerView != null) {
                if (offset < 0) {
                    footerView.setTranslationY(offset);
                    rootView.setTranslationY(0.0f);
                    custom = true;
                } else if (footerView.getTranslationY() < 0.0f) {
                    footerView.setTranslationY(0.0f);
                }
            }
        }

        // The root moves only when neither the footer took a negative offset nor the header took a
        // positive one.
        if (!custom) {
            if (!headerPositiveShift) {
                rootView.setTranslationY(offset);
            } else {
                rootView.setTranslationY(0.0f);
            }
        }

        // The field views are clamped independently of the id lookups: headerView only moves down
        // and footerView only moves up.
        if (this.headerView != null) {
            this.headerView.setTranslationY(Math.max(0, offset));
        }
        if (this.footerView != null) {
            this.footerView.setTranslationY(Math.min(0, offset));
        }
    }

    // Returns this when the target can still scroll in the direction of offsetY, else null.
    public final ViewScrollHelper startScroll(int offsetY) {
        // For example, offsetY 50 needs canScrollVertically(-1) and -50 needs
        // canScrollVertically(1). An offset of 0 or a null target gives null.
        if (this.scrollTarget != null && offsetY != 0) {
            if (offsetY >= 0) {
                if (!(offsetY > 0 && this.scrollTarget.canScrollVertically(-1))) {
                    return null;
                }
            } else if (!this.scrollTarget.canScrollVertically(1)) {
                return null;
            }

            this.lastOffset = offsetY;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // This cast is outside the try, so an animated value that isn't an Integer is thrown out
        // of the callback.
        int val = (Integer) animation.getAnimatedValue();
        try {
            float factor = this.scrollTarget.getScaleY();
            
            // For example, lastOffset 50, val 40 and scaleY 1 give delta -10, so the target
            // scrolls by -10 pixels.
            int delta = val - this.lastOffset;
            float dy = delta * factor;
            
            View target = this.scrollTarget;
            // An AbsListView is moved with scrollListBy, which scrolls the list's rows; other
            // views use scrollBy.
            if (target instanceof AbsListView) {
                float density = DensityUtils.density;
                ((AbsListView) target).scrollListBy((int) dy);
            } else {
                target.scrollBy(0, (int) dy);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // This is set even when scrolling threw, so the next frame doesn't apply the lost delta
        // again.
        this.lastOffset = val;
    }
}
