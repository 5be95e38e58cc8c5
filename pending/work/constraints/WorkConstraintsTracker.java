package work.constraints;

import android.content.Context;

import java.util.Collection;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import taskexecutor.TaskExecutor;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;
import trackers.Trackers;

import work.Logger;

/**
 * Holds one controller per constraint and answers, under a single lock, whether a work spec id may
 * run. All four network controllers read networkStateTracker.
 */
public final class WorkConstraintsTracker implements ConstraintController.Callback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final ConstraintController<?>[] trackers;
    public final WorkConstraintsCallback callback;
    public final Object lock;

    public WorkConstraintsTracker(Context applicationContext, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        this.lock = new Object();
        // From here on only the application context is kept, whatever context the caller passed.
        applicationContext = applicationContext.getApplicationContext();
        this.callback = callback;
        trackers = new ConstraintController[] {
                new BatteryChargingController((BatteryChargingTracker) Trackers.getInstance(applicationContext, taskExecutor).batteryChargingTracker),
                new BatteryNotLowController((BatteryNotLowTracker) Trackers.getInstance(applicationContext, taskExecutor).batteryNotLowTracker),
                new StorageNotLowController((StorageNotLowTracker) Trackers.getInstance(applicationContext, taskExecutor).storageNotLowTracker),
                new NetworkConnectedController((NetworkStateTracker) Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker),
                new NetworkUnmeteredController((NetworkStateTracker) Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker),
                new NetworkNotRoamingController((NetworkStateTracker) Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker),
                new NetworkMeteredController((NetworkStateTracker) Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker)
        };
    }

    /**
     * Swaps in a new set of work specs in three passes under the lock: detach every callback,
     * replace the specs on all controllers, then reattach this tracker. No controller has this
     * tracker as its callback while replace runs.
     */
    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            for (final ConstraintController tracker : trackers) {
                ConstraintController.Callback trackerCallback2 = tracker.callback;
                if (trackerCallback2 != null) {
                    tracker.callback = null;
                    tracker.updateCallback(null, tracker.currentValue);
                }
            }
            // Replace runs only after every callback has been detached. Merging this loop with the
            // first would let early controllers take new specs while later ones still hold this
            // tracker.
            for (final ConstraintController tracker : trackers) {
                tracker.replace(workSpecs);
            }
            for (final ConstraintController tracker : trackers) {
                if (tracker.callback != this) {
                    tracker.callback = this;
                    tracker.updateCallback(this, tracker.currentValue);
                }
            }
        }
    }

    /**
     * Clears the matching ids and unregisters each controller from its tracker. Controllers with
     * no matching ids are left untouched.
     */
    public final void reset() {
        synchronized (lock) {
            for (final ConstraintController tracker : trackers) {
                if (!tracker.matchingWorkSpecIds.isEmpty()) {
                    tracker.matchingWorkSpecIds.clear();
                    tracker.tracker.removeListener(tracker);
                }
            }
        }
    }

    // Returns false as soon as one controller holds the work back, true otherwise.
    public final boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            for (final ConstraintController tracker : trackers) {
                // A null current value never holds work back, whatever ids match. The first
                // matching controller in array order is the one logged.
                Object currentValue = tracker.currentValue;
                if (currentValue != null && tracker.isConstrained(currentValue) && tracker.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId,
                            tracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
}
