/*
 * Sends an array of queue items with an index and optional custom JSON through zzw, the same call
 * QueueSingleItemRequest uses for one item.
 */
package app.cast.requests;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueUpdateRequest extends f_2 {
    public QueueUpdateRequest(RemoteMediaClient client,
            MediaQueueItem[] items,
            int index,
            JSONObject customData) {
        super(client, false);

        this.client = client;
        this.items = items;
        this.index = index;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        // Only items, index and customData come from the caller. The two ints after the index are
        // always 0 and -1, and the position slot is always -1L.
        client.c.zzw(super.b(),
                     this.items,
                     this.index, 0, -1,
                     -1L,
                     this.customData);
    }

    public final MediaQueueItem[] items;

    public final int index;

    public final JSONObject customData;
    public final RemoteMediaClient client;
}
