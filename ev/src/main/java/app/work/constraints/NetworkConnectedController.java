/*
 * Connected-network constraint, for work specs whose j.a network type is exactly CONNECTED. The
 * tracked value is negated unless both its a and b flags are true, so either flag being false is
 * enough.
 */
package app.work.constraints;

import E1.b_2;

import G1.i_2;

import I1.z_2;

import androidx.work.NetworkType;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(i_2 constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isNegated(Object obj) {
        b_2 value = (b_2) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        return !value.a || !value.b;
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isRequirementMet(z_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.CONNECTED;
    }
}
