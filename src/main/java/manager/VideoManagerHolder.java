package manager;

import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Player engines kept per key, so a player view that names its own key (the local player's "LV")
 * plays through an engine of its own instead of the shared GSYVideoManager.instance(). Each
 * holder is a GSYVideoManager; appContext, when set, is the context its engine is made with.
 * smallId and fullId are the view ids the players of these engines give their small and
 * fullscreen copies.
 */
public class VideoManagerHolder extends GSYVideoManager {

    public static final int smallId = View.generateViewId();

    public static final int fullId = View.generateViewId();

    private static final Map<String, VideoManagerHolder> managers = new HashMap<>();

    public Context appContext;

    /**
     * The engines made so far by key, as the short-video screen walks them (to pause, resume or
     * release them); holders and players are the names its parts read the map by.
     */
    public static final Map<String, VideoManagerHolder> holders = managers;

    public static final Map<String, VideoManagerHolder> players = managers;

    /** The engine of key, made on first use. */
    public static synchronized VideoManagerHolder getManager(String key) {
        VideoManagerHolder manager = managers.get(key);
        if (manager == null) {
            manager = new VideoManagerHolder();
            managers.put(key, manager);
        }
        return manager;
    }

    /** Releases what key's engine plays, as a player's releaseVideos does for its own bridge. */
    public static synchronized void releaseManager(String key) {
        getManager(key).releaseMediaPlayer();
    }

    /** releaseManager in the name the short-video screen calls it by. */
    public static void releaseVideos(String key) {
        releaseManager(key);
    }

    /** Releases every engine made so far and forgets them. */
    public static synchronized void releaseAll() {
        for (VideoManagerHolder manager : managers.values()) {
            manager.releaseMediaPlayer();
        }
        managers.clear();
    }

    @Override
    public void prepare(Context context, String url, Map<String, String> headers, boolean looping, float speed) {
        if (appContext != null) {
            this.context = appContext;
        }
        super.prepare(context, url, headers, looping, speed);
    }
}
