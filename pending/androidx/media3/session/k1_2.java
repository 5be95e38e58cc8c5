package androidx.media3.session;

/**
 * Runnable that holds one target and a kind and performs a single action on it when run. Kinds 0
 * and 1 call static handlers for a MediaControllerImplBase or a MediaSessionImpl, kind 2 releases
 * a MediaController, and any other kind calls MediaSessionService.c.
 */
public final class k1_2 implements Runnable {
    public final int a;
    public final Object b;

    public k1_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                MediaControllerImplBase.d1((MediaControllerImplBase) obj);
                return;
            case 1:
                MediaSessionImpl.c((MediaSessionImpl) obj);
                return;
            case 2:
                ((MediaController) obj).release();
                return;
            default:
                MediaSessionService.c((MediaSessionService) obj);
                return;
        }
    }
}
