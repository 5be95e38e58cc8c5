/*
 * Holds an int and one object and acts as a listener event, a controller task and a future
 * consumer. invoke() reads c as PlayerInfo or MediaControllerImplBase, accept() reads it as
 * ControllerInfo, and run() reads it as a PendingIntent, so each instance must be used through the
 * method that matches what was stored.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.google.common.util.concurrent.ListenableFuture;

public final class u1_2 implements ListenerSet.Event, MediaControllerStub.ControllerTask, Consumer {
    public final int b;
    // Selects which controller callback invoke() forwards to.
    public final int a;
    public final Object c;

    public u1_2(int index, PendingIntent pendingIntent) {
        // Fixes a at 2 for instances built from an index and a PendingIntent; such instances feed
        // run(), which reads c as that PendingIntent.
        this.a = 2;
        this.b = index;
        this.c = pendingIntent;
    }

    @Override
    public final void accept(Object future) {
        ListenableFuture listenableFuture = (ListenableFuture) future;
        MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo) this.c;
        MediaSessionStub.b1(controllerInfo, this.b, listenableFuture);
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.a;
        int index = this.b;
        Object subject = this.c;
        // Only 0 reads c as PlayerInfo for e1; 1, 2 or any other value reads it as a controller
        // for A0.
        switch (kind) {
            case 0:
                MediaControllerImplBase.e1((PlayerInfo) subject, index, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplBase.A0((MediaControllerImplBase) subject, index, (Player.Listener) listener);
                return;
        }
    }

    @Override
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        PendingIntent pendingIntent = (PendingIntent) this.c;
        MediaControllerStub.x0(this.b, pendingIntent, mediaControllerImplBase);
    }

    public u1_2(Object subject, int index, int kind) {
        this.a = kind;
        this.c = subject;
        this.b = index;
    }
}
