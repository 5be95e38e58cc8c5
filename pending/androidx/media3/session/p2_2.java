/*
 * Binds an int and two objects for one of two callbacks: a notification-change callback that
 * reports to MediaNotificationManager.c, or a controller task that forwards to
 * MediaControllerStub.t0. What b and c hold depends on the path: a manager and a session for
 * notifications, a String key and a Bundle for the controller task.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class p2_2 implements MediaControllerStub.ControllerTask, MediaNotification.Provider.Callback {
    public final int a;
    public final Object b;
    public final Object c;

    public p2_2(int index, Object target, Object extra) {
        this.b = target;
        this.a = index;
        this.c = extra;
    }

    @Override
    public final void onNotificationChanged(MediaNotification mediaNotification) {
        MediaNotificationManager mediaNotificationManager = (MediaNotificationManager) this.b;
        MediaSession mediaSession = (MediaSession) this.c;
        MediaNotificationManager.c(mediaNotificationManager, this.a, mediaSession, mediaNotification);
    }

    @Override
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        Object key;
        MediaBrowserImplBase mediaBrowserImplBase;
        key = this.b;
        // Narrows the controller to MediaBrowserImplBase, so this task works only on browser
        // controllers; any other controller throws ClassCastException.
        mediaBrowserImplBase = (MediaBrowserImplBase) mediaControllerImplBase;
        MediaControllerStub.t0((String) key, this.a, (Bundle) this.c, mediaBrowserImplBase);
    }
}
