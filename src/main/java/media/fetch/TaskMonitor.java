/*
 * Watches the per-source futures of one SourceTask until each has been settled, then calls the
 * callback's onDestroy. It snapshots the keys, then about once a second drops keys whose future is
 * missing or whose task finished. It cancels futures that overran the context's taskTimeout, or
 * that remain after a finished task reported success.
 */
package media.fetch;

import app.device2.LogHelper;
import app.model2.ParsedSource;
import stringtable.StringTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Future;

public final class TaskMonitor implements
        Runnable {
    public final SourceTask fetcher;

    public TaskMonitor(SourceTask sourceTask) {
        this.fetcher = sourceTask;
    }

    @Override
    public final void run() {
        ArrayList cache = new ArrayList();
        // Taken from the last finished task; when it succeeded, the tasks still running are cancelled.
        boolean isSuccess = false;
        this.fetcher.futures.forEach(new TaskCollector(cache, 0));
        long startTime = System.currentTimeMillis();
        do {
            HashMap<SourceKey, Future<ParsedSource>> hashMap;
            hashMap = this.fetcher.futures;
            Iterator<SourceKey> iterator = hashMap.keySet().iterator();
            SourceKey currentTask;
            while (iterator.hasNext()) {
                currentTask = (SourceKey) iterator.next();
                Future future = (Future) hashMap.get(currentTask);
                if (future == null) {
                    cache.remove(currentTask);
                    LogHelper.logLong(StringTable.getString(28), null);
                    continue;
                }
                if (currentTask.finished && future.isDone()) {
                    isSuccess = currentTask.succeeded;
                    cache.remove(currentTask);
                    continue;
                }
                // taskTimeout is compared with elapsed milliseconds, so with 5000 a future still
                // running after 6000 ms is cancelled with interruption.
                if (System.currentTimeMillis() - startTime > fetcher.context.taskTimeout && !future.isDone() || isSuccess) {
                    future.cancel(true);
                }
            }

            try {
                Thread.sleep(1000L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        } while (cache.size() > 0);
        fetcher.callback.onDestroy();
        LogHelper.logLong(StringTable.getString(29), null);
    }
}
