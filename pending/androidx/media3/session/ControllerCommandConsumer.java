/*
 * Binds a session command, its argument bundle, an int mode and a controller so a listener
 * callback can run with them later; accept passes all four, plus the listener, to one static
 * helper on the controller class.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

public final class ControllerCommandConsumer implements Consumer {
    public final MediaControllerImplBase controller;
    public final SessionCommand command;
    public final Bundle args;
    public final int mode;

    public ControllerCommandConsumer(int i, SessionCommand sessionCommand, Bundle bundle, MediaControllerImplBase mediaControllerImplBase) {
        this.controller = mediaControllerImplBase;
        this.command = sessionCommand;
        this.args = bundle;
        this.mode = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // The incoming object is cast to MediaController.Listener, so any other type throws
        // ClassCastException here.
        MediaControllerImplBase.T(this.controller, this.command, this.args, this.mode, (MediaController.Listener) obj);
    }
}
