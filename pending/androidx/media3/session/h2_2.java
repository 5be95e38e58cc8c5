/*
 * Listener event that carries a legacy controller's ControllerInfo. Each time the ListenerSet
 * invokes it for a Player.Listener, it forwards both to one of three static handlers in
 * MediaControllerImplLegacy, chosen by the kind given at construction.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class h2_2 implements ListenerSet.Event {
    public final int a;
    public final MediaControllerImplLegacy.ControllerInfo b;

    public h2_2(MediaControllerImplLegacy.ControllerInfo controllerInfo, int kind) {
        this.a = kind;
        this.b = controllerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kinds 0 and 1 have their own handlers; every other kind falls through to h rather than
        // being rejected.
        switch (this.a) {
            case 0:
                MediaControllerImplLegacy.g(this.b, (Player.Listener) obj);
                return;
            case 1:
                MediaControllerImplLegacy.e(this.b, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.h(this.b, (Player.Listener) obj);
                return;
        }
    }
}
