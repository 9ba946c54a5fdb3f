/*
 * Header for building a route: a list of way points with a trailing empty slot for the next stop,
 * a choose-destination button, an edit button, and one action button. The action button's text and
 * click target switch between a done mode and a save mode. The binding and WayPointAdapter are
 * created lazily and forced in the constructor, which attaches the list adapter, wires the clicks
 * and starts in done mode. showWayPoints rebuilds the adapter's list on each call; showDoneState
 * flips the action button to save mode, and resetActionButton, minimize and reset put it back. The
 * done, save and change-destination listeners are read when a click happens, so they may be set
 * after construction.
 */
package com.ixnelio.presenter.main.view.customview.routing.edit;

import app.saved.listeners.ActionInvoker;

import androidx.viewbinding.ViewBindings;

import app.common.ViewUtils;

import app.ui.base.PositionListener;

import view.binding.RoutingTopBinding;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.koin.KoinComponent;

import org.koin.core.Koin;


import app.route.waypoint.WayPointAdapter;

import android.view.LayoutInflater;

import app.onboarding.ViewClickAction;

import app.favorite.RouteActionLambda;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class RoutingTopView extends FrameLayout implements KoinComponent {
    /**
     * Called by the action button in done mode; it may be null, and the click is then ignored.
     */
    public Function0<Unit> clickDoneButtonListener;
    /**
     * Called by the action button in save mode, which showDoneState turns on; a null value is
     * ignored.
     */
    public Function0<Unit> clickSaveButtonListener;
    public Function0<Unit> clickChooseDestinationListener;
    /**
     * Receives the adapter position of the tapped row.
     */
    public Function1<? super Integer, Unit> clickChangeDestinationListener;
    public Function0<Unit> clickCloseButtonListener;
    public Function0<Unit> clickEditButtonListener;
    public final Lazy<RoutingTopBinding> bindingLazy;
    public final Lazy<WayPointAdapter> routingListAdapterLazy;

    public RoutingTopView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        routingListAdapterLazy = LazyKt.lazy(WayPointAdapter::new);
        bindingLazy = LazyKt.lazy(() -> RoutingTopBinding.inflate(LayoutInflater.from(context)));
        addView(getBinding().rootView);
        getBinding().waypointList.setAdapter(getRoutingListAdapter());
        // The edit button starts gone and appears only once showWayPoints receives two or more
        // points.
        getBinding().editButton.setVisibility(8);
        RoutingTopBinding binding = getBinding();
        ViewUtils.setClickListener(binding.closeButton,new ViewClickAction(6,this));
        getRoutingListAdapter().headerAction = new ActionInvoker(8,this);
        // The listener is looked up on each tap, so a null listener makes the tap a no-op instead
        // of failing.
        getRoutingListAdapter().itemAction = (PositionListener) position -> { if (clickChangeDestinationListener != null) clickChangeDestinationListener.invoke(position); };
        ViewUtils.setClickListener(binding.chooseDestinationButton,new RouteActionLambda(6,this));
        // Installs the done-mode text and click handler, so the button works before any other
        // state call.
        setActionButtonDone(false);
    }

    private RoutingTopBinding getBinding() {
        return (RoutingTopBinding) this.bindingLazy.getValue();
    }

    private WayPointAdapter getRoutingListAdapter() {
        return (WayPointAdapter) this.routingListAdapterLazy.getValue();
    }

    /**
     * Each call replaces the doneButton click handler, so only the latest mode's listener fires;
     * true sends clicks to the save listener, false to the done listener.
     */
    private void setActionButtonDone(boolean isDone) {
        RoutingTopBinding settingBinding = getBinding();
        if (isDone) {
            settingBinding.actionButtonText.setText(getResources().getString(2131952221));
            FrameLayout doneTextButton = settingBinding.doneButton;
            Intrinsics.checkNotNullExpressionValue(doneTextButton, "doneTextButton");
            // Forwards the click to the save listener, if one is set
            final class SaveClickAction extends Lambda implements Function0 {
                public SaveClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    Function0<Unit> clickSaveButtonListener = RoutingTopView.this.getClickSaveButtonListener();
                    if (clickSaveButtonListener != null) {
                        clickSaveButtonListener.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setClickListener(doneTextButton, new SaveClickAction());
        } else {
            settingBinding.actionButtonText.setText(getResources().getString(2131952218));
            FrameLayout doneTextButton2 = settingBinding.doneButton;
            Intrinsics.checkNotNullExpressionValue(doneTextButton2, "doneTextButton");
            // Forwards the click to the done listener, if one is set
            final class DoneClickAction extends Lambda implements Function0 {
                public DoneClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    Function0<Unit> clickDoneButtonListener = RoutingTopView.this.getClickDoneButtonListener();
                    if (clickDoneButtonListener != null) {
                        clickDoneButtonListener.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setClickListener(doneTextButton2, new DoneClickAction());
        }
    }

    public final void showWayPoints(List<WayPointModel> waypoints) {
        Intrinsics.checkNotNullParameter(waypoints, "waypoints");
        RoutingTopBinding binding = getBinding();
        // A single point hides both buttons and two or more show them; an empty list also hides
        // them.
        if (waypoints.size() >= 2) {
            binding.chooseDestinationButton.setVisibility(0);
            binding.editButton.setVisibility(0);
        } else {
            binding.chooseDestinationButton.setVisibility(8);
            binding.editButton.setVisibility(8);
        }
        WayPointAdapter routingListAdapter = getRoutingListAdapter();
        // Append an empty slot for the next stop while the route has fewer than 12 points
        if ((routingListAdapter.points = new ArrayList(waypoints)).size() < 12) {
            routingListAdapter.points.add(new WayPointModel("", "", "", null,
                    RouteCreateState.ROUTE_CREATE_IN_PROGRESS_STATE, null, 40, null));
        }
        routingListAdapter.notifyDataSetChanged();
        // Scrolls to the last row, which is the empty slot when one exists: 3 points scroll to
        // index 3, 12 points to index 11, and an empty list to its single slot at 0.
        binding.waypointList.smoothScrollToPosition(getRoutingListAdapter().points.size() - 1);
    }

    public final void resetActionButton() {
        setActionButtonDone(false);
    }

    public final void hide() {
        // 8 is View.GONE, so the header frees its layout space; show sets 0, View.VISIBLE.
        getBinding().rootView.setVisibility(8);
    }

    public final void show() {
        getBinding().rootView.setVisibility(0);
    }

    /** The header in route mode: shown, with the action button back in done mode. */
    public final void minimize() {
        show();
        resetActionButton();
    }

    /** Empties the way point list and puts the action button back into done mode. */
    public final void reset() {
        // An empty list still leaves one empty slot in the adapter and hides the
        // choose-destination and edit buttons.
        showWayPoints(java.util.Collections.emptyList());
        resetActionButton();
    }

    /**
     * Unlike show, this also reveals the choose-destination button whatever the way point count,
     * and it leaves the edit button as it was.
     */
    public final void showDoneState() {
        RoutingTopBinding binding = getBinding();
        binding.rootView.setVisibility(0);
        binding.chooseDestinationButton.setVisibility(0);
        // From here the action button calls the save listener until resetActionButton, minimize or
        // reset runs.
        setActionButtonDone(true);
    }

    public final Function1<Integer, Unit> getClickChangeDestinationListener() {
        return (Function1<Integer, Unit>) this.clickChangeDestinationListener;
    }

    public final Function0<Unit> getClickChooseDestinationListener() {
        return this.clickChooseDestinationListener;
    }

    public final Function0<Unit> getClickCloseButtonListener() {
        return this.clickCloseButtonListener;
    }

    public final Function0<Unit> getClickDoneButtonListener() {
        return this.clickDoneButtonListener;
    }

    public final Function0<Unit> getClickEditButtonListener() {
        return this.clickEditButtonListener;
    }

    public final Function0<Unit> getClickSaveButtonListener() {
        return this.clickSaveButtonListener;
    }

    @Override
    public Koin getKoin() {
        // Delegates to the interface's default implementation for the shared Koin container.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setClickChangeDestinationListener(Function1<? super Integer, Unit> function1) {
        this.clickChangeDestinationListener = function1;
    }

    public final void setClickChooseDestinationListener(Function0<Unit> function0) {
        this.clickChooseDestinationListener = function0;
    }

    public final void setClickCloseButtonListener(Function0<Unit> function0) {
        this.clickCloseButtonListener = function0;
    }

    public final void setClickDoneButtonListener(Function0<Unit> function0) {
        this.clickDoneButtonListener = function0;
    }

    public final void setClickEditButtonListener(Function0<Unit> function0) {
        this.clickEditButtonListener = function0;
    }

    public final void setClickSaveButtonListener(Function0<Unit> function0) {
        this.clickSaveButtonListener = function0;
    }

    /** The explore screen's name for showWayPoints. */
    public final void setWayPoints(java.util.List<WayPointModel> waypoints) {
        showWayPoints(waypoints);
    }
}
