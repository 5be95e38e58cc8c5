/*
 * A BiConsumer for Map.forEach that appends each key, cast to SourceKey, to the list it was given,
 * so a caller can snapshot the task keys of a futures map.
 */
package media.fetch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;

public final class TaskCollector
        implements BiConsumer {
    public final int kind;
    public final List list;

    /**
     * The list is filled in place, so the caller reads the result from its own reference.
     */
    public TaskCollector(ArrayList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    // Every kind collects the task key.
    @Override
    public final void accept(Object key, Object value) {
        int kind = this.kind;
        List list = this.list;
        switch (kind) {
            default: {
                SourceKey sourceKey = (SourceKey) key;
                Future future = (Future) value;
                list.add(sourceKey);
                return;
            }
            case 0:
        }
        SourceKey sourceKey = (SourceKey) key;
        Future future = (Future) value;
        list.add(sourceKey);
    }
}
