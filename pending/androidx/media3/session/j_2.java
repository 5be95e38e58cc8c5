/*
 * Captures a target object, a String, an int and LibraryParams, and forwards all four in the same
 * order. Used as a Consumer, it passes them with a browser listener to MediaBrowserImplBase.p1.
 * Used as a RemoteControllerTask, it passes them with a controller callback and an int to
 * MediaLibrarySessionImpl.v.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class j_2 implements Consumer, MediaSessionImpl.RemoteControllerTask {
    /**
     * Cast to MediaBrowserImplBase in accept and to MediaLibrarySessionImpl in run, so each
     * instance works only through the path that matches its target.
     */
    public final Object d;
    public final String a;
    public final MediaLibraryService.LibraryParams c;
    public final int b;

    public j_2(Object browser, String str, int page, MediaLibraryService.LibraryParams libraryParams) {
        this.d = browser;
        this.a = str;
        this.b = page;
        this.c = libraryParams;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaBrowserImplBase.p1((MediaBrowserImplBase) this.d, this.a, this.b, this.c, (MediaBrowser.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaLibrarySessionImpl.v((MediaLibrarySessionImpl) this.d, this.a, this.b, this.c, controllerCb, i);
    }
}
