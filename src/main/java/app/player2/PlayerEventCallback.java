/*
 * Implements PlayerEventListener around the shared VideoPlayerHolder and declares no overrides of
 * its own.
 */
package app.player2;

import app.callback.PlayerEventListener;

public final class PlayerEventCallback implements PlayerEventListener {
    public final VideoPlayerHolder holder;

    public PlayerEventCallback(VideoPlayerHolder holder) {
        this.holder = holder;
    }
}
