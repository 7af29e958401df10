/*
 * Governs work whose required network type is 5, and treats the constraint as met only when the
 * ConstraintsState is both connected and metered. The ConstraintTracker passed in supplies the
 * states that ConstraintController.track and notifyListener check through these two methods.
 */
package app.work.constraints;

import model.WorkSpec;

import workconstraints.ConstraintsState;

import trackers.ConstraintTracker;

import androidx.work.Logger;

public final class NetworkMeteredController extends ConstraintController<ConstraintsState> {
    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final boolean isConstrained(Object state) {
        ConstraintsState constraintsState = (ConstraintsState) state;
        return !constraintsState.connected || !constraintsState.metered;
    }

    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }
}
