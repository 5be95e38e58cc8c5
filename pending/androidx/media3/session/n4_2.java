/*
 * Packs a MediaItem with an int selector so a session stub can run it later as a SessionTask;
 * run() hands the item, session, controller info and sequence number to one of two static
 * MediaSessionStub methods.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class n4_2 implements MediaSessionStub.SessionTask {
    // Selects which stub callback run() forwards to.
    public final int a;

    public final MediaItem b;

    public n4_2(MediaItem mediaItem, int kind) {
        this.a = kind;
        this.b = mediaItem;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.a;
        MediaItem mediaItem = this.b;
        // Only 0 picks I0; every other value, such as 1, falls to n0.
        switch (kind) {
            case 0:
                return MediaSessionStub.I0(mediaItem, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.n0(mediaItem, mediaSessionImpl, controllerInfo, seq);
        }
    }
}
