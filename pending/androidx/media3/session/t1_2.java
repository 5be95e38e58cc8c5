/*
 * Follows the same pattern for a second set of listener callbacks: a PlayerInfo is stored, and
 * invoke() passes it with the listener to the MediaControllerImplBase method selected by a.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class t1_2 implements ListenerSet.Event {
    // Selects which listener callback invoke() forwards to.
    public final int a;
    public final PlayerInfo b;

    public t1_2(PlayerInfo playerInfo, int kind) {
        this.a = kind;
        this.b = playerInfo;
    }

    @Override
    public final void invoke(Object listenerObject) {
        int kind = this.a;
        PlayerInfo playerInfo = this.b;
        Player.Listener listener = (Player.Listener) listenerObject;
        // 0 through 3 map to S0, r, v0 and c in that order; 4 and every value outside 0 to 3 go to
        // H.
        switch (kind) {
            case 0:
                MediaControllerImplBase.S0(playerInfo, listener);
                return;
            case 1:
                MediaControllerImplBase.r(playerInfo, listener);
                return;
            case 2:
                MediaControllerImplBase.v0(playerInfo, listener);
                return;
            case 3:
                MediaControllerImplBase.c(playerInfo, listener);
                return;
            default:
                MediaControllerImplBase.H(playerInfo, listener);
                return;
        }
    }
}
