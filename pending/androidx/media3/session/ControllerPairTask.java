/*
 * Holds two untyped objects and an int so that one class can serve three task interfaces. Each run
 * method casts first and second to the types its helper needs: a MediaControllerImplBase and a
 * List for the controller task, two Player.PositionInfo values for the remote controller task, and
 * a MediaSessionLegacyStub with a MediaDescriptionCompat for the legacy session task. Running
 * through an interface whose types differ from what was stored throws ClassCastException.
 */
package androidx.media3.session;

import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.Player;

import java.util.List;

public final class ControllerPairTask implements MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask {
    public final Object first;
    public final Object second;
    public final int index;

    public ControllerPairTask(int i, Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
        this.index = i;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.r0((MediaControllerImplBase) this.first, this.index, (List) this.second, iMediaSession, i);
    }

    /**
     * Takes the list and controller in a different argument order from the other constructor, but
     * stores the controller in first and the list in second, which matches the casts in the
     * controller-task run.
     */
    public ControllerPairTask(int i, List list, MediaControllerImplBase mediaControllerImplBase) {
        this.first = mediaControllerImplBase;
        this.index = i;
        this.second = list;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.d((Player.PositionInfo) this.first, (Player.PositionInfo) this.second, this.index, controllerCb, i);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.z((MediaSessionLegacyStub) this.first, (MediaDescriptionCompat) this.second, this.index, controllerInfo);
    }
}
