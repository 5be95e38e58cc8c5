/*
 * Captures a controller and a boolean so the controller can send a call to the remote session
 * later; run() receives the session binder and sequence number and passes them, with the stored
 * pair, to j0 for kind 0 or to B0 for any other kind.
 */
package androidx.media3.session;

public final class q0_2 implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which controller callback run() forwards to.
    public final int a;
    public final MediaControllerImplBase b;
    public final boolean c;

    public q0_2(MediaControllerImplBase mediaControllerImplBase, boolean enabled, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
        this.c = enabled;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.a;
        boolean enabled = this.c;
        MediaControllerImplBase mediaControllerImplBase = this.b;
        switch (kind) {
            case 0:
                MediaControllerImplBase.j0(mediaControllerImplBase, enabled, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.B0(mediaControllerImplBase, enabled, iMediaSession, seq);
                return;
        }
    }
}
