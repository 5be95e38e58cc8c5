/*
 * LRU cache of queue items keyed by Integer; whenever an entry is evicted, it adds that entry's
 * key to the queue's g collection.
 */
package app.cast.requests;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.common.internal.Preconditions;

public final class RemovedItemCache extends LruCache<Integer, MediaQueueItem> {
    public RemovedItemCache(MediaQueue queue, int size) {
        super(size);
        this.queue = queue;
    }

    @Override
    public final void entryRemoved(boolean evicted,
            Integer key,
            MediaQueueItem oldValue,
            MediaQueueItem newValue) {
        // Only evictions are recorded, because entries dropped by remove() or replaced by put()
        // arrive with evicted false. checkNotNull fails at once if g is null.
        if (evicted) {
            Preconditions.checkNotNull(this.queue.g);
            this.queue.g.add(key);
        }
    }

    public final MediaQueue queue;
}
