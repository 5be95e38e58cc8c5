/*
 * Runnable that defers one of two MediaLibraryServiceLegacyStub helpers, with the choice fixed by
 * the constructor that built it. The first constructor stores an AtomicReference, a LibraryParams
 * and a ConditionVariable; the second stores a Bundle, an l_2 callback and a String. The three
 * untyped fields are reused across both shapes, so run casts them according to mode and each
 * field's type depends on the constructor used.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media.a_2.l_2;
import androidx.media3.common.util.ConditionVariable;

import java.util.concurrent.atomic.AtomicReference;

public final class LegacyStubRunnable implements Runnable {
    public final int mode;
    public final Object params;
    public final Object callback;
    public final MediaLibraryServiceLegacyStub stub;
    public final MediaSession.ControllerInfo controller;
    public final Object extra;

    public LegacyStubRunnable(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, AtomicReference atomicReference, MediaSession.ControllerInfo controllerInfo, MediaLibraryService.LibraryParams libraryParams, ConditionVariable conditionVariable) {
        // Mode 0 ties run to the first branch, whose casts expect exactly the AtomicReference,
        // LibraryParams and ConditionVariable stored below.
        this.mode = 0;
        this.stub = mediaLibraryServiceLegacyStub;
        this.callback = atomicReference;
        this.controller = controllerInfo;
        this.params = libraryParams;
        this.extra = conditionVariable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaLibraryServiceLegacyStub.i(this.stub, (AtomicReference) this.callback, this.controller, (MediaLibraryService.LibraryParams) this.params, (ConditionVariable) this.extra);
                return;
            default:
                // Only the second constructor sets mode 1, so this branch sees a Bundle in params,
                // an l_2 in callback and a String in extra; the helper's argument order differs
                // from the field order.
                MediaLibraryServiceLegacyStub.f((Bundle) this.params, (l_2) this.callback, this.stub, this.controller, (String) this.extra);
                return;
        }
    }

    public LegacyStubRunnable(Bundle bundle, l_2 resultCallback, MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, String str) {
        this.mode = 1;
        this.stub = mediaLibraryServiceLegacyStub;
        this.controller = controllerInfo;
        this.callback = resultCallback;
        this.params = bundle;
        this.extra = str;
    }
}
