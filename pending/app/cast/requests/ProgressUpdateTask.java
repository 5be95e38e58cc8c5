package app.cast.requests;

import java.util.TimerTask;

public final class ProgressUpdateTask extends TimerTask {
    @Override
    public final void run() {
        // Request a refresh for the tracked set, then reschedule after the interval.
        this.listener.e.b(this.listener.a);
        this.listener.e.b.postDelayed(this, this.listener.b);
    }

    public final com.google.android.gms.cast.framework.media.i_2 listener;

    public ProgressUpdateTask(com.google.android.gms.cast.framework.media.i_2 listener) {
        super();
        this.listener = listener;
    }
}
