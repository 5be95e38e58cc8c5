/*
 * Picks between two client calls by mode. Mode 0 sends zzA with fixed arguments around the custom
 * data, and any other mode sends zzJ with only the custom data.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class PreloadRequest extends f_2 {
    public PreloadRequest(int mode, RemoteMediaClient client, JSONObject customData) {
        super(client, false);

        this.mode       = mode;
        this.client     = client;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        switch (this.mode) {

        // The fifth zzA argument is 1 here and -1 in CustomDataRequest, and that is the only
        // difference between the two mode-0 calls.
        case 0:
            client.c.zzA(super.b(),
                          0, -1L, null, 1, null, null, this.customData);
            break;

        default:
            client.c.zzJ(super.b(), this.customData);
            break;
        }
    }

    public final JSONObject customData;
    public final RemoteMediaClient client;
    public final int mode;
}
