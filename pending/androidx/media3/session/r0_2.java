/*
 * Defers an action on a stored target to run(), with the int deciding the action and the type the
 * target is read as.
 */
package androidx.media3.session;

public final class r0_2 implements Runnable {
    // Selects what run() does with the target.
    public final int a;
    public final Object b;

    public r0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        // Kinds 0 through 3 all release the stored MediaController the same way; any other kind,
        // such as 4, reads the target as MediaControllerImplLegacy and calls the static x instead,
        // so the target type must match the kind.
        switch (kind) {
            case 0:
                ((MediaController) target).release();
                return;
            case 1:
                ((MediaController) target).release();
                return;
            case 2:
                ((MediaController) target).release();
                return;
            case 3:
                ((MediaController) target).release();
                return;
            default:
                MediaControllerImplLegacy.x((MediaControllerImplLegacy) target);
                return;
        }
    }
}
