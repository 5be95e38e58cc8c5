/*
 * Defers one of three multi-argument calls to run(), keeping up to five objects in untyped fields
 * and a kind that picks the call. The six-argument constructor stores its arguments in order into
 * b, c, d, e and f, while the five-argument constructor fixes kind 2 and places each argument in
 * the slot that the default branch reads.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media3.common.Timeline;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class u2_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int a;
    public final Object b;
    public final Object e;
    public final Object c;
    public final Object d;
    public final Object f;

    @Override
    public final void run() {
        int kind = this.a;
        Object fifth = this.f;
        Object third = this.d;
        Object second = this.c;
        Object fourth = this.e;
        Object first = this.b;
        // Slot order per kind, from first to fifth: 0 takes the legacy stub, controller info, an
        // l_2, a String and a Bundle; 1 takes the broadcast callback, an AtomicInteger, two lists
        // and a Timeline.
        switch (kind) {
            case 0:
                MediaLibraryServiceLegacyStub.j((Bundle) fifth, (androidx.media.a_2.l_2) third, (MediaLibraryServiceLegacyStub) first, (MediaSession.ControllerInfo) second, (String) fourth);
                return;
            case 1:
                MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.a((MediaSessionLegacyStub.ControllerLegacyCbForBroadcast) first, (AtomicInteger) second, (List) third, (List) fourth, (Timeline) fifth);
                return;
            default:
                // The default branch reads first as a Context, fourth as a String, second as a
                // session token, third as a compat controller and fifth as a p_2.
                SessionToken.a((Context) first, (String) fourth, (MediaSessionCompat.Token) second, (MediaControllerCompat) third, (com.google.common.util.concurrent.p_2) fifth);
                return;
        }
    }

    public u2_2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
    }

    public u2_2(Context context, String packageName, MediaSessionCompat.Token token, MediaControllerCompat mediaControllerCompat, com.google.common.util.concurrent.p_2 future) {
        // Kind 2 routes run() to SessionToken.a; packageName goes into e because that branch reads
        // its String from the fourth slot.
        this.a = 2;
        this.b = context;
        this.e = packageName;
        this.c = token;
        this.d = mediaControllerCompat;
        this.f = future;
    }
}
