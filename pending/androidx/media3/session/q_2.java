/*
 * Fills two roles with the same three fields. As an AsyncFunction, apply() hands a session,
 * controller info, player task and the incoming list to MediaSessionStub.w1 and returns its
 * future; as a remote session task, run() sends a controller request to the session binder. What
 * b, c and d hold depends on the role, so an instance should be used only through the method it
 * was built for.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Rating;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class q_2 implements MediaControllerImplBase.RemoteSessionTask, AsyncFunction {
    // Selects which controller callback run() forwards to.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public q_2(int kind, Object owner, Object info, Object extra) {
        this.a = kind;
        this.b = owner;
        this.c = info;
        this.d = extra;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return MediaSessionStub.w1((MediaSessionImpl) this.b, (MediaSession.ControllerInfo) this.c, (MediaSessionStub.MediaItemPlayerTask) this.d, (List) input);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.a;
        Object extra = this.d;
        Object info = this.c;
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.b;
        // 0 reads c and d as a String and a Rating for d0; any other value reads them as a
        // SessionCommand and a Bundle for N0.
        switch (kind) {
            case 0:
                MediaControllerImplBase.d0(mediaControllerImplBase, (String) info, (Rating) extra, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.N0(mediaControllerImplBase, (SessionCommand) info, (Bundle) extra, iMediaSession, seq);
                return;
        }
    }
}
