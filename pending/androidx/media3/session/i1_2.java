/*
 * Carries an int, a kind and an object payload, and forwards them through whichever of four
 * callback interfaces it is invoked as. The first constructor fixes the kind to 1 and stores a
 * PlayerWrapper. The second constructor takes the kind and the payload from the caller, so the
 * payload's type must suit the interface the instance will be used through.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class i1_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.MediaItemPlayerTask {
    /**
     * Int passed unchanged to every target, in a position that differs by method.
     */
    public final int b;
    public final int a;
    public final Object c;

    /**
     * Fixing kind 1 makes the RemoteControllerTask method call PlayerListener.o with this wrapper.
     */
    public i1_2(int index, PlayerWrapper playerWrapper) {
        this.a = 1;
        this.b = index;
        this.c = playerWrapper;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.y((PlayerInfo) this.c, this.b, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Only this method reads the kind: 1 treats the payload as a PlayerWrapper with the int
        // before it, and any other kind treats it as a Timeline with the int after it.
        switch (this.a) {
            case 1:
                MediaSessionImpl.PlayerListener.o(this.b, (PlayerWrapper) this.c, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.e((Timeline) this.c, this.b, controllerCb, i);
                return;
        }
    }

    public i1_2(Object payload, int index, int kind) {
        this.a = kind;
        this.c = payload;
        this.b = index;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // The payload must be a MediaSessionLegacyStub here, and the int goes last.
        MediaSessionLegacyStub.j((MediaSessionLegacyStub) this.c, controllerInfo, this.b);
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        // The payload must be a MediaSessionStub here, with the int directly after it.
        MediaSessionStub.F1((MediaSessionStub) this.c, this.b, playerWrapper, controllerInfo, list);
    }
}
