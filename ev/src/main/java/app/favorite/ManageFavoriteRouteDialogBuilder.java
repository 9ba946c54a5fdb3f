/*
 * Shows a confirmation dialog for removing a favorite route, built on each invoke from the held
 * fragment's context and string resources. The same fragment is handed to
 * ManageFavoriteRouteClickListener on the remove button.
 */
package app.favorite;

import com.ixnelio.R;
import com.ixnelio.presenter.save.route.view.ManageFavoriteRouteDialogFragment;

import app.ui.action.NoOpClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Builds the remove-favorite-route confirmation dialog each time it is invoked, and returns Unit.
 */
public final class ManageFavoriteRouteDialogBuilder extends Lambda implements Function0 {
    public final ManageFavoriteRouteDialogFragment fragment;

    public ManageFavoriteRouteDialogBuilder(ManageFavoriteRouteDialogFragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ManageFavoriteRouteDialogFragment manageFavoriteRouteDialogFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run while it is.
        MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(manageFavoriteRouteDialogFragment.requireContext());
        String title = manageFavoriteRouteDialogFragment.getResources().getString(R.string.remove_favorite_route_title);
        roundedDialogBuilder.setTitle(title);
        roundedDialogBuilder.setMessage(manageFavoriteRouteDialogFragment.getResources().getString(R.string.remove_favorite_route_message));
        // Cancel gets a no-op listener, so only the remove button leads to deletion.
        roundedDialogBuilder.setNegativeButton(manageFavoriteRouteDialogFragment.getResources().getString(R.string.btn_cancel), new NoOpClickListener());
        // The held fragment is passed on so the remove action can reach it.
        roundedDialogBuilder.setPositiveButton(manageFavoriteRouteDialogFragment.getResources().getString(R.string.remove), new ManageFavoriteRouteClickListener(manageFavoriteRouteDialogFragment));
        // Every invoke shows a new dialog, so two calls stack two dialogs.
        roundedDialogBuilder.show();
        return Unit.INSTANCE;
    }
}
