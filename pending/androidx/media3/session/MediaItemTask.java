/*
 * Apart from its int mode it holds no state, so one instance can act as a player consumer, a
 * bundle creator and two session player tasks. Each entry point reads mode with its own numbering:
 * accept uses 1 and 2 with a default, fromBundle uses 6 and 7 with a default, the list run uses 0
 * with a default, and the start-position run ignores mode.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Consumer;

import java.util.List;

public final class MediaItemTask implements MediaSessionStub.MediaItemPlayerTask, Consumer, MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Bundleable.Creator {
    public final int mode;

    public MediaItemTask(int i) {
        this.mode = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            // Mode 1 goes through a stub helper, mode 2 seeks to the previous media item, and 0 or
            // any other value calls seekBack on the wrapper.
            case 1:
                MediaSessionStub.q0((PlayerWrapper) obj);
                return;
            case 2:
                ((PlayerWrapper) obj).seekToPreviousMediaItem();
                return;
            default:
                ((PlayerWrapper) obj).seekBack();
                return;
        }
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.mode) {
            // Modes 6 and 7 delegate to helpers on SessionPositionInfo and SessionTokenImplBase;
            // every other mode, 0 included, goes to the LibraryResult helper, so the mode chosen
            // must match the kind of bundle given.
            case 6:
                return SessionPositionInfo.a(bundle);
            case 7:
                return SessionTokenImplBase.a(bundle);
            default:
                return LibraryResult.b(bundle);
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        // Mode 0 uses the first stub helper with the wrapper, controller and item list; every
        // other mode uses the second.
        switch (this.mode) {
            case 0:
                MediaSessionStub.Y0(playerWrapper, controllerInfo, list);
                return;
            default:
                MediaSessionStub.l1(playerWrapper, controllerInfo, list);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemsWithStartPositionPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        // Applies the items, with their start index and position, to the wrapper whatever the
        // mode.
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }
}
