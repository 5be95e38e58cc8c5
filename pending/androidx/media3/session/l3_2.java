/*
 * Runnable bound to one MediaSessionImpl that calls the static l for kind 0 and i for any other
 * kind.
 */
package androidx.media3.session;

public final class l3_2 implements Runnable {
    public final int a;
    public final MediaSessionImpl b;

    public l3_2(MediaSessionImpl mediaSessionImpl, int kind) {
        this.a = kind;
        this.b = mediaSessionImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                MediaSessionImpl.l(this.b);
                return;
            default:
                MediaSessionImpl.i(this.b);
                return;
        }
    }
}
