/*
 * Sends a whole array of queue items through zzA; the other arguments are fixed, and optional
 * custom JSON comes last.
 */
package app.cast.requests;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueLoadRequest extends f_2 {
    public QueueLoadRequest(RemoteMediaClient client, MediaQueueItem[] items, JSONObject custom) {
        super(client, false);

        this.client = client;
        this.items = items;
        this.customData = custom;
    }

    @Override
    public final void a() throws zzao {
        // The items go in the fourth slot, which every other zzA request here leaves null. The 0
        // and -1L in the second and third slots and the 0 in the fifth match ItemIndexRequest.
        client.c.zzA(super.b(),
                     0,
                     -1L,
                     this.items,
                     0,
                     null,
                     null,
                     this.customData);
    }

    public final MediaQueueItem[] items;

    public final JSONObject customData;
    public final RemoteMediaClient client;
}
