/*
 * Holds one captured value and a kind, and adapts them to four callback interfaces. Each interface
 * method casts the value and passes it with the call's arguments to a static method. Only the
 * RemoteControllerTask method reads the kind; the other three always expect one fixed type. An
 * instance therefore works only through the interfaces whose expected type matches what was
 * captured, and the others fail at the cast.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class i0_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.ControllerPlayerTask {
    public final int a;
    public final Object b;

    public i0_2(Object value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Ignores the kind; the value must be PlaybackParameters.
        MediaControllerImplBase.o1((PlaybackParameters) this.b, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Ignores the kind; the value must be a SurfaceCallback.
        MediaControllerImplBase.SurfaceCallback.d((MediaControllerImplBase.SurfaceCallback) this.b, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Kind 2 expects a PendingIntent, 3 a Bundle and 4 a PlaybackException, and any other kind
        // MediaMetadata; for example, new i0_2(bundle, 3) routes to MediaSessionImpl.q.
        switch (this.a) {
            case 2:
                MediaSessionImpl.j((PendingIntent) this.b, controllerCb, i);
                return;
            case 3:
                MediaSessionImpl.q((Bundle) this.b, controllerCb, i);
                return;
            case 4:
                MediaSessionImpl.PlayerListener.g((PlaybackException) this.b, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.h((MediaMetadata) this.b, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        // Here the captured value is a Consumer, passed on unchanged along with the wrapper and
        // the controller.
        MediaSessionStub.L0((Consumer) this.b, playerWrapper, controllerInfo);
    }
}
