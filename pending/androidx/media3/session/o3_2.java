/*
 * Carries one list along two deferred paths: as a session task it goes to MediaSessionStub.O0 with
 * the session and sequence number, and as a remote controller task it goes to MediaSessionImpl.p
 * with the controller callback.
 */
package androidx.media3.session;

import java.util.List;

public final class o3_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final List a;

    public o3_2(List list) {
        this.a = list;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        return MediaSessionStub.O0(this.a, mediaSessionImpl, controllerInfo, seq);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.p(this.a, controllerCb, seq);
    }
}
