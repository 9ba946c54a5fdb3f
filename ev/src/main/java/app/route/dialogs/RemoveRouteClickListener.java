/*
 * Dialog button listener that runs the route view's remove-route callback, if one is set, when
 * clicked.
 */
package app.route.dialogs;

import android.content.DialogInterface;

import com.ixnelio.presenter.main.view.customview.routing.done.RouteConfirmView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveRouteClickListener implements DialogInterface.OnClickListener {
    public final RouteConfirmView routeView;

    public RemoveRouteClickListener(RouteConfirmView routeView) {
        this.routeView = routeView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback is fetched at click time, and a null callback makes the click do nothing;
        // this method does not dismiss the dialog itself.
        Function0<Unit> listener = this.routeView.getClickRemoveRouteListener();
        if (listener != null) {
            listener.invoke();
        }
    }
}
