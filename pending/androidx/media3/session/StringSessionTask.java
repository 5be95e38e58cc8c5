/*
 * Session task holding a string; it runs one of two library-session helpers with that string,
 * chosen by mode, and returns the helper's result.
 */
package androidx.media3.session;

public final class StringSessionTask implements MediaSessionStub.SessionTask {
    public final int mode;
    public final String value;

    public StringSessionTask(String str, int i) {
        this.mode = i;
        this.value = str;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int i) {
        switch (this.mode) {
            case 0:
                // Both branches cast the session to MediaLibrarySessionImpl, so running this task
                // with a plain MediaSessionImpl throws ClassCastException.
                return MediaSessionStub.r0(this.value, (MediaLibrarySessionImpl) sessionImpl, controller, i);
            default:
                return MediaSessionStub.P0(this.value, (MediaLibrarySessionImpl) sessionImpl, controller, i);
        }
    }
}
