/*
 * Wraps one queue item in a one-element array and sends it through zzw together with an index, a
 * position and optional custom JSON.
 */
package app.cast.requests;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueSingleItemRequest extends f_2 {
    public QueueSingleItemRequest(RemoteMediaClient client,
            MediaQueueItem item,
            int index,
            long position,
            JSONObject customData) {
        super(client, false);

        this.client = client;
        this.item = item;
        this.index = index;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        // A new array is built on each a() call. The two ints after the index are fixed at 0 and
        // 0, while QueueUpdateRequest sends 0 and -1 there and -1L in place of a position.
        MediaQueueItem[] items = { this.item };
        client.c.zzw(super.b(),
                     items,
                     this.index, 0, 0,
                     this.position,
                     this.customData);
    }

    public final MediaQueueItem item;

    public final int index;

    public final JSONObject customData;
    public final RemoteMediaClient client;
    public final long position;
}
