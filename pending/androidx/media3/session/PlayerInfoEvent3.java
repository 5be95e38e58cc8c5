/*
 * Listener event that gives one PlayerInfo snapshot to each Player.Listener through one of seven
 * static controller helpers chosen by mode.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerInfoEvent3 implements ListenerSet.Event {
    public final int mode;
    public final PlayerInfo playerInfo;

    public PlayerInfoEvent3(PlayerInfo playerInfo, int i) {
        this.mode = i;
        this.playerInfo = playerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Modes 0 to 5 map to one helper each, and 6 or any other value goes to the default. The
        // mode given to the constructor alone decides which helper receives the same PlayerInfo.
        switch (this.mode) {
            case 0:
                MediaControllerImplBase.F(this.playerInfo, (Player.Listener) obj);
                return;
            case 1:
                MediaControllerImplBase.k(this.playerInfo, (Player.Listener) obj);
                return;
            case 2:
                MediaControllerImplBase.z(this.playerInfo, (Player.Listener) obj);
                return;
            case 3:
                MediaControllerImplBase.m(this.playerInfo, (Player.Listener) obj);
                return;
            case 4:
                MediaControllerImplBase.h1(this.playerInfo, (Player.Listener) obj);
                return;
            case 5:
                MediaControllerImplBase.L0(this.playerInfo, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.C0(this.playerInfo, (Player.Listener) obj);
                return;
        }
    }
}
