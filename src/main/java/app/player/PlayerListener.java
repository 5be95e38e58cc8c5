/*
 * Media3 analytics listener that turns playback events into report events on a ReportSender.
 * Buffering starts a wall-clock timer that READY stops. READY records a start-load event, a
 * seek-progress event, or a plain play-load event, chosen by position and by whether a jump was
 * seen. Bandwidth estimates update the sender. Release and errors add an event and then submit a
 * FlushTask holding a copy of the sender to its executor. The reporter and player fields must be
 * set before events arrive.
 */
package app.player;

import android.net.Uri;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import app.view.ExecutorHolder;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import task.FlushTask;
import android.util.Base64;
import trace.TraceLock;
import report.PlayErrorEvent;
import report.PlayProgressEvent;
import report.PlayerReleaseEvent;
import report.ReportEvent;
import report.ReportSender;
import report.ReportType;
import app.device2.LogHelper;
import stringtable.StringTable;

public final class PlayerListener implements AnalyticsListener {
    public ReportSender reporter;
    public ExoPlayer player;
    /**
     * Wall-clock millis at the last BUFFERING. READY subtracts it to get the load time.
     */
    public long startTime;

    public String fromPosition;
    public String toPosition;
    /**
     * Set by onPositionDiscontinuity and cleared after the next READY, so only the first READY
     * after a jump yields a PlayProgressEvent.
     */
    public volatile boolean discontinuity;

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        reporter.updateBandwidth(bitrateEstimate);
    }

    @Override
    public void onPlayerReleased(EventTime eventTime) {
        // A release at position 0 or below adds no event and flushes nothing.
        long position = eventTime.currentPlaybackPositionMs;
        if (position > 0) {
            // Duration comes from the player field rather than from eventTime.
            long duration = player.getDuration();

            PlayerReleaseEvent event = new PlayerReleaseEvent(ReportType.PLAYER_RELEASE);
            event.position = String.valueOf(position);
            event.duration = String.valueOf(duration);
            reporter.addEvent(event);
            // Hand the collected events to the background executor.
            ExecutorHolder holder = reporter.executorHolder;
            ((ExecutorService) holder.executor).execute(new FlushTask(new ReportSender(reporter), 3));
        }
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Content positions in ms, kept as strings for the progress event built on the next READY.
        this.fromPosition = String.valueOf(oldPosition.contentPositionMs);
        this.toPosition = String.valueOf(newPosition.contentPositionMs);

        this.discontinuity = true;
    }

    @Override
    public void onPlaybackStateChanged(EventTime eventTime, @Player.State int state) {
        // Only BUFFERING and READY are handled; other states are ignored.
        switch (state) {
            case ExoPlayer.STATE_BUFFERING:
                LogHelper.logLong(StringTable.getString(123) + String.valueOf(eventTime.currentPlaybackPositionMs) + StringTable.getString(124), null);
                // The timer restarts on each buffering. For example, buffering at 10 000 ms and
                // READY at 10 750 ms give loadSpent 750.
                startTime = System.currentTimeMillis();
                break;
            case ExoPlayer.STATE_READY:
                long playSpent = eventTime.currentPlaybackPositionMs;
                ReportEvent event;
                // A position of 0 or less counts as the initial load.
                if (playSpent <= 0) {
                    String position = String.valueOf(playSpent);
                    long loadSpent = System.currentTimeMillis() - startTime;
                    event = new ReportEvent(position, loadSpent, ReportEvent.EventType.START_LOAD);
                } else {
                    if (discontinuity) {
                        long loadSpent = System.currentTimeMillis() - startTime;
                        // The arguments are the load time, toPosition, fromPosition, and
                        // toPosition again.
                        event = new PlayProgressEvent(loadSpent, toPosition, fromPosition, toPosition);
                    } else {
                        String position = String.valueOf(eventTime.currentPlaybackPositionMs);
                        long loadSpent = System.currentTimeMillis() - startTime;
                        event = new ReportEvent(position, loadSpent, ReportEvent.EventType.PLAY_LOAD);
                    }
                }
                reporter.addEvent(event);
                // Cleared after every READY, so later READY states without a new jump fall back to
                // PLAY_LOAD.
                discontinuity = false;
                LogHelper.logLong(StringTable.getString(123) + String.valueOf(eventTime.currentPlaybackPositionMs) + StringTable.getString(125), null);
                break;
        }
    }

    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        // Nothing is reported without a player. The current media item and its localConfiguration
        // are dereferenced without checks.
        if (!Objects.isNull(player)) {
            Uri uri = player.getCurrentMediaItem().localConfiguration.uri;
            PlayErrorEvent event = new PlayErrorEvent(ReportType.PLAY_ERROR);
            event.position = String.valueOf(eventTime.currentPlaybackPositionMs);
            event.url = uri.toString();
            // error is declared as PlaybackException, so any non-null error takes this branch. For
            // example, message "Source error" with code 2001 gives "Source error:2001".
            if (error instanceof PlaybackException) {
                event.message = String.format("%s:%s", error.getMessage(), error.errorCode);
            } else {
                String trace;
                // Builds the message followed by one stack frame per line, each ending in CRLF,
                // while holding the TraceLock class monitor.
                synchronized (TraceLock.class) {
                    StringBuilder builder = new StringBuilder("Exception Message : ");
                    builder.append(error.getMessage());
                    builder.append("\r\n");
                    for (StackTraceElement element : error.getStackTrace()) {
                        builder.append(element.toString());
                        builder.append("\r\n");
                    }
                    trace = builder.toString();
                }
                // Flag 1 is Base64.NO_PADDING, so the encoded text has no trailing '='.
                event.message = Base64.encodeToString(trace.getBytes(StandardCharsets.UTF_8), 1);
            }
            // An error is flushed at once, the same way as a release.
            reporter.addEvent(event);
            ExecutorHolder holder = reporter.executorHolder;
            ((ExecutorService) holder.executor).execute(new FlushTask(new ReportSender(reporter), 3));
        }
    }
}
