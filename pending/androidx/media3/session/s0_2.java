/*
 * Wraps a controller so it can both send a no-argument request to the remote session and notify
 * its own listeners.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class s0_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    // Selects which controller callback run() forwards to.
    public final int a;
    public final MediaControllerImplBase b;

    public s0_2(MediaControllerImplBase mediaControllerImplBase, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
    }

    @Override
    public final void invoke(Object listener) {
        // Ignores a, so every instance notifies listeners through y0 with the stored controller.
        MediaControllerImplBase.y0(this.b, (Player.Listener) listener);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.a;
        MediaControllerImplBase mediaControllerImplBase = this.b;
        // 0 maps to Q, 1 to i0, and 2 or any larger or negative value to w0; each receives the
        // controller, the session binder and the sequence number.
        switch (kind) {
            case 0:
                MediaControllerImplBase.Q(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.i0(mediaControllerImplBase, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.w0(mediaControllerImplBase, iMediaSession, seq);
                return;
        }
    }
}
