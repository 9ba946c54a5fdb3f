/*
 * Shows a finished route as a compact list in a frame: the first stop, one group row for
 * everything in between, and the last stop. The view binding and the RouteOverlayRenderer adapter
 * are created lazily, and the constructor forces both. It then attaches the root view and wires
 * the two side frames to click actions. Callers push stops through showWayPoints or setWayPoints,
 * which replace the adapter's items and redraw the whole list.
 */
package com.ixnelio.presenter.main.view.customview.routing.done;

import app.onboarding.FragmentCallbackAction;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewActionLambda;
import app.ui.ActionLambda;

import app.common.ViewUtils;

import view.binding.FramedListBinding;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.domain.model.WayPointType;
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.route.dialogs.RouteOverlayFactoryLambda;

import render.RouteOverlayRenderer;

import app.koin.KoinComponent;

import org.koin.core.Koin;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

public final class RoutingDoneTopView extends FrameLayout implements KoinComponent {
    /**
     * Null until setClickCloseButtonListener assigns it.
     */
    public Function1<? super Boolean, Unit> clickCloseButtonListener;
    public final Lazy<FramedListBinding> bindingLazy;
    public final Lazy<RouteOverlayRenderer> routingListAdapterLazy;

    public RoutingDoneTopView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        routingListAdapterLazy = LazyKt.lazy(RouteOverlayFactoryLambda.INSTANCE);
        bindingLazy = LazyKt.lazy(new ViewActionLambda(3, context));
        // Reading the binding here inflates it, so the root view exists before the adapter and the
        // listeners are attached.
        addView(getBinding().rootView);
        getBinding().recyclerView.setAdapter(getRoutingListAdapter());
        FramedListBinding framedListBinding= getBinding();
        ViewUtils.setClickListener(framedListBinding.leftFrame,new ActionLambda(6,this));
        ViewUtils.setClickListener(framedListBinding.rightFrame,new FragmentCallbackAction(2,this));
    }

    private FramedListBinding getBinding() {
        return (FramedListBinding) this.bindingLazy.getValue();
    }

    private RouteOverlayRenderer getRoutingListAdapter() {
        return (RouteOverlayRenderer) this.routingListAdapterLazy.getValue();
    }

    public final void showWayPoints(List<WayPointModel> wayPoints) {
        Intrinsics.checkNotNullParameter(wayPoints, "wayPoints");
        RouteOverlayRenderer routeOverlayRenderer = getRoutingListAdapter();
        // Collapse the stops between the first and the last one into a single group item
        if (wayPoints.size() > 3) {
            String string = getContext().getResources().getString(2131952395);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Example: with 5 stops the list becomes 3 items: stop 1, a group row whose name is "3
            // " followed by the resource text, and stop 5. Lists of 0 to 3 stops skip this branch
            // and are shown as given.
            wayPoints = CollectionsKt.listOf(CollectionsKt.first(wayPoints), new WayPointModel(null, (wayPoints.size() - 2) + " " + string, "", null, RouteCreateState.ROUTE_DONE_GROUP, WayPointType.GROUP, 9, null), CollectionsKt.last(wayPoints));
        }
        // The items are replaced wholesale, so the full notifyDataSetChanged refresh follows
        // rather than a per-item update.
        routeOverlayRenderer.items = wayPoints;
        routeOverlayRenderer.notifyDataSetChanged();
    }

    public final void hide() {
        // 8 is View.GONE, so the hidden view takes no layout space; show uses 0, View.VISIBLE.
        getBinding().rootView.setVisibility(8);
    }

    public final void show() {
        getBinding().rootView.setVisibility(0);
    }

    public final Function1<Boolean, Unit> getClickCloseButtonListener() {
        return (Function1<Boolean, Unit>) this.clickCloseButtonListener;
    }

    @Override
    public Koin getKoin() {
        // Delegates to the interface's default implementation to reach the shared Koin container.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setClickCloseButtonListener(Function1<? super Boolean, Unit> function1) {
        this.clickCloseButtonListener = function1;
    }

    /** The explore screen's name for showWayPoints. */
    public final void setWayPoints(List<WayPointModel> wayPoints) {
        showWayPoints(wayPoints);
    }
}
