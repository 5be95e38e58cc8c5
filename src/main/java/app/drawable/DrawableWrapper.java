/*
 * Delegates drawing, measurement, state, level, bounds, tint and filtering to the Drawable held in
 * wrapped, so callers see the inner drawable through this object. State, bounds and level changes
 * that reach the wrapper through the base class hooks are forwarded inward. Invalidate and
 * schedule requests coming back from the inner drawable through the Callback methods are re-issued
 * as the wrapper's own, so they reach whatever hosts the wrapper. wrapped must be assigned before
 * any call, because every method dereferences it.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * The drawable that all calls go to; the Callback methods below only hear from it when its
     * callback has been set to this wrapper.
     */
    public Drawable wrapped;

    public void draw(Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    public final int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    public final Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    public final int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    public final int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    public final int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    public final int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    public final int getOpacity() {
        return wrapped.getOpacity();
    }

    public final boolean getPadding(Rect rect) {
        return wrapped.getPadding(rect);
    }

    /**
     * Reports the inner drawable's state, not the array that the base class stored during
     * setState.
     */
    public final int[] getState() {
        return wrapped.getState();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return wrapped.setState(state);
    }

    public final Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    /**
     * The argument is ignored; the wrapper invalidates itself so its own callback redraws the
     * whole wrapper.
     */
    public final void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    public final boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(wrapped);
    }

    public final boolean isStateful() {
        return wrapped.isStateful();
    }

    public final void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    /**
     * Drawable.setBounds calls this after the wrapper's bounds change, so the inner bounds match,
     * e.g. (0,0,48,48) on both.
     */
    public final void onBoundsChange(Rect rect) {
        wrapped.setBounds(rect);
    }

    /**
     * Called from setLevel when the level changes; the inner result decides whether the wrapper
     * redraws.
     */
    public final boolean onLevelChange(int i) {
        return wrapped.setLevel(i);
    }

    /**
     * Re-issues the request under the wrapper with the same runnable and uptime.
     */
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        scheduleSelf(runnable, j);
    }

    public final void setAlpha(int i) {
        wrapped.setAlpha(i);
    }

    public final void setAutoMirrored(boolean z) {
        DrawableCompat.setAutoMirrored(wrapped, z);
    }

    public final void setChangingConfigurations(int i) {
        wrapped.setChangingConfigurations(i);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    public final void setDither(boolean z) {
        wrapped.setDither(z);
    }

    public final void setFilterBitmap(boolean z) {
        wrapped.setFilterBitmap(z);
    }

    public void setHotspot(float f, float f2) {
        DrawableCompat.setHotspot(wrapped, f, f2);
    }

    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        DrawableCompat.setHotspotBounds(wrapped, i, i2, i3, i4);
    }

    public final void setTint(int i) {
        DrawableCompat.setTint(wrapped, i);
    }

    public final void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(wrapped, colorStateList);
    }

    public final void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(wrapped, mode);
    }

    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || wrapped.setVisible(visible, restart);
    }

    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
