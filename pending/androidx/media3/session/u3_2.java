/*
 * Carries a float either to a session player via MediaSessionStub.A1 or to a controller callback
 * via PlayerListener.a, together with that controller's sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class u3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final float a;

    public u3_2(float volume) {
        this.a = volume;
    }

    @Override
    public final void accept(Object player) {
        MediaSessionStub.A1(this.a, (PlayerWrapper) player);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.a(this.a, controllerCb, seq);
    }
}
