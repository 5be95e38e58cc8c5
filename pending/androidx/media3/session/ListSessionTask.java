/*
 * Session task that carries a list, an int index and a long position and forwards them, with the
 * caller's session, controller and int, to a static MediaSessionStub helper whose result run
 * returns.
 */
package androidx.media3.session;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ListSessionTask implements MediaSessionStub.SessionTask {
    public final List items;
    public final int index;
    public final long position;

    /**
     * The constructor takes a Guava ImmutableList while the field is typed List, so any attempt to
     * change the list through the field throws UnsupportedOperationException.
     */
    public ListSessionTask(ImmutableList immutableList, int i, long j) {
        this.items = immutableList;
        this.index = i;
        this.position = j;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int i) {
        return MediaSessionStub.f1(this.items, this.index, this.position, sessionImpl, controller, i);
    }
}
