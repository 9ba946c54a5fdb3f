package com.ixnelio.presenter.route.edit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its callers (RouteEditFragment, RouteEditAdapter): takes the waypoint order a drag
 * left, keeps it on the view model and shows it in both lists.
 */
public final class RouteEditItemListener extends Lambda<Unit> implements Function1<List, Unit> {
    public final RouteEditFragment fragment;
    public final int kind;

    public RouteEditItemListener(RouteEditFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(List waypoints) {
        RouteEditViewModel viewModel = (RouteEditViewModel) fragment.viewModel.getValue();
        ArrayList list = new ArrayList(waypoints);
        viewModel.waypoints = list;
        viewModel.sendEvent(new RouteEditAction.ShowRouteList(list));
        return Unit.INSTANCE;
    }
}
