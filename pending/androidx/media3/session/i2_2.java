/*
 * Listener event bound to a legacy controller's ControllerInfo. For each Player.Listener the
 * ListenerSet hands it, it calls one of three MediaControllerImplLegacy handlers selected by the
 * constructor's kind.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class i2_2 implements ListenerSet.Event {
    public final int a;
    public final MediaControllerImplLegacy.ControllerInfo b;

    public i2_2(MediaControllerImplLegacy.ControllerInfo controllerInfo, int kind) {
        this.a = kind;
        this.b = controllerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Unknown kinds are not rejected; any value other than 0 or 1 runs the handler m.
        switch (this.a) {
            case 0:
                MediaControllerImplLegacy.f(this.b, (Player.Listener) obj);
                return;
            case 1:
                MediaControllerImplLegacy.w(this.b, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.m(this.b, (Player.Listener) obj);
                return;
        }
    }
}
