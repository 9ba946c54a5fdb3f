/*
 * Renders each StationDetailEvent on the station detail bottom sheet and on the main screen around
 * it. Each delivery first takes the event out once, then dispatches on its type. Depending on the
 * type, it updates the favourite control, shows a snackbar, fills in station content, reports
 * render or dismiss to the click listener, or changes which main screen bars are visible.
 */
package com.ixnelio.presenter.main.view.customview.station;

import app.ui.common.Event;
import app.ui.common.ViewEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.binding.MainScreenBinding;

public final class StationDetailStateObserver extends Lambda implements Function1 {
    public final StationDetailBottomSheetView view;

    public StationDetailStateObserver(StationDetailBottomSheetView stationDetailBottomSheetView) {
        super(1);
        this.view = stationDetailBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        // getContentIfNotHandled lets an event act only once. A value that matches none of the
        // branches below, including null, falls through to return Unit with no effect.
        ViewEvent event = (ViewEvent) ((Event) obj).getContentIfNotHandled();
        if (event instanceof StationDetailEvent.ShowFavorite) {
            this.view.updateFavouriteState(((StationDetailEvent.ShowFavorite) event).isFavorite);
        } else if (event instanceof StationDetailEvent.ShowSnackBarFavorite) {
            StationDetailBottomSheetView.access$showFavouriteSnackbar(this.view, ((StationDetailEvent.ShowSnackBarFavorite) event).isFavorite);
        } else if (event instanceof StationDetailEvent.ShowStationDetail) {
            // The optional listener hears Rendered before the content is set. A null listener only
            // skips the notification; the content update still happens.
            Function1<StationDetailBottomSheetView.RenderViewEvent, Unit> clickRenderViewListener = this.view.getClickRenderViewListener();
            if (clickRenderViewListener != null) {
                clickRenderViewListener.invoke(StationDetailBottomSheetView.RenderViewEvent.Rendered.INSTANCE);
            }
            StationDetailBottomSheetView.access$setContentOf(this.view, ((StationDetailEvent.ShowStationDetail) event).station);
        } else if (event instanceof StationDetailEvent.Dismiss) {
            Function1<StationDetailBottomSheetView.RenderViewEvent, Unit> clickRenderViewListener = this.view.getClickRenderViewListener();
            if (clickRenderViewListener != null) {
                clickRenderViewListener.invoke(StationDetailBottomSheetView.RenderViewEvent.Dismissed.INSTANCE);
            }
        } else if (event instanceof StationDetailEvent.ShowRouteActionButton) {
            // Route mode hides the bottom bar and item list (8 is View.GONE), then shows the
            // action button for the requested type. It does not touch the top, action or footer
            // bars.
            MainScreenBinding mainScreenBinding = StationDetailBottomSheetView.access$getBindingOf(this.view).mainScreen;
            StationDetailEvent.ShowRouteActionButton typeButton = (StationDetailEvent.ShowRouteActionButton) event;
            mainScreenBinding.bottomBar.setVisibility(8);
            mainScreenBinding.itemRecycler.setVisibility(8);
            this.view.updateActionButton(typeButton.buttonType);
        } else if (event instanceof StationDetailEvent.ShowDefaultActions) {
            // Restores the default layout. The top, action and footer bars become GONE, and the
            // bottom bar and item list become visible (0 is View.VISIBLE).
            MainScreenBinding mainScreenBinding2 = StationDetailBottomSheetView.access$getBindingOf(this.view).mainScreen;
            mainScreenBinding2.topBar.setVisibility(8);
            mainScreenBinding2.actionBar.setVisibility(8);
            mainScreenBinding2.footerBar.setVisibility(8);
            mainScreenBinding2.bottomBar.setVisibility(0);
            mainScreenBinding2.itemRecycler.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
