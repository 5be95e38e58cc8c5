/*
 * Carries an owner, a key object and a Bundle for two uses, with no selector. As a Consumer, the
 * owner is a ControllerCompatCallback and the key a String. As a legacy SessionTask, the owner is
 * a MediaSessionLegacyStub and the key a SessionCommand. The Bundle is passed in both cases.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

public final class m2_2 implements Consumer, MediaSessionLegacyStub.SessionTask {
    public final Object c;
    public final Bundle a;
    public final Object b;

    public m2_2(Object owner, Object key, Bundle bundle) {
        this.b = owner;
        this.c = key;
        this.a = bundle;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaControllerImplLegacy.ControllerCompatCallback.c((MediaControllerImplLegacy.ControllerCompatCallback) this.b, (String) this.c, this.a, (MediaController.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.m((MediaSessionLegacyStub) this.b, (SessionCommand) this.c, this.a, controllerInfo);
    }
}
