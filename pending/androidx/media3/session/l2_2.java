/*
 * Couples one object with a boolean and exposes them two ways. As a Consumer, the object is a
 * ControllerCompatCallback passed to its static d with a controller listener. As a session task,
 * the object is a List passed to MediaSessionStub.S0, whose result is returned.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class l2_2 implements Consumer, MediaSessionStub.SessionTask {
    /**
     * Boolean passed unchanged in the second position to both d and S0.
     */
    public final boolean a;
    public final Object b;

    public l2_2(Object owner, boolean flag) {
        this.b = owner;
        this.a = flag;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaControllerImplLegacy.ControllerCompatCallback.d((MediaControllerImplLegacy.ControllerCompatCallback) this.b, this.a, (MediaController.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.S0((List) this.b, this.a, mediaSessionImpl, controllerInfo, i);
    }
}
