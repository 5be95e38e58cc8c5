/*
 * Combines seven WorkManager constraint controllers into one answer for a set of work specs.
 * replaceWorkSpecs hands the specs to every controller, each controller reports changes back
 * through onConstraintMet or onConstraintNotMet, and those methods forward to the
 * WorkConstraintsCallback. Specs reported as met are filtered, so only the specs that no
 * controller still holds back are passed on. Every public method runs under one lock, so spec
 * replacement, reset and callbacks never interleave.
 */
package work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.Logger;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final ConstraintController<?>[] trackers;
    public final WorkConstraintsCallback callback;
    /**
     * This lock guards the controllers and the forwarding; isConstrained takes it again from
     * inside onConstraintMet, which works because Java monitors are reentrant.
     */
    public final Object lock;

    public WorkConstraintsTracker(Context applicationContext, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        this.lock = new Object();
        // The context is narrowed to the application context before the trackers are built from
        // it.
        applicationContext = applicationContext.getApplicationContext();
        this.callback = callback;
        // One Trackers holds one tracker per kind, so the four network controllers share one.
        final Trackers instance = new Trackers(applicationContext, taskExecutor);
        trackers = new ConstraintController[] {
                new BatteryChargingController(instance.getBatteryChargingTracker()),
                new BatteryNotLowController(instance.getBatteryNotLowTracker()),
                new StorageNotLowController(instance.getStorageNotLowTracker()),
                new NetworkConnectedController(instance.getNetworkStateTracker()),
                new NetworkUnmeteredController(instance.getNetworkStateTracker()),
                new NetworkNotRoamingController(instance.getNetworkStateTracker()),
                new NetworkMeteredController(instance.getNetworkStateTracker())
        };
    }

    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            // Every callback is detached first, so any update a controller raises while its specs
            // are replaced is not delivered here; callbacks are attached again only after all
            // seven controllers hold the new specs.
            for (final ConstraintController tracker : trackers) {
                tracker.setCallback(null);
            }
            for (final ConstraintController tracker : trackers) {
                tracker.replace(workSpecs);
            }
            for (final ConstraintController tracker : trackers) {
                tracker.setCallback(this);
            }
        }
    }

    public final void reset() {
        synchronized (lock) {
            for (final ConstraintController tracker : trackers) {
                // Each controller is reset in array order while the lock is held.
                tracker.reset();
            }
        }
    }

    // Returns false as soon as one controller holds the work back, true otherwise.
    public final boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            for (final ConstraintController tracker : trackers) {
                // Controllers are asked in array order, so the logged name is the first controller
                // that holds the work back.
                if (tracker.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId,
                            tracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * ConstraintController.OnConstraintUpdatedCallback: passes on only the specs that no
     * controller holds back any more (isConstrained answers true for those).
     */
    @Override
    public final void onConstraintMet(final List<WorkSpec> workSpecs) {
        synchronized (lock) {
            final List<WorkSpec> unconstrained = new ArrayList<>();
            for (final WorkSpec workSpec : workSpecs) {
                // Example: with specs A and B, if one controller still holds B back, only A is
                // passed on; if all specs are held back, an empty list is passed.
                if (isConstrained(workSpec.id)) {
                    unconstrained.add(workSpec);
                }
            }
            // A null callback is allowed, and the updates are then dropped.
            if (callback != null) {
                callback.onAllConstraintsMet(unconstrained);
            }
        }
    }

    @Override
    public final void onConstraintNotMet(final List<WorkSpec> workSpecs) {
        // Unlike onConstraintMet, this method forwards the not-met list as received, without
        // checking the other controllers.
        synchronized (lock) {
            if (callback != null) {
                callback.onAllConstraintsNotMet(workSpecs);
            }
        }
    }
}
