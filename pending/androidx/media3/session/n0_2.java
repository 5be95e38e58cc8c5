/*
 * Binds a MediaControllerImplBase and a kind for two uses. As a ListenerSet.IterationFinishedEvent
 * it ignores the kind and hands each listener, along with the FlagSet it receives, to z0. As a
 * RemoteSessionTask it calls one of three static handlers with the session and the int.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class n0_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.IterationFinishedEvent {
    public final MediaControllerImplBase b;
    public final int a;

    public n0_2(MediaControllerImplBase mediaControllerImplBase, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        MediaControllerImplBase.z0(this.b, (Player.Listener) obj, flagSet);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Unrecognised kinds are not rejected; any value other than 0 or 1 falls through to c0.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.D0(this.b, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.b(this.b, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.c0(this.b, iMediaSession, i);
                return;
        }
    }
}
