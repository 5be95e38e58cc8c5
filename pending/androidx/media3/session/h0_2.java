/*
 * Wraps one captured value and a kind number so the same object can serve as any of several
 * callback interfaces. Each interface method casts the value to the type its target expects and
 * passes it, with the callback's own arguments, to a static method in the session or controller
 * classes. The kind only chooses between targets in the methods that switch on it. A caller must
 * therefore pair each kind with a value of the matching type, or the cast throws
 * ClassCastException.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class h0_2
        implements ListenerSet.Event,
                MediaControllerImplBase.RemoteSessionTask,
                MediaSessionImpl.RemoteControllerTask,
                MediaSessionLegacyStub.SessionTask,
                MediaSessionStub.SessionTask,
                Consumer {
    /**
     * Selector fixed at construction; each switching method handles its listed case values and
     * sends every other value to its default branch.
     */
    public final int a;
    public final Object b;

    public h0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kind 7 pairs a Surface with a PlayerWrapper, so new h0_2(surface, 7).accept(wrapper)
        // calls MediaSessionStub.v0(surface, wrapper); any other kind expects a MediaController as
        // the captured value.
        switch (this.a) {
            case 7:
                MediaSessionStub.v0((Surface) this.b, (PlayerWrapper) obj);
                return;
            default:
                MediaController.a((MediaController) this.b, (MediaController.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 treats the value as TrackSelectionParameters; any other kind treats it as
        // MediaMetadata.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.s((TrackSelectionParameters) this.b, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.S((MediaMetadata) this.b, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Kind 6 expects the Guava f_2 collection and kind 8 a List; any other kind expects
        // LibraryParams and also casts the session to MediaLibrarySessionImpl, so it then needs a
        // library session.
        switch (this.a) {
            case 6:
                return MediaSessionStub.x1((com.google.common.collect.f_2) this.b, mediaSessionImpl, controllerInfo, i);
            case 8:
                return MediaSessionStub.y1((List) this.b, mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.m1((MediaLibraryService.LibraryParams) this.b, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }

    /**
     * Ignores the kind; the captured value must be a SurfaceCallback.
     */
    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.SurfaceCallback.a((MediaControllerImplBase.SurfaceCallback) this.b, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Kind 3 casts the value to Bundle; any other kind casts it to VideoSize.
        switch (this.a) {
            case 3:
                MediaSessionImpl.r((Bundle) this.b, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.c((VideoSize) this.b, controllerCb, i);
                return;
        }
    }

    /**
     * Ignores the kind; the captured value must be a MediaSessionLegacyStub.
     */
    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.n((MediaSessionLegacyStub) this.b, controllerInfo);
    }
}
