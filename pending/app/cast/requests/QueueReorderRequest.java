/*
 * Sends an array of ids, an int index and optional custom JSON through zzz, passing all three
 * unchanged after the value from b().
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueReorderRequest extends f_2 {
    public QueueReorderRequest(RemoteMediaClient client, int[] ids, int index, JSONObject customData) {
        super(client, false);

        this.client = client;
        this.ids = ids;
        this.index = index;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        client.c.zzz(super.b(),
                     this.ids,
                     this.index,
                     this.customData);
    }

    /**
     * ids is stored without a copy, and index and customData are fixed at construction, so
     * repeated a() calls send the same arguments.
     */
    public final int[] ids;

    public final int index;

    public final JSONObject customData;
    public final RemoteMediaClient client;
}
