/*
 * Keeps one int and uses it two ways: as a consumer it passes the int and a PlayerWrapper to a
 * session stub helper, and as a remote controller task it passes the int with the callback and its
 * int to a player listener helper.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class PlayerWrapperTask implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int id;

    public PlayerWrapperTask(int i) {
        this.id = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.e1(this.id, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.b(this.id, controllerCb, i);
    }
}
