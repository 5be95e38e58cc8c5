/*
 * Legacy session task that, when run for a controller, calls one of three static helpers on its
 * MediaSessionLegacyStub, chosen by mode.
 */
package androidx.media3.session;

public final class LegacySessionTask2 implements MediaSessionLegacyStub.SessionTask {
    public final int mode;
    public final MediaSessionLegacyStub stub;

    public LegacySessionTask2(MediaSessionLegacyStub mediaSessionLegacyStub, int i) {
        this.mode = i;
        this.stub = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Modes 0 and 1 are explicit; 2 and any other value take the default helper.
        switch (this.mode) {
            case 0:
                MediaSessionLegacyStub.b(this.stub, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.r(this.stub, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.d(this.stub, controllerInfo);
                return;
        }
    }
}
