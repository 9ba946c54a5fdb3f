/*
 * Click handler for a saved route that opens the manage-favorites screen with the route stored in
 * a Bundle under "routeModel". It looks up the fragment's nav controller on each call, prefers
 * Parcelable storage over Serializable, and returns Unit.
 */
package app.favorite;

import androidx.navigation.NavController;

import android.os.Bundle;
import android.os.Parcelable;

import com.ixnelio.R;
import com.ixnelio.domain.model.RouteModel;

import java.io.Serializable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import app.common.ImageLoaderHelper;

public final class RouteSelectedHandler extends Lambda implements Function1 {
    public final RouteSavedFragment fragment;

    public RouteSelectedHandler(RouteSavedFragment routeSavedFragment) {
        super(1);
        this.fragment = routeSavedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteModel route = (RouteModel) obj;
        // A null route throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(route, "it");
        KProperty[] kPropertyArr = RouteSavedFragment.bindingProperties;
        RouteSavedFragment routeSavedFragment = this.fragment;
        routeSavedFragment.getClass();
        NavController navController = ImageLoaderHelper.findNavController(routeSavedFragment);
        navController.getClass();
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a model that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable.class.isAssignableFrom(RouteModel.class)) {
            bundle.putParcelable("routeModel", route);
        } else if (Serializable.class.isAssignableFrom(RouteModel.class)) {
            bundle.putSerializable("routeModel", (Serializable) (Object) route);
        } else {
            // Reached only when RouteModel is neither Parcelable nor Serializable; in that case no
            // navigation happens.
            throw new UnsupportedOperationException(RouteModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        navController.navigate(R.id.navigation_manage_favorites, bundle);
        return Unit.INSTANCE;
    }
}
