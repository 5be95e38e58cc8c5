/*
 * Sends an item index and a seek position, in that order, as the second and third zzA arguments,
 * followed by optional custom JSON.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class PlayAtRequest extends f_2 {
    public PlayAtRequest(RemoteMediaClient client, int index, long seekPosition, JSONObject customData) {
        super(client, false);

        this.client = client;
        this.index = index;
        this.position = seekPosition;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        // QueueLoadRequest passes 0 and -1L in these two slots, but this request fills them with
        // caller values. The fifth argument stays 0, and both the items slot and the index slot
        // stay null.
        client.c.zzA(super.b(),
                     this.index,
                     this.position,
                     null, 0, null, null,
                     this.customData);
    }

    public final long position;

    public final JSONObject customData;
    public final RemoteMediaClient client;
    public final int index;
}
