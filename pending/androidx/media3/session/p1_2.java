/*
 * Holds two ints and replays them either to a session player through Consumer.accept or to a
 * Player.Listener through ListenerSet.Event.invoke; both paths pass a, then b, then the object
 * received.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class p1_2 implements ListenerSet.Event, Consumer {
    public final int a;
    public final int b;

    public p1_2(int eventType, int state) {
        this.a = eventType;
        this.b = state;
    }

    @Override
    public final void accept(Object player) {
        int state = this.b;
        // The incoming object must be a PlayerWrapper.
        MediaSessionStub.Z0(this.a, state, (PlayerWrapper) player);
    }

    @Override
    public final void invoke(Object listener) {
        int state = this.b;
        int eventType = this.a;
        MediaControllerImplBase.x(eventType, state, (Player.Listener) listener);
    }
}
