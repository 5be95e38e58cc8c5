/*
 * Function2 that maps a MediaItem to its bundle form, local configuration included, whatever mode
 * the instance was built with.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import app.util.Function2;

public final class MediaItemToBundle implements Function2 {
    public final int mode;

    public MediaItemToBundle(int i) {
        this.mode = i;
    }

    @Override // app.util.Function2
    public final Object apply(Object obj) {
        int i = this.mode;
        // The argument must be a MediaItem, or the cast throws ClassCastException.
        return ((MediaItem) obj).toBundleIncludeLocalConfiguration();
    }
}
