/*
 * Holds either a TextTrackStyle or a JSONObject in one Object field, with a mode chosen by the
 * caller. a() casts the payload according to the mode and sends it through zzH or zzr.
 */
package app.cast.requests;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

/** Request dispatch for client requests with a TextTrackStyle or JSONObject payload. */
public final class StyleOrDataRequest extends f_2 {
    public StyleOrDataRequest(RemoteMediaClient client, Object payload, int mode) {
        super(client, false);

        this.mode = mode;
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final void a() throws zzao {
        // Mode 0 needs a TextTrackStyle and any other mode a JSONObject. A mismatched pair throws
        // ClassCastException inside a(), while a null payload passes either cast.
        switch (mode) {
            case 0:
                client.c.zzH(b(), (TextTrackStyle)payload);
                break;
            default:
                client.c.zzr(b(), (JSONObject)payload);
                break;
        }
    }

    public final int mode;
    public final RemoteMediaClient client;
    public final Object payload;

}
