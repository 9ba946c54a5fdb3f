/*
 * Shows a route for editing in two lists built from the same waypoints: a stop list in
 * recycler_view and a waypoint list in second_recycler_view, which gets an ItemTouchHelper. When
 * the view is created, the stored waypoints are copied into the view model and a ShowRouteList
 * event is sent. handleEvent then gives each adapter its own mutable copy and redraws it. The view
 * model is resolved through Koin, and the view model, adapters and scope are created lazily on
 * first access.
 */
package com.ixnelio.presenter.route.edit;

import org.koin.core.scope.Scope;

import androidx.viewbinding.ViewBindings;

import app.common.MiscHelper;

import base.BaseFragment;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnelio.databinding.FragmentRouteEditBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.component.view.HeaderView;
import com.ixnelio.R;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class RouteEditFragment extends BaseFragment implements AndroidScopeComponent {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so this value must be read from a single thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider());

    public final Lazy waypointAdapter = LazyKt.lazy(RouteEditAdapterFactory.INSTANCE);
    public final Lazy stopAdapter = LazyKt.lazy(RouteEditStopAdapterFactory.INSTANCE);

    /**
     * Built by RouteEditBinder from the fragment's view. It is read through getValue with
     * bindingProperties[0].
     */
    public final FragmentViewBindingProperty viewBinding = MiscHelper.viewBindingFragment(this, RouteEditBinder.INSTANCE);

    /**
     * Property descriptor that is passed to the binding delegate on each read.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            new PropertyReference1Impl(RouteEditFragment.class, "binding", "getBinding()Lcom/ixnelio/databinding/FragmentRouteEditBinding;", 0)
    };

    public RouteEditFragment() {
        super(R.layout.fragment_route_edit);
    }

    /**
     * Koin scope for this fragment. It is created on the first getScope call, and onCloseScope
     * passes this fragment to Koin's default close handling.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);

    @Override
    public final Scope getScope() {
        return (Scope) this.scope.getValue();
    }

    @Override
    public BaseViewModel getViewModel() {
        return (RouteEditViewModel) this.viewModel.getValue();
    }

    @Override
    public void handleEvent(ViewEvent viewEvent) {
        // Only ShowRouteList is handled, and any other event is ignored.
        if (viewEvent instanceof RouteEditAction.ShowRouteList) {
            RouteEditAdapter adapter = (RouteEditAdapter) this.waypointAdapter.getValue();
            ArrayList waypointList = ((RouteEditAction.ShowRouteList) viewEvent).waypointList;
            // toMutableList gives each adapter its own copy, so changes to one adapter's list do
            // not appear in the other adapter or in the event's list. notifyDataSetChanged then
            // rebinds every row.
            adapter.waypointList = CollectionsKt.toMutableList(waypointList);
            adapter.notifyDataSetChanged();
            RouteEditStopAdapter routeEditStopAdapter = (RouteEditStopAdapter) this.stopAdapter.getValue();
            routeEditStopAdapter.waypointList = CollectionsKt.toMutableList(waypointList);
            routeEditStopAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Resolves RouteEditViewModel from the fragment's Koin scope against its ViewModelStore, so
     * the same instance is returned while that store lives.
     */
    final class ViewModelProvider extends Lambda implements Function0 {

        ViewModelProvider() {
            super(0);
        }

        public final Object invoke() {
            ViewModelStore viewModelStore = RouteEditFragment.this.getViewModelStore();
            Fragment fragment = RouteEditFragment.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RouteEditViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HeaderView headerView = ((FragmentRouteEditBinding) viewBinding.getValue(this, bindingProperties[0])).headerView;
        headerView.setTitle(2131952220);
        headerView.setEndButtonOnlyText(2131952221);


        FragmentRouteEditBinding binding = (FragmentRouteEditBinding) viewBinding.getValue(this, bindingProperties[0]);

        // The waypoint adapter goes into second_recycler_view and the stop adapter into
        // recycler_view. The touch helper below is attached only to second_recycler_view.
        binding.secondRecyclerView.setAdapter((RouteEditAdapter) waypointAdapter.getValue());

        binding.recyclerView.setAdapter((RouteEditStopAdapter) stopAdapter.getValue());

        RouteEditAdapter waypointAdapterVal = (RouteEditAdapter) waypointAdapter.getValue();

        RouteEditSwipeCallback swipeCallback = new RouteEditSwipeCallback();
        swipeCallback.startPosition = -1;
        // Touch callbacks are reported to the waypoint adapter, so the stop list is not affected
        // by them.
        swipeCallback.listener = waypointAdapterVal;
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.secondRecyclerView);


        FragmentRouteEditBinding routeEditBinding = (FragmentRouteEditBinding) viewBinding.getValue(this, bindingProperties[0]);
        RouteEditAdapter adapter = (RouteEditAdapter) waypointAdapter.getValue();

        // Item events from the waypoint list and both header buttons get listeners built with this
        // fragment and 0.
        adapter.listener = new RouteEditItemListener(this, 0);

        routeEditBinding.headerView.setEndButtonListener(new RouteEditEndButtonListener(this, 0));

        headerView = routeEditBinding.headerView;
        RouteEditCloseButtonListener listenerInstance = new RouteEditCloseButtonListener(this, 0);


        headerView.setCloseButtonListener(listenerInstance);

        RouteEditViewModel viewModel = (RouteEditViewModel) this.viewModel.getValue();


        // The copy lets the view model's list change without altering the list returned by the
        // store. The cast relies on toMutableList returning an ArrayList.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) viewModel.repository.getWayPoints());
        viewModel.waypoints = list;

        // The view model and the event hold the same list object. The adapters copy it again in
        // handleEvent.
        viewModel.sendEvent(new RouteEditAction.ShowRouteList(list));


    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
