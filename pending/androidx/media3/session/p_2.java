/*
 * Adapts either a MediaControllerHolder or an Android Handler into an Executor, choosing by the
 * int stored at construction.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class p_2 implements Executor {
    // Selects how execute() dispatches the runnable.
    public final int a;
    public final Object b;

    public p_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                MediaControllerHolder.b((MediaControllerHolder) target, runnable);
                return;
            default:
                ((Handler) target).post(runnable);
                return;
        }
    }
}
