package app.favorite;

import android.view.View;

import app.ui.common.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import route.RouteSavedEvent;

import route2.RouteAdapter;

import view.binding.ProgressLoadingBinding;

/**
 * Shows the saved-routes screen's events: the progress bar while loading, the empty layout when
 * there is no route, else the routes in the list.
 */
public final class FilterConnectorViewModel extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RouteSavedFragment fragment;

    /** The int is the decompiled lambda's case; the saved-routes screen uses 0. */
    public FilterConnectorViewModel(int variant, RouteSavedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        Object event = ((Event<?>) value).getContentIfNotHandled();
        ProgressLoadingBinding binding = (ProgressLoadingBinding) fragment.binding$delegate.getValue(fragment, RouteSavedFragment.bindingProperties[0]);
        RouteAdapter adapter = (RouteAdapter) fragment.adapterLazy.getValue();
        if (event instanceof RouteSavedEvent.Loading) {
            binding.progressBar.setVisibility(((RouteSavedEvent.Loading) event).loading ? View.VISIBLE : View.GONE);
        } else if (event instanceof RouteSavedEvent.NoRoutes) {
            adapter.routes.clear();
            adapter.notifyDataSetChanged();
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else if (event instanceof RouteSavedEvent.RoutesSaved) {
            adapter.routes.clear();
            adapter.routes.addAll(((RouteSavedEvent.RoutesSaved) event).routes);
            adapter.notifyDataSetChanged();
            binding.contentLayout.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
