/*
 * Sends three ints, repeatMode, shuffleFlag and option, through zzt in constructor order. Among
 * the requests here with a single constructor, it is the only one that passes true to the
 * superclass.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f_2;
import com.google.android.gms.cast.internal.zzao;

public final class QueueRepeatRequest extends f_2 {
    public QueueRepeatRequest(RemoteMediaClient client, int repeatMode, int shuffleFlag, int option) {
        super(client, true);

        this.client = client;
        this.repeatMode = repeatMode;
        this.shuffleFlag = shuffleFlag;
        this.option = option;
    }

    @Override
    public final void a() throws zzao {
        // No custom JSON is sent, unlike most requests here.
        client.c.zzt(super.b(),
                     this.repeatMode,
                     this.shuffleFlag,
                     this.option);
    }

    public final int repeatMode;
    public final int shuffleFlag;

    public final int option;
    public final RemoteMediaClient client;
}
