/*
 * Captures a PlayerInfo so a ListenerSet can deliver one of several listener callbacks; the int
 * picks which static MediaControllerImplBase method receives the info and the listener.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class s_2 implements ListenerSet.Event {
    // Selects which listener callback invoke() forwards to.
    public final int a;
    public final PlayerInfo b;

    public s_2(PlayerInfo playerInfo, int kind) {
        this.a = kind;
        this.b = playerInfo;
    }

    @Override
    public final void invoke(Object listenerObject) {
        int kind = this.a;
        PlayerInfo playerInfo = this.b;
        Player.Listener listener = (Player.Listener) listenerObject;
        // 0 through 4 each name their own method (e0, d, V0, E0, O0); 5 and any other value,
        // including negatives, go to Y0, so adding a new kind means inserting a case before the
        // default.
        switch (kind) {
            case 0:
                MediaControllerImplBase.e0(playerInfo, listener);
                return;
            case 1:
                MediaControllerImplBase.d(playerInfo, listener);
                return;
            case 2:
                MediaControllerImplBase.V0(playerInfo, listener);
                return;
            case 3:
                MediaControllerImplBase.E0(playerInfo, listener);
                return;
            case 4:
                MediaControllerImplBase.O0(playerInfo, listener);
                return;
            default:
                MediaControllerImplBase.Y0(playerInfo, listener);
                return;
        }
    }
}
