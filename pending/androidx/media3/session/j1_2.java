/*
 * Pairs two captured objects and exposes them through four callback interfaces with no kind
 * selector, so each method reads the same two fields as different types. Which method may be
 * called depends on how the instance was built. For example, an instance holding a
 * MediaControllerImplBase and a MediaItem works only as a RemoteSessionTask; its other methods
 * would throw ClassCastException at their casts.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class j1_2 implements MediaControllerImplBase.RemoteSessionTask, Consumer, ListenerSet.Event, MediaSessionStub.SessionTask {
    public final Object b;
    public final Object a;

    public j1_2(Object owner, Object argument) {
        this.a = owner;
        this.b = argument;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaControllerImplLegacy.i((MediaControllerImplLegacy) this.a, (MediaControllerImplLegacy.ControllerInfo) this.b, (MediaController.Listener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The second field is cast to Integer and handed over boxed, so a null passes through
        // without unboxing here.
        MediaControllerImplLegacy.q((MediaControllerImplLegacy.ControllerInfo) this.a, (Integer) this.b, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The first field is the String and the second the LibraryParams; the session must be a
        // MediaLibrarySessionImpl or the cast fails.
        return MediaSessionStub.d1((String) this.a, (MediaLibraryService.LibraryParams) this.b, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.n0((MediaControllerImplBase) this.a, (MediaItem) this.b, iMediaSession, i);
    }
}
