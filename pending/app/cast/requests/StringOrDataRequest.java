/*
 * The constructor chosen fixes the mode. The JSONObject constructor sets mode 0 and passes false
 * to the superclass, and the String constructor sets mode 1 and passes true. a() then sends the
 * JSON through zzA or the text through zzs.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

/** Request dispatch for client requests with a single String or JSONObject payload */
public final class StringOrDataRequest extends f_2 {
    public StringOrDataRequest(RemoteMediaClient client, JSONObject customData) {
        super(client, false);

        this.mode = 0;
        this.client = client;
        this.payload = customData;
    }

    public StringOrDataRequest(RemoteMediaClient client, String text) {
        super(client, true);

        this.mode = 1;
        this.client = client;
        this.payload = text;
    }

    @Override
    public final void a() throws zzao {
        switch (mode) {
            case 0:
                // Mode 0 passes Boolean.TRUE in the sixth zzA slot, which every other zzA request
                // here leaves null.
                client.c.zzA(super.b(),
                             0, -1L, null, 0, Boolean.TRUE, null, (JSONObject)payload);
                break;
            default:
                // This is the only call among these requests that does not pass b(); zzs receives
                // the text and null.
                client.c.zzs((String)payload, null);
                break;
        }
    }

    public final Object payload;

    public final int mode;
    public final RemoteMediaClient client;
}
