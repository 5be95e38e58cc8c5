/*
 * Carries an int index and a mode for one controller and fills two roles. As a listener event it
 * hands the index to each Player.Listener. As a remote session task it forwards the index, the
 * session binder and the caller's int to one of three static helpers chosen by mode.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ControllerIndexedEvent implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final int index;
    public final int mode;
    public final MediaControllerImplBase controller;

    public ControllerIndexedEvent(MediaControllerImplBase mediaControllerImplBase, int i, int i2) {
        this.mode = i2;
        this.controller = mediaControllerImplBase;
        this.index = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Mode is not read on this path, so every instance sends the index to the same helper.
        MediaControllerImplBase.i(this.controller, this.index, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        int i2 = this.index;
        // Modes 0 and 1 pick their own helpers; every other value, negatives included, reaches the
        // default helper.
        switch (this.mode) {
            case 0:
                MediaControllerImplBase.x0(this.controller, i2, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.I0(this.controller, i2, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.a0(this.controller, i2, iMediaSession, i);
                return;
        }
    }
}
