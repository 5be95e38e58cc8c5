/*
 * Runnable that hands a session, a future and an int to one of two static MediaLibrarySessionImpl
 * helpers, chosen by mode.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public final class LibrarySessionRunnable implements Runnable {
    public final int index;
    public final int mode;
    public final MediaLibrarySessionImpl session;
    public final ListenableFuture future;

    public LibrarySessionRunnable(MediaLibrarySessionImpl mediaLibrarySessionImpl, ListenableFuture listenableFuture, int i, int i2) {
        this.mode = i2;
        this.session = mediaLibrarySessionImpl;
        this.future = listenableFuture;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls the first helper; 1 and any other value call the second. The future is
        // passed along as is and run does not wait on it.
        switch (this.mode) {
            case 0:
                MediaLibrarySessionImpl.B(this.session, this.future, this.index);
                return;
            default:
                MediaLibrarySessionImpl.H(this.session, this.future, this.index);
                return;
        }
    }
}
