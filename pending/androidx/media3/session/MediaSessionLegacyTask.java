/*
 * Legacy session task that runs one of three static helpers on its MediaSessionLegacyStub for the
 * given controller, picked by mode.
 */
package androidx.media3.session;

public final class MediaSessionLegacyTask implements MediaSessionLegacyStub.SessionTask {
    public final int mode;
    public final MediaSessionLegacyStub stub;

    public MediaSessionLegacyTask(MediaSessionLegacyStub mediaSessionLegacyStub, int i) {
        this.mode = i;
        this.stub = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Modes 0 and 1 have explicit branches; 2 and any unlisted value run the default helper.
        switch (this.mode) {
            case 0:
                MediaSessionLegacyStub.t(this.stub, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.k(this.stub, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.h(this.stub, controllerInfo);
                return;
        }
    }
}
