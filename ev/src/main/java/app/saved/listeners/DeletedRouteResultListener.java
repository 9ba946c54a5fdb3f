/*
 * Acts as a fragment-result listener taking a request key and a bundle. When the bundle reports a
 * successful deletion, it drops the deleted route from the saved-routes adapter. It then redraws
 * the list and shows the fragment's snackbar. It returns Unit.INSTANCE in every case.
 */
package app.saved.listeners;

import app.favorite.RouteSavedFragment;

import kotlin.Unit;

import android.os.BaseBundle;
import android.os.Bundle;

import com.ixnelio.domain.model.RouteModel;
import com.ixnelio.presenter.save.SavedFragment;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import route2.RouteAdapter;

public final class DeletedRouteResultListener extends Lambda implements Function2 {

    public final SavedFragment fragment;

    public DeletedRouteResultListener(SavedFragment savedFragment) {
        super(2);
        this.fragment = savedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        BaseBundle bundle = (Bundle) obj2;
        // The first argument is the request key; beyond this null check it is never used.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing flag reads as false, so the bundle is then ignored.
        if (bundle.getBoolean("deleted_route_success_key")) {
            String string = bundle.getString("route_id_key");
            SavedFragment savedFragment = this.fragment;
            RouteSavedFragment routeSavedFragment = savedFragment.routeSavedFragment;
            // A missing id becomes "", so the search still runs; only a route whose id is "" would
            // then match.
            if (string == null) {
                string = "";
            }
            // Reading the lazy creates the adapter on first access if the fragment has not done so
            // yet.
            RouteAdapter adapter = (RouteAdapter) routeSavedFragment.adapterLazy.getValue();
            // Finds the first route whose id matches the deleted one.
            Iterator iterator = adapter.routes.iterator();
            Object candidate;
            do {
                // When no route matches, candidate ends as null, and remove(null) below changes
                // nothing unless the list holds a null.
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((RouteModel) candidate).getId(), string));
            RouteModel model = (RouteModel) candidate;
            // asMutableCollection throws ClassCastException if routes is a read-only Kotlin
            // collection; remove deletes only the first equal element.
            TypeIntrinsics.asMutableCollection(adapter.routes).remove(model);
            // The whole list is redrawn, not just the removed row.
            adapter.notifyDataSetChanged();
            // The snackbar appears even when no route matched the id.
            SavedFragment.showSnackbar(savedFragment);
        }
        return Unit.INSTANCE;
    }
}
