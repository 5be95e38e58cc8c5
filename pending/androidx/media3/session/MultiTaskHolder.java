/*
 * Wraps one untyped value and an int mode so a single class can be handed to seven callback
 * interfaces across the controller, session, legacy stub and library service code. Each entry
 * point casts the value to the one type its helper needs: MediaMetadata for accept,
 * MediaLibraryServiceLegacyStub for apply, a Bundle for the controller-stub task. An instance
 * therefore works only through the interface matching what was stored, and other uses throw
 * ClassCastException. Only the remote-controller run reads mode.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

// One holder backs several callback interfaces; the type of value depends on which one is used.
public final class MultiTaskHolder implements MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, AsyncFunction, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask, Consumer {
    public final int mode;
    public final Object value;

    public MultiTaskHolder(Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // The consumer argument must be a PlayerWrapper; the metadata comes from the stored value.
        MediaSessionStub.m0((MediaMetadata) this.value, (PlayerWrapper) obj);
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // Returns the helper's future as the AsyncFunction result, so a caller chaining with
        // Futures.transformAsync waits on that future rather than receiving a plain value.
        return MediaLibraryServiceLegacyStub.n((MediaLibraryServiceLegacyStub) this.value, (LibraryResult) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int i) {
        // Here the stored value is itself a ControllerPlayerTask, so the holder adapts one player
        // task into a session task whose result is whatever the helper returns.
        return MediaSessionStub.g1((MediaSessionStub.ControllerPlayerTask) this.value, sessionImpl, controller, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.SurfaceCallback.c((MediaControllerImplBase.SurfaceCallback) this.value, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.m0((Bundle) this.value, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        switch (this.mode) {
            // Mode 3 treats the value as PlaybackParameters; every other mode treats it as
            // AudioAttributes, so a holder built with mode 3 and an AudioAttributes value fails
            // the cast.
            case 3:
                MediaSessionImpl.PlayerListener.m((PlaybackParameters) this.value, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.i((AudioAttributes) this.value, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.p((MediaSessionLegacyStub) this.value, controllerInfo);
    }
}
