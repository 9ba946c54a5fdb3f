/*
 * bind looks up the drag handle, the ViewFlipper and eight page views under the sheet's root, and
 * throws one NullPointerException if any is missing. It then casts the root to LinearLayout.
 * FragmentExploreBinding.bind calls it with its bottomSheet child, so a failure here also fails
 * binding of the whole explore screen. Each page view is found by its own ID and stored as its own
 * field next to the flipper.
 */
package com.ixnelio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnelio.R;
import com.ixnelio.presenter.main.view.customview.NearYouView;
import com.ixnelio.presenter.main.view.customview.NoFilterResultView;
import com.ixnelio.presenter.main.view.customview.PlaceDetailView;
import com.ixnelio.presenter.main.view.customview.SearchAreaResultView;
import com.ixnelio.presenter.main.view.customview.routing.done.RouteConfirmView;
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingBottomEditView;
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingCurrentLocationView;
import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetView;

/** View binding of layout_explore_bottom_sheet: the drag handle and the flipper holding the explore sheet pages. */
public final class LayoutExploreBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Typed as plain View, so any view class under this ID is accepted.
     */
    public final View dragHandle;
    public final ViewFlipper viewFlipper;
    public final NearYouView nearYouView;
    public final StationDetailBottomSheetView stationDetailView;
    public final PlaceDetailView placeDetailView;
    public final SearchAreaResultView searchAreaResultView;
    public final NoFilterResultView noFilterResultView;
    public final RouteConfirmView routeConfirmView;
    public final RoutingCurrentLocationView routingCurrentLocationView;
    public final RoutingBottomEditView routingBottomEditView;

    public LayoutExploreBottomSheetBinding(LinearLayout root, View dragHandle, ViewFlipper viewFlipper, NearYouView nearYouView,
            StationDetailBottomSheetView stationDetailView, PlaceDetailView placeDetailView, SearchAreaResultView searchAreaResultView,
            NoFilterResultView noFilterResultView, RouteConfirmView routeConfirmView,
            RoutingCurrentLocationView routingCurrentLocationView, RoutingBottomEditView routingBottomEditView) {
        this.root = root;
        this.dragHandle = dragHandle;
        this.viewFlipper = viewFlipper;
        this.nearYouView = nearYouView;
        this.stationDetailView = stationDetailView;
        this.placeDetailView = placeDetailView;
        this.searchAreaResultView = searchAreaResultView;
        this.noFilterResultView = noFilterResultView;
        this.routeConfirmView = routeConfirmView;
        this.routingCurrentLocationView = routingCurrentLocationView;
        this.routingBottomEditView = routingBottomEditView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * All ten lookups run first and a single check follows. For example, a sheet without
     * routeConfirmView throws exactly the same message as one without dragHandle.
     */
    public static LayoutExploreBottomSheetBinding bind(View view) {
        View dragHandle = ViewBindings.findChildViewById(view, R.id.dragHandle);
        ViewFlipper viewFlipper = ViewBindings.findChildViewById(view, R.id.viewFlipper);
        NearYouView nearYouView = ViewBindings.findChildViewById(view, R.id.nearYouView);
        // The field is typed StationDetailBottomSheetView, so a view of another class under this
        // ID throws ClassCastException at this assignment.
        StationDetailBottomSheetView stationDetailView = ViewBindings.findChildViewById(view, R.id.stationDetailView);
        PlaceDetailView placeDetailView = ViewBindings.findChildViewById(view, R.id.placeDetailView);
        SearchAreaResultView searchAreaResultView = ViewBindings.findChildViewById(view, R.id.searchAreaResultView);
        NoFilterResultView noFilterResultView = ViewBindings.findChildViewById(view, R.id.noFilterResultView);
        RouteConfirmView routeConfirmView = ViewBindings.findChildViewById(view, R.id.routeConfirmView);
        RoutingCurrentLocationView routingCurrentLocationView = ViewBindings.findChildViewById(view, R.id.routingCurrentLocationView);
        RoutingBottomEditView routingBottomEditView = ViewBindings.findChildViewById(view, R.id.routingBottomEditView);
        // Any null among the ten lookups aborts binding, so no field of a bound sheet is ever
        // null.
        if (dragHandle == null || viewFlipper == null || nearYouView == null || stationDetailView == null || placeDetailView == null
                || searchAreaResultView == null || noFilterResultView == null || routeConfirmView == null
                || routingCurrentLocationView == null || routingBottomEditView == null) {
            throw new NullPointerException("Missing required view in layout_explore_bottom_sheet");
        }
        // The root is cast only after the null check, so a root that is not a LinearLayout throws
        // ClassCastException here rather than the missing-view error.
        return new LayoutExploreBottomSheetBinding((LinearLayout) view, dragHandle, viewFlipper, nearYouView, stationDetailView,
                placeDetailView, searchAreaResultView, noFilterResultView, routeConfirmView, routingCurrentLocationView,
                routingBottomEditView);
    }
}
