/*
 * A Runnable that, when run, calls b() on each element of the lifecycle manager's f collection in
 * iteration order.
 */
package lifecycle.notify;

import com.ironsource.l8_2;

import java.util.Iterator;

public final class PauseNotifier implements Runnable {
    public final com.ironsource.lifecycle.b_2 lifecycleManager;

    public PauseNotifier(com.ironsource.lifecycle.b_2 lifecycleManager) {
        super();
        this.lifecycleManager = lifecycleManager;
    }

    @Override
    public void run() {
        // Each element is cast to l8_2, so an element of another type throws ClassCastException.
        Iterator iterator = this.lifecycleManager.f.iterator();
        while (iterator.hasNext()) {
            ((l8_2) iterator.next()).b();
        }
    }
}
