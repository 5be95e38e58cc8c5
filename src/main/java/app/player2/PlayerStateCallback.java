/*
 * Implements PlayerStateListener around the shared VideoPlayerHolder and declares no overrides of
 * its own.
 */
package app.player2;

import app.callback.PlayerStateListener;

public final class PlayerStateCallback implements PlayerStateListener {
    public final VideoPlayerHolder holder;

    public PlayerStateCallback(VideoPlayerHolder holder) {
        this.holder = holder;
    }
}
