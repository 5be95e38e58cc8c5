/*
 * Pairs an object with an int for two uses: accept() passes a ListenableFuture to
 * MediaSessionStub.Q0 and reads b as ControllerInfo, while invoke() notifies a Player.Listener
 * through h0 and reads b as PlayerInfo.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.google.common.util.concurrent.ListenableFuture;

public final class r1_2 implements ListenerSet.Event, Consumer {
    public final Object b;
    public final int a;

    public r1_2(Object subject, int state) {
        this.b = subject;
        this.a = state;
    }

    @Override
    public final void accept(Object future) {
        ListenableFuture listenableFuture = (ListenableFuture) future;
        MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo) this.b;
        MediaSessionStub.Q0(controllerInfo, this.a, listenableFuture);
    }

    @Override
    public final void invoke(Object listener) {
        int state = this.a;
        PlayerInfo playerInfo = (PlayerInfo) this.b;
        // The same int a is passed on both paths and only the type of b differs, so an instance
        // built around one type must not be used on the other path.
        MediaControllerImplBase.h0(playerInfo, state, (Player.Listener) listener);
    }
}
