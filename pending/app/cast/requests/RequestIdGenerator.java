/*
 * Implements zzar. zza hands out ids from an atomic counter, and zzb sends a namespace and payload
 * through the callback field, adding a zzbe failure listener that carries the request id. callback
 * must be set before zzb is called.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.zzbe;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.zzar;
import com.google.android.gms.cast.zzr;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out increasing request ids and sends messages over the connected channel.
 */
public final class RequestIdGenerator implements zzar {
    public RequestIdGenerator(RemoteMediaClient client) {
        this.client = client;
        // The start value keeps only the low 16 bits of CastUtils.zza() and multiplies them by
        // 10000, so it lies between 0 and 655350000. A low part of 3, for example, starts the
        // counter at 30000.
        this.nextRequestId = new AtomicLong((CastUtils.zza() & 0xFFFFL) * 10000L);
    }

    @Override
    public final long zza() {
        // getAndIncrement gives each caller a distinct id, even when callers are on different
        // threads.
        return this.nextRequestId.getAndIncrement();
    }

    @Override
    public final void zzb(String namespace, String payload, long requestId, String error) {
        if (this.callback == null) {
            throw new IllegalStateException("Device is not connected");
        }

        this.callback.zzh(namespace, payload)
                .addOnFailureListener(new zzbe(this, requestId));
    }

    public zzr callback;

    public final AtomicLong nextRequestId;
    public final RemoteMediaClient client;
}
