/*
 * Listener event bound to a legacy ControllerInfo that forwards it, with each listener the
 * ListenerSet supplies, to one of two MediaControllerImplLegacy handlers chosen by the kind.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class j2_2 implements ListenerSet.Event {
    public final int a;
    public final MediaControllerImplLegacy.ControllerInfo b;

    public j2_2(MediaControllerImplLegacy.ControllerInfo controllerInfo, int kind) {
        this.a = kind;
        this.b = controllerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 selects o; every other value, not only 1, selects a.
        switch (this.a) {
            case 0:
                MediaControllerImplLegacy.o(this.b, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.a(this.b, (Player.Listener) obj);
                return;
        }
    }
}
