/*
 * Sends a double volume and optional custom JSON through zzG, with the value from b() first.
 * StreamVolumeRequest takes the same arguments but uses zzE.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class VolumeRequest extends f_2 {
    public VolumeRequest(RemoteMediaClient client, double volume, JSONObject customData) {
        super(client, false);

        this.client = client;
        this.volume = volume;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        client.c.zzG(super.b(),
                     this.volume,
                     this.customData);
    }

    /**
     * Values are fixed at construction and passed unchanged, with no range check or rounding.
     */
    public final double volume;
    public final JSONObject customData;
    public final RemoteMediaClient client;
}
