/*
 * Sends a single zzI call with only the value from b(), for a request that carries no arguments of
 * its own.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

/** Request dispatch for client requests without a payload */
public final class SimpleRemoteRequest extends f_2 {
    public SimpleRemoteRequest(RemoteMediaClient client) {
        super(client, false);

        this.client = client;
    }

    @Override
    public final void a() throws zzao {
        client.c.zzI(super.b());
    }

    public final RemoteMediaClient client;
}
