/*
 * A Runnable that stores two objects and replays one of two calls on them when run() executes; the
 * int chosen at construction decides how b and c are read.
 */
package androidx.media3.session;

import java.util.List;

public final class o_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int a;
    public final Object b;
    public final Object c;

    public o_2(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object value = this.c;
        Object target = this.b;
        // 0 reads target and value as a MediaControllerHolder and a MediaController; any other
        // value, such as 1, reads them as a BrowserLegacyCb and a List, so a pair that does not
        // match its kind throws ClassCastException.
        switch (kind) {
            case 0:
                MediaControllerHolder.a((MediaControllerHolder) target, (MediaController) value);
                return;
            default:
                MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) target, (List) value);
                return;
        }
    }
}
