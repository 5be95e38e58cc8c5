/*
 * Stores an index and a mode for one controller. As a listener event it sends the index to one of
 * three static helpers with each Player.Listener; as a remote session task it always forwards the
 * index, session binder and int to a single helper.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class IndexedListenerTask implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {
    public final int index;
    public final int mode;
    public final MediaControllerImplBase controller;

    public IndexedListenerTask(MediaControllerImplBase mediaControllerImplBase, int i, int i2) {
        this.mode = i2;
        this.controller = mediaControllerImplBase;
        this.index = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.index;
        // Modes 0 and 2 have dedicated helpers; mode 1 shares the default label, so 1, 3 or any
        // other value all reach the same helper.
        switch (this.mode) {
            case 0:
                MediaControllerImplBase.f1(this.controller, i, (Player.Listener) obj);
                return;
            case 1:
            default:
                MediaControllerImplBase.J(this.controller, i, (Player.Listener) obj);
                return;
            case 2:
                MediaControllerImplBase.q0(this.controller, i, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // This path ignores mode, so instances that differ only in mode behave alike here.
        MediaControllerImplBase.J0(this.controller, this.index, iMediaSession, i);
    }
}
