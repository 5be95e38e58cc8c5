/*
 * Holds a kind and two captured objects, and routes them through four callback interfaces, casting
 * the pair to the types the kind calls for. Three of the four methods switch on the kind, each
 * with its own set of kinds. An instance is therefore usable only through the interface its kind
 * matches. The RemoteControllerTask method ignores the kind and always expects SessionCommands and
 * Player.Commands. The two-argument constructor builds kind 8 with the String in the second slot.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;

public final class l_2 implements Consumer, MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    /**
     * First captured object; depending on the kind, it is a browser callback, a stub, a
     * controller, a SessionCommand, LibraryParams or SessionCommands.
     */
    public final Object b;
    public final int a;
    /**
     * Second captured object; every forwarded call places it after the first, except B0, which
     * takes it first.
     */
    public final Object c;

    public l_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kind 0 feeds a browser listener; every other kind treats obj as a PlayerWrapper and
        // passes it, with the stub and TrackSelectionParameters, to MediaSessionStub.G1.
        switch (this.a) {
            case 0:
                MediaBrowserImplLegacy$2.b((MediaBrowserImplLegacy$2) this.b, (String) this.c, (MediaBrowser.Listener) obj);
                return;
            default:
                MediaSessionStub.G1((MediaSessionStub) this.b, (TrackSelectionParameters) this.c, (PlayerWrapper) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Kind 7 passes a SessionCommand and a Bundle to j1; any other kind, including 8 from the
        // two-argument constructor, passes the String and LibraryParams to B0 and needs a library
        // session.
        switch (this.a) {
            case 7:
                return MediaSessionStub.j1((SessionCommand) this.b, (Bundle) this.c, mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.B0((String) this.c, (MediaLibraryService.LibraryParams) this.b, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }

    /**
     * Puts the String in c and the params in b, which is where the default SessionTask branch
     * reads them; for example, new l_2("x", params).run(session, info, 1) calls B0("x", params,
     * session, info, 1).
     */
    public l_2(String str, MediaLibraryService.LibraryParams libraryParams) {
        this.a = 8;
        this.c = str;
        this.b = libraryParams;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        int kind = this.a;
        Object argument = this.c;
        Object controller = this.b;
        // Kinds 1 to 3 carry a Rating, TrackSelectionParameters or a Surface; any other kind,
        // including 0, treats the argument as MediaMetadata.
        switch (kind) {
            case 1:
                MediaControllerImplBase.M0((MediaControllerImplBase) controller, (Rating) argument, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.f0((MediaControllerImplBase) controller, (TrackSelectionParameters) argument, iMediaSession, i);
                return;
            case 3:
                MediaControllerImplBase.Z((MediaControllerImplBase) controller, (Surface) argument, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.h((MediaControllerImplBase) controller, (MediaMetadata) argument, iMediaSession, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.b((SessionCommands) this.b, (Player.Commands) this.c, controllerCb, i);
    }
}
