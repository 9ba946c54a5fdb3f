/*
 * Navigation arguments for the manage-favorite dialog, carrying one RouteModel read from a Bundle
 * under the key "routeModel". fromBundle is the entry point: it checks that the key is present,
 * then that RouteModel can be stored in a Bundle, then casts the stored value. equals, hashCode
 * and toString all depend only on that one field.
 */
package app.favorite;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import args.BundleArgsValidator;

import com.ixnelio.domain.model.RouteModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ManageFavoriteRouteDialogFragmentArgs implements NavArgs {

    public final RouteModel routeModel;

    public ManageFavoriteRouteDialogFragmentArgs(RouteModel routeModel) {
        this.routeModel = routeModel;
    }

    public static final ManageFavoriteRouteDialogFragmentArgs fromBundle(Bundle bundle) {
        // A missing argument is fatal, since there is no default value to fall back on.
        if (!BundleArgsValidator.hasArgument(bundle, "bundle", ManageFavoriteRouteDialogFragmentArgs.class, "routeModel")) {
            throw new IllegalArgumentException("Required argument \"routeModel\" is missing and does not have an android:defaultValue");
        }
        // Guards the cast below: a Bundle can only hold the model if its class is Parcelable or
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(RouteModel.class)
                && !Serializable.class.isAssignableFrom(RouteModel.class)) {
            throw new UnsupportedOperationException(RouteModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        RouteModel routeModel = (RouteModel) bundle.get("routeModel");
        return new ManageFavoriteRouteDialogFragmentArgs(routeModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageFavoriteRouteDialogFragmentArgs)) {
            return false;
        }
        ManageFavoriteRouteDialogFragmentArgs manageFavoriteRouteDialogFragmentArgs = (ManageFavoriteRouteDialogFragmentArgs) obj;
        return Intrinsics.areEqual(this.routeModel, manageFavoriteRouteDialogFragmentArgs.routeModel);
    }

    @Override
    public final int hashCode() {
        RouteModel routeModel = this.routeModel;
        // A null route hashes to 0, which matches equals treating two null routes as equal.
        return routeModel == null ? 0 : routeModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ManageFavoriteRouteDialogFragmentArgs(routeModel=" + this.routeModel + ")";
    }
}
