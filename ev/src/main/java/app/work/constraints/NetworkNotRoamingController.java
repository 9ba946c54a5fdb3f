/*
 * Not-roaming network constraint, for work specs whose j.a network type is exactly NOT_ROAMING.
 * The tracked value is negated unless both its a and d flags are true. The static block only
 * builds a prefixed logger tag.
 */
package app.work.constraints;

import E1.b_2;

import G1.i_2;

import I1.z_2;

import androidx.work.Logger;
import androidx.work.NetworkType;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(i_2 constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isNegated(Object obj) {
        b_2 value = (b_2) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        return !value.a || !value.d;
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isRequirementMet(z_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.NOT_ROAMING;
    }
}
