package task;

import report.ReportSender;

/**
 * Runs ReportSender.flush on the report executor. kind is kept as given (PlayerListener passes 3);
 * every kind flushes.
 */
public final class FlushTask implements Runnable {
    public final ReportSender sender;
    public final int kind;

    public FlushTask(ReportSender sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public void run() {
        sender.flush();
    }
}
