/*
 * Supplier whose get calls SimpleBitmapLoader.a on every call and keeps nothing itself.
 */
package androidx.media3.session;

import app.util.q_2;

public final class m5_2 implements q_2 {
    @Override // c9.q_2
    public final Object get() {
        return SimpleBitmapLoader.a();
    }
}
