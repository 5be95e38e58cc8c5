/*
 * Holds the arguments for one of two deferred calls, filled by whichever constructor is used. The
 * controller-side run(IMediaSession, int) forwards a controller, a list and two ints to k1, and
 * the session-side run forwards an id, two ints and library params to D0. The untyped fields c and
 * d change meaning with the constructor, so each instance should only be run through the overload
 * that matches how it was built.
 */
package androidx.media3.session;

import java.util.List;

public final class o0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final int b;
    public final int a;
    public final Object d;
    public final Object c;

    public o0_2(MediaControllerImplBase mediaControllerImplBase, List list, int index, int count) {
        this.c = mediaControllerImplBase;
        this.d = list;
        this.a = index;
        this.b = count;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
        // Casts the session to MediaLibrarySessionImpl, so any other MediaSessionImpl throws
        // ClassCastException here.
        return MediaSessionStub.D0((String) this.c, this.a, this.b, (MediaLibraryService.LibraryParams) this.d, (MediaLibrarySessionImpl) session, controllerInfo, seq);
    }

    public o0_2(String id, int index, int count, MediaLibraryService.LibraryParams libraryParams) {
        this.c = id;
        this.a = index;
        this.b = count;
        this.d = libraryParams;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.k1((MediaControllerImplBase) this.c, (List) this.d, this.a, this.b, iMediaSession, seq);
    }
}
