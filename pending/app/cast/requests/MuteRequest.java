/*
 * Sends a mute flag and optional custom JSON through zzF on the client's c member, with the value
 * from b() as the first argument.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class MuteRequest extends f_2 {
    public MuteRequest(RemoteMediaClient client, boolean muted, JSONObject customData) {
        super(client, false);

        this.client = client;
        this.muted = muted;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        client.c.zzF(super.b(),
                     this.muted,
                     this.customData);
    }

    /**
     * All fields are final and set once in the constructor, so every run of a() sends the same
     * values.
     */
    public final boolean muted;
    public final JSONObject customData;
    public final RemoteMediaClient client;
}
