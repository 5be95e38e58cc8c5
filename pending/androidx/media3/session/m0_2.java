/*
 * Remote session task that carries a MediaControllerImplBase, an int and a MediaItem. When run, it
 * forwards them together with the session and the call's int to MediaControllerImplBase.K for kind
 * 0, or to Q0 for any other kind. Both targets receive the arguments in the same order.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class m0_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final MediaControllerImplBase b;
    public final int c;
    public final MediaItem d;
    public final int a;

    public m0_2(MediaControllerImplBase mediaControllerImplBase, int index, MediaItem mediaItem, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
        this.c = index;
        this.d = mediaItem;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.a) {
            case 0:
                MediaControllerImplBase.K(this.b, this.c, this.d, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.Q0(this.b, this.c, this.d, iMediaSession, i);
                return;
        }
    }
}
