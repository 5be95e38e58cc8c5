/*
 * Pairs one owner object with a long value and hands both to a static helper, through either the
 * controller-task or the legacy-session-task interface.
 */
package androidx.media3.session;

public final class ControllerTimedTask implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    // Either a MediaControllerImplBase or a MediaSessionLegacyStub, depending on which task is run.
    public final Object controller;
    public final long timestamp;

    public ControllerTimedTask(Object obj, long j) {
        this.controller = obj;
        this.timestamp = j;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // The stored owner must be a MediaControllerImplBase for this path; the constructor does
        // not check, so an owner of the other type fails here with ClassCastException.
        MediaControllerImplBase.U((MediaControllerImplBase) this.controller, this.timestamp, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Here the owner must be a MediaSessionLegacyStub, so each instance is usable through only
        // the interface that matches what it was built with.
        MediaSessionLegacyStub.y((MediaSessionLegacyStub) this.controller, this.timestamp, controllerInfo);
    }
}
