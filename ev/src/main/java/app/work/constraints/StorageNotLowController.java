/*
 * Storage-not-low constraint. A work spec requires it when the d flag of its j field is set.
 * isNegated returns true when the tracked Boolean is false.
 */
package app.work.constraints;

import G1.i_2;

import I1.z_2;

import kotlin.jvm.internal.Intrinsics;

public final class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(i_2 constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isNegated(Object obj) {
        return !((Boolean) obj).booleanValue();
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isRequirementMet(z_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.d;
    }
}
