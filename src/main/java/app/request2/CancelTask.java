package app.request2;

import stringtable.StringTable;
import app.device2.LogHelper;
import app.model2.ParsedSource;
import media.fetch.SourceKey;
import media.fetch.TaskCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Future;

public final class CancelTask implements Runnable {
    public static CancelTask instance = null;
    final public HashMap<SourceKey, Future<ParsedSource>> futures;

    public CancelTask(final HashMap<SourceKey, Future<ParsedSource>> futures) {
        this.futures = futures;
    }

    @Override
    public final void run() {
        // Copy list to work on
        ArrayList<SourceKey> localSources = new ArrayList<>();
        futures.forEach(new TaskCollector(localSources, 1));

        do {
            // cancel running tasks, drop the cancelled or finished ones until none is left
            LogHelper.logLong(StringTable.getString(71) + localSources.size(), null);
            Iterator<SourceKey> idleTasks = futures.keySet().iterator();

            while (idleTasks.hasNext()) {
                SourceKey key = idleTasks.next();
                Future<ParsedSource> future = futures.get(key);
                try {

                    if (future != null) {
                        if (!future.isCancelled() && !future.isDone())
                            future.cancel(true);
                        else if (future.isDone() && future.isCancelled() || key.finished)
                            localSources.remove(key);
                    } else
                        localSources.remove(key);

                    Thread.sleep(1000);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        } while (localSources.size() > 0);
        LogHelper.logLong(StringTable.getString(71) + localSources.size(), null);
    }
}
