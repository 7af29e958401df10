/*
 * Tracks which scheduled work items depend on one constraint and reports that constraint's state
 * to a WorkConstraintsTracker. track collects the ids that hasConstraint accepts, then registers
 * this controller with its ConstraintTracker under the tracker's lock and copies the tracker
 * state. notifyListener then tells the listener which ids are met or unmet according to
 * isConstrained. Subclasses supply those two checks, and listener must be set for anything to be
 * reported.
 */
package app.work.constraints;

import model.WorkSpec;

import workconstraints.ConstraintListener;
import workconstraints.WorkConstraintsTracker;

import trackers.ConstraintTracker;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConstraintController<T> {
    /**
     * Holds the last tracker value copied in track. It stays null until this controller is
     * registered, and a null state is reported as unmet.
     */
    public T state;
    /**
     * When set, this must be a WorkConstraintsTracker, because notifyListener casts it.
     */
    public ItemAction listener;
    public final ArrayList matchingIds = new ArrayList();
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object state);

    public final void track(Collection work) {
        // The id list is rebuilt on every call, so ids of work not passed in this time are
        // dropped.
        this.matchingIds.clear();
        for (WorkSpec workSpec : (Collection<WorkSpec>) work) {
            if (hasConstraint(workSpec)) {
                this.matchingIds.add(workSpec.id);
            }
        }

        if (matchingIds.isEmpty()) {
            // With no matching work, the controller is removed from the tracker.
            this.tracker.untrack(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // Registration succeeds only once per controller. If this is the first controller,
                // the initial state is computed and tracking is started before the state is
                // copied.
                if (constraintTracker.constraintControllers.add(this)) {
                    // The first controller starts the tracker and receives its initial state.
                    if (constraintTracker.constraintControllers.size() == 1) {
                        constraintTracker.state = constraintTracker.computeInitialState();
                        Logger.get().i(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.state));
                        constraintTracker.startTracking();
                    }
                    this.state = (T) constraintTracker.state;
                    notifyListener(listener, this.state);
                }
            }
        }
        // This call runs every time, so a controller that is already registered reports its cached
        // state again.
        notifyListener(listener, this.state);
    }

    public final void notifyListener(ItemAction action, Object state) {
        if (this.matchingIds.isEmpty() || action == null) {
            return;
        }
        // Example: for a met state with ids a and b, only the ids that the tracker's
        // isConstraintMet accepts go to onConstraintsMet. A null or constrained state sends every
        // matching id to onConstraintsUnmet.
        if (state != null && !isConstrained(state)) {
            ItemAction itemAction = action;
            ArrayList ids = this.matchingIds;
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) itemAction;
            synchronized (workConstraintsTracker.lock) {
                ArrayList arrayList = new ArrayList();
                for (String next : (ArrayList<String>) ids) {
                    if (workConstraintsTracker.isConstraintMet(next)) {
                        Logger.get().i(WorkConstraintsTracker.TAG, "Constraints met for " + next);
                        arrayList.add(next);
                    }
                }
                ConstraintListener constraintListener = workConstraintsTracker.listener;
                if (constraintListener != null) {
                    constraintListener.onConstraintsMet(arrayList);
                }
            }
            return;
        }
        ItemAction itemAction2 = action;
        ArrayList ids2 = this.matchingIds;
        WorkConstraintsTracker workConstraintsTracker2 = (WorkConstraintsTracker) itemAction2;
        synchronized (workConstraintsTracker2.lock) {
            ConstraintListener constraintListener = workConstraintsTracker2.listener;
            if (constraintListener != null) {
                constraintListener.onConstraintsUnmet(ids2);
            }
        }
    }
}
