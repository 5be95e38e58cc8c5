package app.activity;

/** Work tied to an activity that ActivityLifecycleHandler cancels when that activity pauses or goes. */
public interface LifecycleTask {
    void cancel();
}
