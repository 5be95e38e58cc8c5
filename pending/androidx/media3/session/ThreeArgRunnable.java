/*
 * Runnable that defers a call on two stored objects, with mode selecting among four unrelated
 * static helpers; the two fields are untyped and each branch casts them its own way.
 */
package androidx.media3.session;

import androidx.media.a_2.l_2;
import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.p_2;

public final class ThreeArgRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public ThreeArgRunnable(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 expects a ListenableFuture and an l_2, 1 a MediaSessionImpl and a p_2, 2 a
        // MediaNotificationManager and a MediaSession, and 3 or any other value a Consumer and a
        // MediaBrowser.Listener.
        switch (this.mode) {
            case 0:
                MediaLibraryServiceLegacyStub.o((ListenableFuture) this.first, (l_2) this.second);
                return;
            case 1:
                MediaSessionImpl.f((MediaSessionImpl) this.first, (p_2) this.second);
                return;
            case 2:
                MediaSessionService.a((MediaNotificationManager) this.first, (MediaSession) this.second);
                return;
            default:
                MediaBrowser.b((Consumer) this.first, (MediaBrowser.Listener) this.second);
                return;
        }
    }
}
