/*
 * Deferred action that captures a kind, a target and an argument. When run, it casts both to the
 * types its kind requires and calls a single static method. The targets cover the MediaBrowser and
 * MediaController builders, library future handling and the session stubs.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public final class i_2 implements Runnable {
    public final Object c;
    public final int a;
    public final Object b;

    public i_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each field is read into a local once; kinds 0 to 4 have their own targets, and any other
        // value, such as 5, passes a MediaSessionStub and a ControllerInfo to H0.
        int i = this.a;
        Object argument = this.c;
        Object obj = this.b;
        switch (i) {
            case 0:
                MediaBrowser.Builder.a((MediaControllerHolder) obj, (MediaBrowser) argument);
                return;
            case 1:
                MediaController.Builder.a((MediaControllerHolder) obj, (MediaController) argument);
                return;
            case 2:
                // Kinds 2 and 3 both take a ListenableFuture as the argument but differ in target:
                // here it is the Guava p_2 type, and for kind 3 a MediaLibrarySessionImpl.
                MediaLibraryServiceLegacyStub.h((com.google.common.util.concurrent.p_2) obj, (ListenableFuture) argument);
                return;
            case 3:
                MediaLibrarySessionImpl.A((MediaLibrarySessionImpl) obj, (ListenableFuture) argument);
                return;
            case 4:
                MediaSessionLegacyStub.q((MediaSessionLegacyStub.SessionTask) obj, (MediaSession.ControllerInfo) argument);
                return;
            default:
                MediaSessionStub.H0((MediaSessionStub) obj, (MediaSession.ControllerInfo) argument);
                return;
        }
    }
}
