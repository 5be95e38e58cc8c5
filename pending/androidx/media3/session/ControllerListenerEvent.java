/*
 * Listener event that passes one boolean flag from a controller to each Player.Listener it is
 * invoked for, using one of two static helpers chosen by mode.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ControllerListenerEvent implements ListenerSet.Event {
    public final int mode;
    public final MediaControllerImplBase controller;
    public final boolean enabled;

    public ControllerListenerEvent(MediaControllerImplBase mediaControllerImplBase, boolean z, int i) {
        this.mode = i;
        this.controller = mediaControllerImplBase;
        this.enabled = z;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The local is assigned in both branches before use, so it only ever holds a copy of the
        // stored flag.
        boolean z;
        // Only mode 0 selects the first helper; 1 and any other value take the default branch.
        switch (this.mode) {
            case 0:
                z = this.enabled;
                MediaControllerImplBase.P0(this.controller, z, (Player.Listener) obj);
                return;
            default:
                z = this.enabled;
                MediaControllerImplBase.o0(this.controller, z, (Player.Listener) obj);
                return;
        }
    }
}
