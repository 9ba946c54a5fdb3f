/*
 * Fragment that lists a station's per-hour service prices and passes the chosen price to a view
 * model shared with its activity. The constructor only sets up lazy holders: a Koin scope, the
 * view binding, the screen's own view model, the activity-scoped service view model and the price
 * adapter. onViewCreated attaches the adapter and its selection callback, then starts the station
 * load, whose result comes back through handleEvent and fills the adapter from the station's
 * cost-per-hour services. A row tap goes from the adapter through ServiceHourCallback to the
 * shared view model.
 */
package app.reserve.servicehour;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.View;

import base.BaseFragment;
import app.binding.ListContainerBinding;
import app.common.MiscHelper;
import app.common.ViewUtils;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import androidx.viewbinding.ViewBindings;

import com.dalsania.R;
import com.dalsania.presenter.reserve.services.ReserveServiceViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;

import share.data.domain.station.model.StationCostPerHourServicesModel;
import share.data.domain.station.model.StationServicesModel;
import share.data.domain.station.model.StationServicesPriceHourModel;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class ReserveServiceHourFragment extends BaseFragment implements AndroidScopeComponent {
    /**
     * Property references for the delegated getters; entry 0 is the binding property, which is
     * passed to the binding delegate's getValue wherever the binding is read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final Lazy scope;
    public final FragmentViewBindingProperty binding;
    public final Object viewModel$delegate;
    public final Object serviceViewModel;
    public final Lazy priceAdapter;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ReserveServiceHourFragment.class, "binding", "getBinding()Lcom/dalsania/databinding/FragmentReserveServiceHourBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public ReserveServiceHourFragment() {
        super(R.layout.fragment_reserve_service_hour);
        // Koin scope tied to this fragment, created on the first getScope call.
        this.scope = FragmentExtKt.fragmentScope(this, true);
        // Binding delegate that turns the fragment's root view into a ListContainerBinding through
        // ServiceHourBinder.
        this.binding = MiscHelper.viewBindingFragment(this, ServiceHourBinder.INSTANCE);
        final Function0<ReserveServiceHourFragment> fragmentOwner = () -> ReserveServiceHourFragment.this;
        // Both view model holders skip locking, so they must be read first on a single thread;
        // here that happens in onViewCreated and in the row click callback.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Resolves ServiceHourViewModel from this fragment's own ViewModelStore through the
        // fragment's Koin scope, so it is cleared together with the fragment.
        this.viewModel$delegate = LazyKt.lazy(mode, () -> {
            ViewModelStore viewModelStore = fragmentOwner.invoke().getViewModelStore();
            Fragment fragment = ReserveServiceHourFragment.this;
            CreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ServiceHourViewModel.class), viewModelStore, null, creationExtras, null, koinScope, null);
        });
        final Function0<FragmentActivity> activityOwner = () -> {
            // requireActivity throws when the fragment is not attached, so the service view model
            // must not be read before attachment.
            FragmentActivity activity = ReserveServiceHourFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            return activity;
        };
        // The same lookup made against the activity's ViewModelStore, so every fragment that
        // resolves ReserveServiceViewModel from that store gets one shared instance and the
        // selected price outlives this fragment.
        this.serviceViewModel = LazyKt.lazy(mode, () -> {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) activityOwner.invoke()).getViewModelStore();
            Fragment fragment = ReserveServiceHourFragment.this;
            CreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReserveServiceViewModel.class), viewModelStore, null, creationExtras, null, koinScope, null);
        });
        // Default lazy mode; each fragment instance gets its own adapter, created by
        // AdapterFactory on first use.
        this.priceAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.scope.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call here triggers the view model resolution set up in the constructor.
        return (ServiceHourViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // A bare UnitEvent hides the whole list container.
        if (viewEvent instanceof UnitEvent) {
            KProperty<Object>[] kPropertyArr = $$delegatedProperties;
            KProperty<Object> kProperty = kPropertyArr[0];
            FragmentViewBindingProperty bindingProperty = this.binding;
            ConstraintLayout constraintLayout = ((ListContainerBinding) bindingProperty.getValue(this, kProperty)).rootLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            ViewUtils.hide(constraintLayout);
            return;
        }
        // Station info with no services, or with no cost-per-hour block, leaves the list
        // unchanged.
        if (viewEvent instanceof ServiceHourEvent.SetReserveInfo) {
            StationServicesModel services = ((ServiceHourEvent.SetReserveInfo) viewEvent).stationInfo.getServices();
            if (services != null) {
                StationCostPerHourServicesModel costPerHour = services.getCostPerHour();
                if (costPerHour != null) {
                    ServicePriceAdapter adapter = (ServicePriceAdapter) this.priceAdapter.getValue();
                    List<StationServicesPriceHourModel> priceModels = costPerHour.getPriceModels();
                    Intrinsics.checkNotNullParameter(priceModels, "servicePerHourModel");
                    // Replaces the list wholesale and redraws every row; selectedIndex is not
                    // reset, so the same position stays highlighted in the new list.
                    adapter.priceModels = priceModels;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        KProperty<Object>[] kPropertyArr = $$delegatedProperties;
        KProperty<Object> kProperty = kPropertyArr[0];
        FragmentViewBindingProperty bindingProperty = this.binding;
        RecyclerView recyclerView = ((ListContainerBinding) bindingProperty.getValue(this, kProperty)).recyclerView;
        Lazy adapterLazy = this.priceAdapter;
        // The adapter and its listener are set before the load starts, so the SetReserveInfo
        // answer lands in an attached adapter and taps can reach the shared view model.
        recyclerView.setAdapter((ServicePriceAdapter) adapterLazy.getValue());
        ((ServicePriceAdapter) adapterLazy.getValue()).selectionListener = new ServiceHourCallback(0, this);
        ServiceHourViewModel viewModel = (ServiceHourViewModel) ((Lazy) this.viewModel$delegate).getValue();
        // The load block reads the stored station info, and handleEvent applies the result.
        BaseViewModel.launchDataLoad(viewModel, new LoadStationInfoContinuation(viewModel, null));
    }

    /**
     * Zero-argument initializer for the priceAdapter lazy holder; its single INSTANCE returns a
     * new adapter on each call.
     */
    public static final class AdapterFactory extends Lambda implements Function0 {
        public static final AdapterFactory INSTANCE = new AdapterFactory(0);

        public AdapterFactory(int arity) {
            super(arity);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return new ServicePriceAdapter();
        }
    }

    /**
     * Function reference the binding delegate uses to bind the fragment's root view.
     */
    public static final class ServiceHourBinder extends FunctionReferenceImpl implements Function1 {
        public static final ServiceHourBinder INSTANCE = new ServiceHourBinder(1, ListContainerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalsania/databinding/FragmentReserveServiceHourBinding;", 0);

        public ServiceHourBinder(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            View p02 = (View) p0;
            Intrinsics.checkNotNullParameter(p02, "p0");
            // i holds the id currently being looked up, so the exception names whichever view was
            // missing.
            int i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p02, R.id.recycler_view);
            if (recyclerView != null) {
                i = R.id.tv_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(p02, R.id.tv_title);
                // The title view must be present, but it is not kept in the binding.
                if (appCompatTextView != null) {
                    // The root view is cast to ConstraintLayout, so a root of any other type fails
                    // with ClassCastException.
                    return new ListContainerBinding((ConstraintLayout) p02, recyclerView);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(p02.getResources().getResourceName(i)));
        }
    }

    @Override
    public void onCloseScope() {
        // Hands scope closing to the default implementation from AndroidScopeComponent.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
