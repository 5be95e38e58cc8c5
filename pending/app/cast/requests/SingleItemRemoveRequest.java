/*
 * Sends one int, wrapped in a new one-element int array, through zzy with optional custom JSON,
 * the same call QueueRemoveItemsRequest uses for many ids.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class SingleItemRemoveRequest extends f_2 {
    public SingleItemRemoveRequest(int index, RemoteMediaClient client, JSONObject customData) {
        super(client, false);

        this.client     = client;
        this.index      = index;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        // A fresh array is created on each a() call; an index of 5 reaches the call as {5}.
        client.c.zzy(super.b(),
                new int[] { this.index },
                this.customData);
    }

    public final int index;

    public final JSONObject customData;
    public final RemoteMediaClient client;
}
