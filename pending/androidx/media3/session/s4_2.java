/*
 * Binds a stub and an int for two player tasks: the two-argument run() forwards them with the
 * player and controller info to p1, and the overload that also receives a list of items forwards
 * to D1.
 */
package androidx.media3.session;

import java.util.List;

public final class s4_2 implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    public final int b;
    public final MediaSessionStub a;

    public s4_2(MediaSessionStub mediaSessionStub, int index) {
        this.a = mediaSessionStub;
        this.b = index;
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.p1(this.a, this.b, playerWrapper, controllerInfo);
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        MediaSessionStub.D1(this.a, this.b, playerWrapper, controllerInfo, list);
    }
}
