/*
 * Carries a long either to a session player via MediaSessionStub.C0 or to a controller callback
 * via PlayerListener.l, where run() also passes the controller's sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class s3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final long a;

    public s3_2(long position) {
        this.a = position;
    }

    @Override
    public final void accept(Object player) {
        MediaSessionStub.C0(this.a, (PlayerWrapper) player);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.l(this.a, controllerCb, seq);
    }
}
