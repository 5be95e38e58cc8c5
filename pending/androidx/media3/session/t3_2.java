/*
 * Carries one boolean either to a session player or to a controller callback.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class t3_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which listener callback run() forwards to.
    public final int a;
    public final boolean b;

    public t3_2(boolean value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final void accept(Object player) {
        // Ignores a, so every instance applies the value to the player through the same
        // MediaSessionStub.w0.
        MediaSessionStub.w0(this.b, (PlayerWrapper) player);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int kind = this.a;
        boolean value = this.b;
        // 0 routes to PlayerListener.k and any other value to w, each with the controller callback
        // and its sequence number.
        switch (kind) {
            case 0:
                MediaSessionImpl.PlayerListener.k(value, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.w(value, controllerCb, seq);
                return;
        }
    }
}
