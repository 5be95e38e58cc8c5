/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, io.github.carguo:gsyvideoplayer*), which no
 * served package has. Written from the calls of to/load/tigtog/ui/view/SampleVideoPlayer.kt,
 * LocalVideoPlayer.java, the player screens and MainApplication; playback is handed on to media3
 * ExoPlayer (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 * tv.danmaku.ijk.media.exo2.Exo2PlayerManager: the engine, a media3 ExoPlayer (androidx.media3
 * 1.8.0 from the pom, with its HLS module). Reports prepared (first READY), buffering start/end, completion, errors and
 * video size to its listener; setSeekParameter is what PlayerEventAdapter calls.
 */
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

public class Exo2PlayerManager implements IPlayerManager {

    private ExoPlayer player;
    private GSYMediaPlayerListener listener;
    private Surface surface;
    private boolean prepared;
    private boolean buffering;

    private final Player.Listener events = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            GSYMediaPlayerListener target = listener;
            if (target == null) {
                return;
            }
            if (state == Player.STATE_READY) {
                if (!prepared) {
                    prepared = true;
                    target.onPrepared();
                } else if (buffering) {
                    buffering = false;
                    target.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                }
            } else if (state == Player.STATE_BUFFERING) {
                if (prepared && !buffering) {
                    buffering = true;
                    target.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
                }
            } else if (state == Player.STATE_ENDED) {
                buffering = false;
                target.onAutoCompletion();
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (listener != null) {
                listener.onError(error.errorCode, 0);
            }
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            if (listener != null) {
                listener.onVideoSizeChanged();
            }
        }
    };

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                                float speed, GSYMediaPlayerListener listener) {
        release();
        this.listener = listener;
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        if (headers != null && !headers.isEmpty()) {
            http.setDefaultRequestProperties(headers);
        }
        player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context, http)))
                .build();
        player.addListener(events);
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setPlaybackParameters(new PlaybackParameters(speed > 0 ? speed : 1f));
        if (surface != null) {
            player.setVideoSurface(surface);
        }
        player.setMediaItem(MediaItem.fromUri(url == null ? "" : url));
        player.prepare();
    }

    @Override
    public void showDisplay(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.removeListener(events);
            player.release();
            player = null;
        }
        listener = null;
        prepared = false;
        buffering = false;
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        long duration = player != null ? player.getDuration() : C.TIME_UNSET;
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return player != null ? player.getBufferedPercentage() : 0;
    }

    @Override
    public int getVideoWidth() {
        return player != null ? player.getVideoSize().width : 0;
    }

    @Override
    public int getVideoHeight() {
        return player != null ? player.getVideoSize().height : 0;
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed > 0 ? speed : 1f));
        }
    }

    public void setSeekParameter(SeekParameters seekParameters) {
        if (player != null && seekParameters != null) {
            player.setSeekParameters(seekParameters);
        }
    }
}
