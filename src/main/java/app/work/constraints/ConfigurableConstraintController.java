/*
 * Covers five constraints in one controller chosen by mode: charging (0), battery not low (1),
 * validated network (2), unmetered network (3) and storage not low (4). The constructor hands
 * ConstraintController the matching shared tracker from Constants. hasConstraint reads the
 * WorkSpec field for that mode, and isConstrained judges the tracker's state. The network modes
 * read a ConstraintsState. The other modes read a Boolean, which counts as constrained when it is
 * false.
 */
package app.work.constraints;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.ConstraintTracker;
import trackers.Constants;
import trackers.NetworkTracker;
import trackers.StorageNotLowTracker;

import model.WorkSpec;

import workconstraints.ConstraintsState;

import taskexecutor.TaskExecutor;

import android.content.Context;
import android.os.Build;

public final class ConfigurableConstraintController extends ConstraintController {
    public final int mode;

    public ConfigurableConstraintController(Context context, TaskExecutor taskExecutor, int mode) {
        // trackerFor is static because it runs inside the super call, before mode is assigned.
        super(trackerFor(context, taskExecutor, mode));
        this.mode = mode;
    }

    // Picks the shared tracker that matches the constraint handled by this mode.
    private static ConstraintTracker trackerFor(Context context, TaskExecutor taskExecutor, int mode) {
        // Modes 2 and 3 share the network tracker, mode 4 uses the storage-not-low tracker, and
        // every other mode gets the charging tracker.
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode != 4) {
                        return (BatteryChargingTracker) Constants.getInstance(context, taskExecutor).batteryChargingTracker;
                    }
                    return (StorageNotLowTracker) Constants.getInstance(context, taskExecutor).storageNotLowTracker;
                }
                return (NetworkTracker) Constants.getInstance(context, taskExecutor).networkTracker;
            }
            return (NetworkTracker) Constants.getInstance(context, taskExecutor).networkTracker;
        }
        return (BatteryNotLowTracker) Constants.getInstance(context, taskExecutor).batteryNotLowTracker;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        switch (mode) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                // Mode 2 matches only network type 2. Mode 3 matches type 3, and also type 6 on
                // API 30 or newer, so type 6 work is not matched on older versions.
                return workSpec.constraints.requiredNetworkType == 2;
            case 3:
                return workSpec.constraints.requiredNetworkType == 3
                        || (Build.VERSION.SDK_INT >= 30
                        && workSpec.constraints.requiredNetworkType == 6);
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    /**
     * Every mode returns the negated value, so a true state means not constrained. A null value
     * throws NullPointerException on unboxing.
     */
    public final boolean invert(Boolean value) {
        switch (mode) {
            case 0:
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        // Inside each network case the inner switch sees the same mode. Mode 2 therefore needs a
        // connected, validated network, and mode 3 needs a connected network that is not metered.
        // Example: a state that is connected, validated and metered is unconstrained for mode 2
        // but constrained for mode 3.
        switch (mode) {
            case 2:
                ConstraintsState state = (ConstraintsState) value;
                switch (mode) {
                    case 2:
                        return !state.connected || !state.validated;
                    default:
                        return !state.connected || state.metered;
                }
            case 3:
                ConstraintsState networkState = (ConstraintsState) value;
                switch (mode) {
                    case 2:
                        return !networkState.connected || !networkState.validated;
                    default:
                        return !networkState.connected || networkState.metered;
                }
            default:
                // Modes 0, 1 and 4 carry a Boolean state, so passing a ConstraintsState here fails
                // the cast.
                return invert((Boolean) value);
        }
    }
}
