/*
 * Turns the explore screen's inflated root into typed fields. bind looks up sixteen views by ID
 * plus the bottom sheet's root, and fails if any of them is absent. It then binds the sheet
 * through LayoutExploreBottomSheetBinding.bind, so the sheet's pages arrive as a nested binding.
 * The constructor only stores what it is given, so a binding built directly rather than through
 * bind may hold nulls.
 */
package com.ixnelio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.view.charger.ChargerWidget;
import com.google.android.material.appbar.AppBarLayout;
import com.ixnelio.R;
import com.ixnelio.presenter.main.view.customview.routing.done.RoutingDoneTopView;
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingTopView;
import com.ixnelio.widget.filter.FilterWidget;

/** View binding of fragment_explore: the map, the top bars, the map buttons, the charger widget and the bottom sheet. */
public final class FragmentExploreBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final FragmentContainerView map;
    public final AppBarLayout appBarLayout;
    public final FrameLayout searchLayout;
    public final SearchView searchView;
    public final FilterWidget filterWidget;
    public final RoutingTopView routingTopView;
    public final RoutingDoneTopView routingDoneTopView;
    public final TextView btnSearchThisArea;
    public final TextView zoomLevelText;
    public final TextView numberView;
    public final ImageView favoriteButton;
    public final ImageView routingButton;
    public final ImageView routeOptionButton;
    public final ImageView currentLocationButton;
    public final ProgressBar progressBar;
    public final ChargerWidget chargerWidget;
    /**
     * This is a nested binding, not a raw view. bind builds it from the bottomSheet child, so the
     * sheet's pages are reached as bottomSheet.viewFlipper, bottomSheet.nearYouView and so on.
     */
    public final LayoutExploreBottomSheetBinding bottomSheet;

    public FragmentExploreBinding(CoordinatorLayout root, FragmentContainerView map, AppBarLayout appBarLayout, FrameLayout searchLayout,
            SearchView searchView, FilterWidget filterWidget, RoutingTopView routingTopView, RoutingDoneTopView routingDoneTopView,
            TextView btnSearchThisArea, TextView zoomLevelText, TextView numberView, ImageView favoriteButton, ImageView routingButton,
            ImageView routeOptionButton, ImageView currentLocationButton, ProgressBar progressBar, ChargerWidget chargerWidget,
            LayoutExploreBottomSheetBinding bottomSheet) {
        this.root = root;
        this.map = map;
        this.appBarLayout = appBarLayout;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.filterWidget = filterWidget;
        this.routingTopView = routingTopView;
        this.routingDoneTopView = routingDoneTopView;
        this.btnSearchThisArea = btnSearchThisArea;
        this.zoomLevelText = zoomLevelText;
        this.numberView = numberView;
        this.favoriteButton = favoriteButton;
        this.routingButton = routingButton;
        this.routeOptionButton = routeOptionButton;
        this.currentLocationButton = currentLocationButton;
        this.progressBar = progressBar;
        this.chargerWidget = chargerWidget;
        this.bottomSheet = bottomSheet;
    }

    /**
     * Narrows ViewBinding's return type to CoordinatorLayout. The object returned is the same one
     * bind received as its root.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Every lookup runs before any check, so a missing view is reported only after all seventeen
     * searches. The shared message names the layout but not which ID was absent.
     */
    public static FragmentExploreBinding bind(View view) {
        // findChildViewById is generic, so each result is assigned straight to its declared type.
        // A view of the wrong class under an ID therefore throws ClassCastException at its
        // assignment, not the missing-view error below.
        FragmentContainerView map = ViewBindings.findChildViewById(view, R.id.map);
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appBarLayout);
        FrameLayout searchLayout = ViewBindings.findChildViewById(view, R.id.searchLayout);
        SearchView searchView = ViewBindings.findChildViewById(view, R.id.searchView);
        FilterWidget filterWidget = ViewBindings.findChildViewById(view, R.id.filterWidget);
        RoutingTopView routingTopView = ViewBindings.findChildViewById(view, R.id.routingTopView);
        RoutingDoneTopView routingDoneTopView = ViewBindings.findChildViewById(view, R.id.routingDoneTopView);
        TextView btnSearchThisArea = ViewBindings.findChildViewById(view, R.id.btnSearchThisArea);
        TextView zoomLevelText = ViewBindings.findChildViewById(view, R.id.zoomLevelText);
        TextView numberView = ViewBindings.findChildViewById(view, R.id.numberView);
        ImageView favoriteButton = ViewBindings.findChildViewById(view, R.id.favoriteButton);
        ImageView routingButton = ViewBindings.findChildViewById(view, R.id.routingButton);
        ImageView routeOptionButton = ViewBindings.findChildViewById(view, R.id.routeOptionButton);
        ImageView currentLocationButton = ViewBindings.findChildViewById(view, R.id.currentLocationButton);
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        ChargerWidget chargerWidget = ViewBindings.findChildViewById(view, R.id.chargerWidget);
        // Kept as a plain View because only its subtree is needed here.
        // LayoutExploreBottomSheetBinding.bind casts it to LinearLayout later.
        View bottomSheetView = ViewBindings.findChildViewById(view, R.id.bottomSheet);
        // One combined check covers all seventeen lookups. For example, a layout without
        // zoomLevelText fails here with the same message even if every other view is present.
        if (map == null || appBarLayout == null || searchLayout == null || searchView == null || filterWidget == null
                || routingTopView == null || routingDoneTopView == null || btnSearchThisArea == null || zoomLevelText == null
                || numberView == null || favoriteButton == null || routingButton == null || routeOptionButton == null
                || currentLocationButton == null || progressBar == null || chargerWidget == null || bottomSheetView == null) {
            throw new NullPointerException("Missing required view in fragment_explore");
        }
        // The root cast runs after the null check, so a root that is not a CoordinatorLayout
        // throws ClassCastException here. The nested bind can still throw its own
        // NullPointerException if the sheet lacks one of its ten views, or ClassCastException if
        // its root is not a LinearLayout.
        return new FragmentExploreBinding((CoordinatorLayout) view, map, appBarLayout, searchLayout, searchView, filterWidget,
                routingTopView, routingDoneTopView, btnSearchThisArea, zoomLevelText, numberView, favoriteButton, routingButton,
                routeOptionButton, currentLocationButton, progressBar, chargerWidget, LayoutExploreBottomSheetBinding.bind(bottomSheetView));
    }
}
