/*
 * Opens one of two dialogs for the route view, chosen by its selected flag. When selected, it
 * builds a fresh MaterialAlertDialogBuilder from string resources with two buttons, a
 * NoOpClickListener and a RemoveRouteClickListener. Otherwise it inflates a layout holding a
 * TextInputLayout and shows it through the view's own builder, with a RenameRouteListener that
 * reads that field and a DismissClickListener. invoke returns Unit.
 */
package app.route.dialogs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.ui.action.NoOpClickListener;

import com.ixnelio.presenter.main.view.customview.routing.done.RouteConfirmView;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ShowRouteDialogLambda extends Lambda implements Function0 {
    public final RouteConfirmView routeView;

    public ShowRouteDialogLambda(RouteConfirmView routeView) {
        super(0);
        this.routeView = routeView;
    }

    @Override
    public final Object invoke() {
        if (this.routeView.selected) {
            // Confirmation dialog for removing the route
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.routeView.getContext());
            String title = this.routeView.getResources().getString(2131952204);
            AlertController.b_2 params = builder.a;
            params.d = title;
            params.f = this.routeView.getResources().getString(2131952202);
            builder.c(this.routeView.getResources().getString(2131951675), new NoOpClickListener());
            builder.d(this.routeView.getResources().getString(2131952201), new RemoveRouteClickListener(this.routeView));
            builder.show();
        } else {
            // Dialog asking for the route name
            View dialogView = LayoutInflater.from(this.routeView.getContext()).inflate(2131493107, null, false);
            // The inflated view is stored on the route view before being read back below as the
            // builder's custom view, so this assignment must come first.
            this.routeView.customAlertDialogView = dialogView;
            View nameFieldView = dialogView.findViewById(2131297123);
            // The cast assumes that id names a TextInputLayout in the inflated layout; any other
            // view type throws ClassCastException.
            TextInputLayout nameTextField = (TextInputLayout) nameFieldView;
            // This builder belongs to the route view and is reused on every call, so each call
            // overwrites the p and d params set by the one before.
            MaterialAlertDialogBuilder builder = this.routeView.materialAlertDialogBuilder;
            View customView = this.routeView.customAlertDialogView;
            AlertController.b_2 params = builder.a;
            params.p = customView;
            params.d = this.routeView.getResources().getString(2131952367);
            builder.d(this.routeView.getResources().getString(2131952221), new RenameRouteListener(nameTextField, this.routeView));
            builder.c(this.routeView.getResources().getString(2131951675), new DismissClickListener());
            builder.show();
        }

        return Unit.INSTANCE;
    }
}
