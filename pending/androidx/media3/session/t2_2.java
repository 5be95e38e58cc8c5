/*
 * Stores three objects and replays them in one of four static calls when run; the kind fixes how
 * first, second and third are cast, so a caller must pass them in the order that kind expects.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import com.google.common.util.concurrent.ListenableFuture;

public final class t2_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public t2_2(int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object third = this.d;
        Object second = this.c;
        Object first = this.b;
        // 0 expects a future, a p_2 and a MediaItem; 1 a library session, controller info and a
        // String; 2 a notification manager, a controller and a String; 3 or any other value a
        // session, an item-with-position task and the items with start position, in that order.
        switch (kind) {
            case 0:
                MediaLibraryServiceLegacyStub.c((ListenableFuture) first, (com.google.common.util.concurrent.p_2) second, (MediaItem) third);
                return;
            case 1:
                MediaLibrarySessionImpl.F((MediaLibrarySessionImpl) first, (MediaSession.ControllerInfo) second, (String) third);
                return;
            case 2:
                MediaNotificationManager.e((MediaNotificationManager) first, (MediaController) second, (String) third);
                return;
            default:
                MediaSessionStub.K0((MediaSessionImpl) first, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) second, (MediaSession.MediaItemsWithStartPosition) third);
                return;
        }
    }
}
