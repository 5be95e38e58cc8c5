/*
 * Remote session task bound to one controller; when run with a session binder and an int, it
 * forwards both to one of five static controller helpers picked by mode.
 */
package androidx.media3.session;

public final class ControllerSessionTask3 implements MediaControllerImplBase.RemoteSessionTask {
    public final int mode;
    public final MediaControllerImplBase controller;

    public ControllerSessionTask3(MediaControllerImplBase mediaControllerImplBase, int i) {
        this.mode = i;
        this.controller = mediaControllerImplBase;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Modes 0 to 3 each have their own helper. Mode 4 and any out-of-range value, such as -1
        // or 9, reach the default helper, so an unexpected mode runs that call rather than
        // failing.
        switch (this.mode) {
            case 0:
                MediaControllerImplBase.i1(this.controller, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.L(this.controller, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.m1(this.controller, iMediaSession, i);
                return;
            case 3:
                MediaControllerImplBase.R0(this.controller, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.K0(this.controller, iMediaSession, i);
                return;
        }
    }
}
