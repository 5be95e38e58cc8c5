package report;

import com.k.p.pojo.VSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.device2.LogHelper;
import app.view.ExecutorHolder;
import json.JsonHolder;

/**
 * Collects the playback report events for one resolved source (PlayerCallbackWrapper makes one per
 * successful lookup). The copy constructor takes over the events collected so far, so the
 * original starts a new batch while the copy is flushed on the executor (task.FlushTask).
 */
public final class ReportSender {
    public final ExecutorHolder executorHolder;
    public final VSource source;
    public final ArrayList<ReportEvent> events;
    public long bandwidth;

    public ReportSender(VSource source) {
        this.source = source;
        this.executorHolder = ExecutorHolder.shared();
        this.events = new ArrayList<>();
    }

    public ReportSender(ReportSender current) {
        synchronized (current) {
            this.source = current.source;
            this.executorHolder = current.executorHolder;
            this.bandwidth = current.bandwidth;
            this.events = new ArrayList<>(current.events);
            current.events.clear();
        }
    }

    /** Keeps the latest bitrate estimate (bits per second). */
    public synchronized void updateBandwidth(long bitrateEstimate) {
        this.bandwidth = bitrateEstimate;
    }

    public synchronized void addEvent(ReportEvent event) {
        events.add(event);
    }

    /**
     * Hands the batch to LogHelper as JSON (platform, bandwidth, events) and empties it. No report
     * endpoint of the source service is known here, so nothing goes over the network.
     */
    public synchronized void flush() {
        if (events.isEmpty()) {
            return;
        }
        LinkedHashMap<String, Object> batch = new LinkedHashMap<>();
        batch.put("platform", source != null ? source.platform() : null);
        batch.put("bandwidth", bandwidth);
        batch.put("events", new ArrayList<>(events));
        events.clear();
        LogHelper.logLong(JsonHolder.gson.toJson(batch), null);
    }
}
