/*
 * Callbacks for a Surface that becomes available, changes size, updates or is destroyed; only the
 * destroyed callback returns a boolean.
 */
package surface.events;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceAvailable(Surface surface);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    void onSurfaceUpdated(Surface surface);
}
