/*
 * Holds a boolean and an int so a session can replay them to a controller callback through
 * PlayerListener.q, along with that controller's sequence number.
 */
package androidx.media3.session;

public final class q3_2 implements MediaSessionImpl.RemoteControllerTask {
    public final boolean a;
    public final int b;

    public q3_2(boolean enabled, int index) {
        this.a = enabled;
        this.b = index;
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        boolean enabled = this.a;
        MediaSessionImpl.PlayerListener.q(this.b, enabled, controllerCb, seq);
    }
}
