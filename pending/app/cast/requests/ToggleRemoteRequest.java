/*
 * The constructor decides which of two argument-free calls is made: the one-argument form sets
 * mode 0 and leads to zzB, and the two-argument form sets mode 1 and leads to zzu.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

/** Request dispatch for client requests without a payload, selected by mode */
public final class ToggleRemoteRequest extends f_2 {
    public ToggleRemoteRequest(RemoteMediaClient client) {
        super(client, false);

        this.mode = 0;
        this.client = client;
    }

    public ToggleRemoteRequest(RemoteMediaClient client, int mode) {
        // This form passes true to the superclass constructor, where the one-argument form passes
        // false.
        super(client, true);

        this.mode = 1;
        this.client = client;
    }

    @Override
    public final void a() throws zzao {
        switch (mode) {
            case 0:
                client.c.zzB(b());
                break;
            default:
                client.c.zzu(b());
                break;
        }
    }

    public final int mode;
    public final RemoteMediaClient client;
}
