/*
 * The array type decides the mode. A long[] gives mode 0, false to the superclass and the zzD
 * call, while an int[] gives mode 1, true and the zzv call. Each constructor fixes both mode and
 * payload, so the cast in a() always matches.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

/** Request dispatch for client requests with a long[] or int[] payload */
public final class TracksRequest extends f_2 {
    public TracksRequest(RemoteMediaClient client, long[] ids) {
        super(client, false);

        this.mode = 0;
        this.client = client;
        this.payload = ids;
    }

    public TracksRequest(RemoteMediaClient client, int[] ids) {
        super(client, true);

        this.mode = 1;
        this.client = client;
        this.payload = ids;
    }

    @Override
    public final void a() throws zzao {
        switch (mode) {
            case 0:
                client.c.zzD(b(), (long[]) payload);
                break;
            default:
                client.c.zzv(b(), (int[]) payload);
                break;
        }
    }

    public final int mode;

    public final Object payload;
    public final RemoteMediaClient client;
}
