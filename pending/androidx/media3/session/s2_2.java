/*
 * One int configures three unrelated roles: a player action in accept(), a bundle decoder in
 * fromBundle(), and a controller task in run() that ignores the int and always calls
 * MediaControllerStub.o0.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;

public final class s2_2 implements MediaControllerStub.ControllerTask, Consumer, Bundleable.Creator {
    // Selects the player action in accept() and the result type in fromBundle().
    public final int a;

    public s2_2(int kind) {
        this.a = kind;
    }

    @Override
    public final void accept(Object player) {
        int kind = this.a;
        Player playerWrapper = (PlayerWrapper) player;
        // 1 seeks to the next item, 2 seeks forward, 3 pauses, and every other value, including 0,
        // 5 and 6, prepares the player.
        switch (kind) {
            case 1:
                playerWrapper.seekToNextMediaItem();
                return;
            case 2:
                playerWrapper.seekForward();
                return;
            case 3:
                playerWrapper.pause();
                return;
            default:
                playerWrapper.prepare();
                return;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int kind = this.a;
        // 5 decodes a legacy session token and 6 a LibraryResult; any other value, for example 0,
        // decodes a SessionResult.
        switch (kind) {
            case 5:
                return SessionTokenImplLegacy.a(bundle);
            case 6:
                return LibraryResult.a(bundle);
            default:
                return SessionResult.a(bundle);
        }
    }

    @Override
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.o0(mediaControllerImplBase);
    }
}
