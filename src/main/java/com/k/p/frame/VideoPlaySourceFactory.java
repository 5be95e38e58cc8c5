/*
 * Fetches play sources for an item on a shared worker pool and keeps its context, pool and current
 * futures in static fields. initFactory must run first: it stores the context, points the log file
 * into the app cache, creates a fixed pool and queues a PrepareTask. Each getPlaySource call holds
 * the shared lock, cancels the previous round through stop and submits a SourceTask. It then
 * blocks until that task returns a map of per-key futures, which replaces listFuture. stop hands
 * that map to a CancelTask run on the pool.
 */
package com.k.p.frame;

import androidx.annotation.Keep;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerCallbackWrapper;
import app.player.PlayerListener;

import app.model2.ParsedSource;

import com.k.p.frame.callback.MovieCallback;
import com.k.p.frame.pojo.VContext;
import com.k.p.frame.pojo.video.PlayInfo;

import media.fetch.SourceTask;
import media.fetch.SourceKey;

import app.request2.CancelTask;

import stringtable.StringTable;

import app.device2.LogHelper;

import zd.PrepareTask;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

@Keep
public class VideoPlaySourceFactory {
    /**
     * Set only by the first initFactory call; contexts passed later are ignored.
     */
    static VContext _context;
    static ThreadPoolExecutor poolExecutor;
    static LinkedList<PlayerListener> _listens;
    /**
     * Futures of the latest SourceTask. Each getPlaySource call replaces it, and stop and
     * checkTaskState read it.
     */
    static HashMap<SourceKey, Future<ParsedSource>> listFuture;
    private final static ReentrantLock lock = new ReentrantLock();

    private boolean cacheToken() {
        return false;
    }

    /**
     * Returns true only when the pool exists and the last map has at least one entry; a null or
     * empty map gives false.
     */
    private static boolean checkTaskState() {
        lock.lock();
        try {
            if (poolExecutor == null) {
                return false;
            }
            return listFuture != null && listFuture.size() > 0;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Any Throwable while setting up or queueing becomes a false result. A PrepareTask is queued
     * on every successful call, not only the first.
     */
    public static boolean initFactory(VContext context) {
        try {
            if (_context == null) {
                _context = context;
                File appCache = context.application.getCacheDir();
                LogHelper.logFile = new File(appCache, StringTable.getString(105));
            }

            if (poolExecutor == null) {
                // The pool size comes from the stored context's threadCount, which is 20.
                // Executors.newFixedThreadPool returns a ThreadPoolExecutor, so the cast holds.
                poolExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(_context.threadCount);
            }

            poolExecutor.execute(new PrepareTask(_context));
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    public static void getPlaySource(PlayInfo playInfo, MovieCallback callback, HashMap<String, Object> mcData) {
        lock.lock();
        try {
            // The previous round's futures are cancelled before listFuture is replaced by the new
            // map.
            VideoPlaySourceFactory.stop();
            Future<HashMap<SourceKey, Future<ParsedSource>>> task = poolExecutor
                    .submit(new SourceTask(_context, playInfo, callback, poolExecutor, mcData));
            // This blocks the caller, with the lock still held, until SourceTask has built its
            // map.
            listFuture = task.get();
            LogHelper.logLong(StringTable.getString(116) + listFuture.size(), null);
        } catch (ExecutionException | InterruptedException e) {
            // A failed task or an interrupt is reported to the caller's callback with the
            // exception message.
            callback.onError(androidx.appcompat.widget.k_2.b(2), e.getMessage());
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same as the overload above, except that SourceTask reports to a wrapper built from the
     * callback, player and playInfo. Errors caught here still go to the original callback.
     */
    public static void getPlaySource(PlayInfo playInfo, MovieCallback callback, HashMap<String, Object> mcData, ExoPlayer player) {
        lock.lock();
        try {
            VideoPlaySourceFactory.stop();
            PlayerCallbackWrapper callbackWrapper = PlayerCallbackWrapper.obtain(callback, player, playInfo);
            Future<HashMap<SourceKey, Future<ParsedSource>>> task = poolExecutor
                    .submit(new SourceTask(_context, playInfo, callbackWrapper, poolExecutor, mcData));
            listFuture = task.get();
            LogHelper.logLong(StringTable.getString(116) + listFuture.size(), null);
        } catch (ExecutionException | InterruptedException e) {
            callback.onError(androidx.appcompat.widget.k_2.b(2), e.getMessage());
        } finally {
            lock.unlock();
        }
    }

    /**
     * Does nothing when the pool is missing or no futures are held. It takes no lock of its own;
     * inside getPlaySource it runs under the caller's lock.
     */
    public static void stop() {
        if (poolExecutor == null) {
            return;
        }

        if (listFuture == null || listFuture.size() == 0) {
            return;
        }

        // the cancel task is shared, and made anew when listFuture is a newer map than the one it holds
        if (CancelTask.instance == null || CancelTask.instance.futures != listFuture) {
            CancelTask.instance = new CancelTask(listFuture);
        }
        // Cancelling runs on the pool, so stop returns without waiting; if the map is unchanged,
        // the same CancelTask is executed again.
        poolExecutor.execute(CancelTask.instance);
        LogHelper.logLong(StringTable.getString(115), null);
    }
}
