/*
 * Holds either load data or seek options in one Object field, plus a mode that decides how it is
 * sent. a() casts the payload to the type that mode expects and passes it to zzp or zzC.
 */
package app.cast.requests;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

/** Request dispatch for client requests with a load or seek parameter */
public final class LoadOrSeekRequest extends f_2 {
    public LoadOrSeekRequest(RemoteMediaClient client, Object payload, int mode) {
        super(client, false);

        this.mode = mode;
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final void a() throws zzao {
        // The caller must pair mode and payload: mode 0 needs MediaLoadRequestData and any other
        // mode MediaSeekOptions, or the cast throws ClassCastException; a null payload passes
        // either cast.
        switch (mode) {
            case 0:
                client.c.zzp(super.b(),
                             (MediaLoadRequestData)payload);
                break;
            default:
                client.c.zzC(super.b(),
                             (MediaSeekOptions)payload);
                break;
        }
    }

    public final int mode;

    public final Object payload;
    public final RemoteMediaClient client;
}
