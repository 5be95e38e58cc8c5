/*
 * Holds a kind, a target and an argument. As a Consumer it switches on the kind to choose a
 * handler. As a RemoteSessionTask it ignores the kind and always passes a MediaControllerImplBase
 * and a Surface to u0, so an instance built for one use fails at the casts if invoked through the
 * other.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;

import androidx.media3.common.util.Consumer;

public final class m1_2 implements MediaControllerImplBase.RemoteSessionTask, Consumer {
    public final Object c;
    public final int a;
    public final Object b;

    public m1_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kind 1 sends a ControllerCompatCallback and a Bundle to a controller listener; any other
        // value, 0 included, treats obj as a PlayerWrapper and the argument as ControllerInfo for
        // MediaSessionStub.C1.
        switch (this.a) {
            case 1:
                MediaControllerImplLegacy.ControllerCompatCallback.b((MediaControllerImplLegacy.ControllerCompatCallback) this.b, (Bundle) this.c, (MediaController.Listener) obj);
                return;
            default:
                MediaSessionStub.C1((MediaSessionStub) this.b, (MediaSession.ControllerInfo) this.c, (PlayerWrapper) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.u0((MediaControllerImplBase) this.b, (Surface) this.c, iMediaSession, i);
    }
}
