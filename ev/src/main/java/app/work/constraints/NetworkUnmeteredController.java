/*
 * Unmetered-network constraint. It applies to UNMETERED work specs, and also to
 * TEMPORARILY_UNMETERED ones on API 30 and up. The tracked value is negated when a is false or c
 * is true, the reverse of the c test in NetworkMeteredController.
 */
package app.work.constraints;

import E1.b_2;

import G1.i_2;

import I1.z_2;

import android.os.Build;

import androidx.work.NetworkType;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(i_2 constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isNegated(Object obj) {
        b_2 value = (b_2) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        return !value.a || value.c;
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isRequirementMet(z_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        NetworkType networkType = workSpec.j.a;
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }
}
