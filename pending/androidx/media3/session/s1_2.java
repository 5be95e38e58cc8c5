/*
 * Couples one object with an int and exposes three callbacks, each casting b to a different type:
 * PlayerInfo when notifying a listener, MediaItem when replaying to a controller callback, and
 * MediaSessionStub when running a controller player task. The int is passed unchanged on every
 * path, and the caller must use only the path that matches what b holds.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class s1_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.ControllerPlayerTask {
    public final int a;
    public final Object b;

    public s1_2(Object subject, int index) {
        this.b = subject;
        this.a = index;
    }

    @Override
    public final void invoke(Object listener) {
        MediaControllerImplBase.P((PlayerInfo) this.b, this.a, (Player.Listener) listener);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaItem mediaItem = (MediaItem) this.b;
        MediaSessionImpl.PlayerListener.n(mediaItem, this.a, controllerCb, seq);
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.s1((MediaSessionStub) this.b, this.a, playerWrapper, controllerInfo);
    }
}
