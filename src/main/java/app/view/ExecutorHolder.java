package app.view;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the executor that playback report batches are flushed on. shared() gives one holder for
 * the process, with a single daemon thread created on first use.
 */
public final class ExecutorHolder {
    private static ExecutorHolder shared;

    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    public static synchronized ExecutorHolder shared() {
        if (shared == null) {
            ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "ExecutorHolder");
                thread.setDaemon(true);
                return thread;
            });
            shared = new ExecutorHolder(service);
        }
        return shared;
    }
}
