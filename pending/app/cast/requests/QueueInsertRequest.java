/*
 * Forwards an array of queue items, two int bounds, a position and custom JSON to zzx in a single
 * call. Each constructor argument passes through unchanged.
 */
package app.cast.requests;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;

import org.json.JSONObject;

public final class QueueInsertRequest extends f_2 {
    public QueueInsertRequest(RemoteMediaClient client,
            MediaQueueItem[] items,
            int startIndex,
            int endIndex,
            long position,
            JSONObject customData) {
        super(client, false);

        this.client = client;
        this.items = items;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public final void a() {
        // The arguments keep the constructor's order, startIndex before endIndex and then
        // position, after the value from b().
        client.c.zzx(super.b(),
                     this.items,
                     this.startIndex,
                     this.endIndex,
                     this.position,
                     this.customData);
    }

    /**
     * The array is stored by reference without a copy, so any change the caller makes to it before
     * a() runs reaches the call.
     */
    public final MediaQueueItem[] items;

    public final int startIndex;
    public final int endIndex;

    public final JSONObject customData;
    public final RemoteMediaClient client;
    public final long position;
}
