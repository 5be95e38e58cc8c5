/*
 * Timer task that copies the ids waiting in the queue's h deque into an int array, sends them
 * through zzj on c, and registers a zzp callback on the result.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.zzp;
import com.google.android.gms.cast.internal.CastUtils;

import java.util.ArrayDeque;
import java.util.TimerTask;

public final class QueueLoadTask extends TimerTask {
    @Override
    public final void run() {
        // Fetch the pending item ids once no request is in flight
        if (!queue.h.isEmpty() && queue.l == null && queue.b != 0L) {
            ArrayDeque pending = queue.h;
            int[] ids = CastUtils.zzf(pending);
            (queue.l = queue.c.zzj(ids)).setResultCallback(new zzp(queue));
            pending.clear();
        }
    }

    public final MediaQueue queue;

    public QueueLoadTask(MediaQueue queue) {
        super();
        this.queue = queue;
    }
}
