/*
 * Three captured objects used in two ways, with no selector. As a Consumer they are a browser
 * callback, a String and a List delivered to a browser listener. As a Guava AsyncFunction they are
 * a session, a controller and a player task. These are combined with the incoming
 * MediaItemsWithStartPosition to build the future returned by MediaSessionStub.J0.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class m_2 implements Consumer, AsyncFunction {
    public final Object c;
    public final Object b;
    public final Object a;

    public m_2(Object owner, Object key, Object items) {
        this.a = owner;
        this.b = key;
        this.c = items;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaBrowserImplLegacy$2.a((MediaBrowserImplLegacy$2) this.a, (String) this.b, (List) this.c, (MediaBrowser.Listener) obj);
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // The input must be a MediaItemsWithStartPosition; the future J0 returns goes straight
        // back to the caller.
        return MediaSessionStub.J0((MediaSessionImpl) this.a, (MediaSession.ControllerInfo) this.b, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.c, (MediaSession.MediaItemsWithStartPosition) obj);
    }
}
