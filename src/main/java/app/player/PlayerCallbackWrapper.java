/*
 * Wraps a MovieCallback so that a successful source load also attaches a reporting PlayerListener
 * to the ExoPlayer, then forwards each callback to the wrapped one. One static instance is shared.
 * obtain() keeps it when it is given the same player and that player is not idle, swapping in the
 * new callback and playInfo. Otherwise obtain() replaces it with a fresh wrapper. A listener from
 * an earlier success is detached before a wrapper is reused.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import com.k.p.frame.callback.MovieCallback;
import com.k.p.frame.pojo.video.PlayInfo;
import com.k.p.pojo.ResCodeInfo;
import com.k.p.pojo.VSource;

import java.util.Objects;

import report.ReportSender;
import stringtable.StringTable;

public final class PlayerCallbackWrapper implements MovieCallback {
    /**
     * The shared wrapper that obtain() hands out. It is only assigned inside that synchronized
     * method.
     */
    public static PlayerCallbackWrapper instance;

    public final ExoPlayer player;
    public PlayInfo playInfo;
    public MovieCallback callback;
    /**
     * Set by onSuccess(VSource). obtain() removes it from the player so a reused wrapper does not
     * leave the old listener attached when the next success adds a new one.
     */
    public PlayerListener analyticsListener = null;

    public PlayerCallbackWrapper(MovieCallback callback, ExoPlayer player, PlayInfo playInfo) {
        this.callback = callback;
        this.player = player;
        this.playInfo = playInfo;
    }

    // Reuses the current instance while it wraps the same, still active player.
    public static synchronized PlayerCallbackWrapper obtain(MovieCallback callback, ExoPlayer player, PlayInfo playInfo) {
        if (!Objects.isNull(instance)
                && !Objects.isNull(player)
                && instance.player.equals(player)
                && instance.player.getPlaybackState() != ExoPlayer.STATE_IDLE) {
            instance.callback = callback;
            instance.playInfo = playInfo;
            if (!Objects.isNull(instance.analyticsListener)) {
                instance.player.removeAnalyticsListener(instance.analyticsListener);
            }
        } else {
            // Reached when the player differs, is null, or is idle. Only the idle same-player case
            // removes the old listener; a listener on a different player stays on that player.
            if (!Objects.isNull(instance) && !Objects.isNull(instance.analyticsListener)
                    && Objects.equals(instance.player, player)) {
                instance.player.removeAnalyticsListener(instance.analyticsListener);
            }
            instance = new PlayerCallbackWrapper(callback, player, playInfo);
        }
        return instance;
    }

    @Override
    public void onSuccess(VSource source) {
        // A listener is attached only when a player exists and playInfo.type does not match table
        // entry 122, ignoring case. playInfo must be non-null here.
        if (!Objects.isNull(player) && !StringTable.getString(122).equalsIgnoreCase(playInfo.type)) {
            analyticsListener = new PlayerListener();
            player.addAnalyticsListener(analyticsListener);

            analyticsListener.reporter = new ReportSender(source);
            analyticsListener.player = player;
        }
        // Both onSuccess overloads of the wrapped callback run, first without and then with the
        // stored playInfo.
        callback.onSuccess(source);
        callback.onSuccess(source, playInfo);
    }

    @Override
    public void onError(ResCodeInfo code, String message) {
        callback.onError(code, message);
    }

    /**
     * Does nothing; onDestroy() forwards the stored playInfo itself.
     */
    @Override
    public void onDestroy(PlayInfo playInfo) {
    }

    @Override
    public void onError(Throwable throwable) {
        callback.onError(throwable);
    }

    @Override
    public void onDestroy() {
        // Forwards both destroy variants, passing the playInfo held by this wrapper.
        callback.onDestroy(playInfo);
        callback.onDestroy();
    }

    @Override
    public void onSuccess(VSource source, PlayInfo playInfo) {
        // Forwards directly and attaches no listener, unlike the single-argument overload.
        callback.onSuccess(source, playInfo);
    }
}
