/*
 * Stores two objects and, when run, passes them to one of three static callbacks chosen by the int
 * kind.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public final class q2_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int a;
    public final Object b;
    public final Object c;

    public q2_2(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object value = this.c;
        Object target = this.b;
        // 0 treats target and value as a controller and its ControllerTask for w0; 1 as a
        // ListenableFuture and an l_2 for the legacy stub; 2 or any other value as a session and
        // its PlayerWrapper for MediaSessionImpl.m. A pair that does not match its kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                MediaControllerStub.w0((MediaControllerImplBase) target, (MediaControllerStub.ControllerTask) value);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.q((ListenableFuture) target, (androidx.media.a_2.l_2) value);
                return;
            default:
                MediaSessionImpl.m((MediaSessionImpl) target, (PlayerWrapper) value);
                return;
        }
    }
}
