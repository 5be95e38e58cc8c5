/*
 * Sends an array of int ids and optional custom JSON through zzy. SingleItemRemoveRequest uses the
 * same call with a one-element array.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueRemoveItemsRequest extends f_2 {
    public QueueRemoveItemsRequest(RemoteMediaClient client, int[] ids, JSONObject customData) {
        super(client, false);

        this.client = client;
        this.ids = ids;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        client.c.zzy(super.b(),
                     this.ids,
                     this.customData);
    }

    /**
     * The array is kept by reference, not copied, so edits the caller makes before a() runs change
     * what is sent.
     */
    public final int[] ids;

    public final JSONObject customData;
    public final RemoteMediaClient client;
}
