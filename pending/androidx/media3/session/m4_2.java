package androidx.media3.session;

/**
 * Wraps another MediaSessionStub.SessionTask. When run, it passes that task with the session, the
 * controller and the int to MediaSessionStub.V0 for kind 0, or to c1 for any other kind, and
 * returns the result.
 */
public final class m4_2 implements MediaSessionStub.SessionTask {
    public final int a;
    public final MediaSessionStub.SessionTask b;

    public m4_2(MediaSessionStub.SessionTask sessionTask, int kind) {
        this.a = kind;
        this.b = sessionTask;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        switch (this.a) {
            case 0:
                return MediaSessionStub.V0(this.b, mediaSessionImpl, controllerInfo, i);
            default:
                // The session must be a MediaLibrarySessionImpl here or the cast throws.
                return MediaSessionStub.c1(this.b, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }
}
