/*
 * Serves as both a listener event and a remote session task for one controller. The event path
 * ignores mode and always calls one helper with the Player.Listener, while the task path uses mode
 * to choose between two helpers.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ControllerTaskEvent implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {
    public final int mode;
    public final MediaControllerImplBase controller;

    public ControllerTaskEvent(MediaControllerImplBase mediaControllerImplBase, int i) {
        this.mode = i;
        this.controller = mediaControllerImplBase;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.X(this.controller, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.mode) {
            // Only mode 1 has its own branch; 0 and every other value fall through to the default
            // helper.
            case 1:
                MediaControllerImplBase.W(this.controller, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.C(this.controller, iMediaSession, i);
                return;
        }
    }
}
