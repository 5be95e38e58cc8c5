/*
 * Carries a boolean either to a session player, via accept(), or to a controller listener, via
 * invoke().
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class q1_2 implements ListenerSet.Event, Consumer {
    // Selects which stub callback accept() forwards to.
    public final int a;
    public final boolean b;

    public q1_2(boolean value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final void accept(Object player) {
        int kind = this.a;
        boolean value = this.b;
        PlayerWrapper playerWrapper = (PlayerWrapper) player;
        // Only 1 selects z1; 0 and every other value go to U0.
        switch (kind) {
            case 1:
                MediaSessionStub.z1(value, playerWrapper);
                return;
            default:
                MediaSessionStub.U0(value, playerWrapper);
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Ignores a, so every instance reaches the same listener callback p0 with the stored
        // boolean.
        MediaControllerImplBase.p0(this.b, (Player.Listener) listener);
    }
}
