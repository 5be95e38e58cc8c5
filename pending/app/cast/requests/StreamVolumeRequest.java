/*
 * Sends a double volume and optional custom JSON through zzE. VolumeRequest has the same shape but
 * calls zzG.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class StreamVolumeRequest extends f_2 {
    public StreamVolumeRequest(RemoteMediaClient client, double volume, JSONObject customData) {
        super(client, false);

        this.client = client;
        this.volume = volume;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        client.c.zzE(super.b(),
                     this.volume,
                     this.customData);
    }

    /**
     * The volume is stored and passed on unchanged, with no range check or rounding in this class.
     */
    public final double volume;
    public final JSONObject customData;
    public final RemoteMediaClient client;
}
