/*
 * Serves as either a controller task or a media-item player task, with b holding a list of items
 * or a MediaSessionStub depending on the constructor; each run overload casts b back to the type
 * its constructor stored.
 */
package androidx.media3.session;

import java.util.List;

public final class o2_2 implements MediaControllerStub.ControllerTask, MediaSessionStub.MediaItemPlayerTask {
    public final Object b;

    public final int a;

    public o2_2(int index, com.google.common.collect.f_2 items) {
        this.a = index;
        this.b = items;
    }

    @Override
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        Object source = this.b;
        // The f_2 given to the first constructor is cast to List here, so it must implement List.
        MediaControllerStub.s0(this.a, (List) source, mediaControllerImplBase);
    }

    public o2_2(MediaSessionStub mediaSessionStub, int index) {
        this.b = mediaSessionStub;
        this.a = index;
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        MediaSessionStub.M0((MediaSessionStub) this.b, this.a, playerWrapper, controllerInfo, list);
    }
}
