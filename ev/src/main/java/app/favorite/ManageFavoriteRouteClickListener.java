/*
 * Dialog button handler that, on any click, asks the fragment's route view model to delete the
 * current route by launching a coroutine through launchSafely; the dialog and the button index are
 * ignored.
 */
package app.favorite;

import android.content.DialogInterface;

import com.ixnelio.presenter.save.route.view.ManageFavoriteRouteDialogFragment;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import route.DeleteRouteCoroutine;
import route.RouteActionCoroutine;
import route.RouteViewModel;

public final class ManageFavoriteRouteClickListener implements DialogInterface.OnClickListener {
    public final ManageFavoriteRouteDialogFragment fragment;

    public ManageFavoriteRouteClickListener(ManageFavoriteRouteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ManageFavoriteRouteDialogFragment manageFavoriteRouteDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(manageFavoriteRouteDialogFragment, "this$0");
        KProperty[] kPropertyArr = ManageFavoriteRouteDialogFragment.bindingProperties;
        // Reading the Lazy creates the view model on first access, and later clicks reuse that
        // same instance.
        RouteViewModel routeViewModel = (RouteViewModel) ((Lazy) manageFavoriteRouteDialogFragment.viewModel).getValue();
        routeViewModel.getClass();
        // DeleteRouteCoroutine is the work to run, and RouteActionCoroutine with selector 2 is
        // passed as the second argument to launchSafely.
        routeViewModel.launchSafely(new DeleteRouteCoroutine(routeViewModel, null), new RouteActionCoroutine(2, null));
    }
}
