/*
 * Wraps one client call that carries optional custom JSON and picks between two calls by the mode
 * passed in. a() runs the chosen call, always passing the value from b() first.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class CustomDataRequest extends f_2 {
    public CustomDataRequest(int mode, RemoteMediaClient client, JSONObject customData) {
        super(client, false);

        this.mode       = mode;
        this.client     = client;
        this.customData = customData;
    }

    @Override
    public final void a() throws zzao {
        // Mode 0 takes the eight-argument zzA path with fixed arguments around the custom data;
        // every other mode value, negatives included, goes to zzq with only the custom data.
        switch (this.mode) {

        case 0:
            client.c.zzA(super.b(),
                         0, -1L, null, -1, null, null, this.customData);
            break;

        default:
            client.c.zzq(super.b(), this.customData);
            break;
        }
    }

    public final JSONObject customData;
    public final RemoteMediaClient client;
    public final int mode;
}
