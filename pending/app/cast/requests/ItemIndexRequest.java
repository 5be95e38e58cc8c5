/*
 * Sends one zzA call on the client's c member with the stored index and custom data; every other
 * argument is a fixed value.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class ItemIndexRequest extends f_2 {
    public ItemIndexRequest(int index, RemoteMediaClient client, JSONObject customData) {
        super(client, false);

        this.client     = client;
        this.index      = index;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        // The fifth argument is 0, and the index goes into the seventh slot, which other zzA
        // requests here fill with null, so the int is autoboxed there.
        client.c.zzA(super.b(),
                     0, -1L, null, 0, null, this.index, this.customData);
    }

    public final int index;

    public final JSONObject customData;
    public final RemoteMediaClient client;
}
