/*
 * Screen listing saved routes. It binds a layout with a content area, a progress bar and a
 * RecyclerView, observes RouteSavedViewModel's routesLiveData, and starts loading the routes each
 * time its view is created. Koin supplies both the fragment's scope and the view model, and each
 * is built lazily on first read. Adapter callbacks send a tapped item to the manage-favorites
 * screen through RouteSelectedHandler, and send the second adapter action to the saved-route
 * destination through RouteSavedCallbacks.
 */
package app.favorite;

import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MiscHelper;
import app.ui.common.FragmentViewBindingProperty;

import base.AddressFragmentRef;

import com.ixnelio.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import route.LoadRoutesSavedCoroutine;
import route.RouteSavedViewModel;
import route.SelectRouteCoroutine;

import route2.RouteAdapter;

import androidx.viewbinding.ViewBindings;

import view.binding.ProgressLoadingBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class RouteSavedFragment extends AddressFragmentRef implements AndroidScopeComponent {
    /**
     * Holds the single property reference used as the key when reading binding$delegate; it is
     * filled in by the static initializer.
     */
    public static final KProperty<Object>[] bindingProperties;

    /**
     * getScope() returns this field's value cast to Scope.
     */
    public final Lazy viewModel;

    /**
     * A Lazy holding RouteSavedViewModel, read through Lazy.getValue(), which creates the view
     * model on first access.
     */
    public final Object viewModelLazy;

    /**
     * Returns the view binding that BindingInflater builds for the fragment's current view.
     */
    public final FragmentViewBindingProperty binding$delegate;

    /**
     * The adapter is created on first read and then kept by the fragment instance, so it is reused
     * when the view is recreated.
     */
    public final Lazy adapterLazy;

    // Binds the inflated view of this fragment to its binding class.
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {

        /**
         * Shared instance handed to the view-binding helper in the constructor.
         */
        public static final BindingInflater INSTANCE = new BindingInflater(1, ProgressLoadingBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ixnelio/databinding/FragmentRouteSavedBinding;", 0);

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "p0");
            // id tracks the child currently being looked up, so the error below names the first
            // required child that is missing.
            int id = 2131296763;
            LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296763);
            if (contentLayout != null) {
                id = 2131297318;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297318);
                if (progressBar != null) {
                    id = 2131297377;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297377);
                    if (recyclerView != null) {
                        // Reached only when all three children exist. The root view must be a
                        // ConstraintLayout, or this cast throws.
                        return new ProgressLoadingBinding((ConstraintLayout) view, contentLayout, progressBar, recyclerView);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            // The missing child is reported by its resource name rather than its numeric id.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Supplies a fresh RouteAdapter when adapterLazy is first read.
     */
    public static final class RouteAdapterFactory extends Lambda implements Function0 {
        public static final RouteAdapterFactory INSTANCE = new RouteAdapterFactory(0);

        @Override
        public final Object invoke() {
            return new RouteAdapter();
        }

        public RouteAdapterFactory(int arity) {
            super(arity);
        }
    }

    /**
     * Adapts a function to the LiveData Observer interface, passing each change straight to that
     * function.
     */
    public static final class LiveDataObserver implements Observer, FunctionAdapter {
        public final FilterConnectorViewModel function;

        public LiveDataObserver(FilterConnectorViewModel filterConnectorViewModel) {
            this.function = filterConnectorViewModel;
        }

        @Override
        public final boolean equals(Object other) {
            boolean z;
            // Equality and hashCode both defer to the wrapped function, so two wrappers around the
            // same function compare equal.
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                z = this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    static {
        // Describes the binding property so that binding$delegate can be read with it as the
        // KProperty key.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(RouteSavedFragment.class, "binding", "getBinding()Lcom/ixnelio/databinding/FragmentRouteSavedBinding;", 0);
        Reflection.property1(propertyReference);
        bindingProperties = new KProperty[]{propertyReference};
    }

    public RouteSavedFragment() {
        super(R.layout.fragment_route_saved);
        // Sets up the fragment's Koin scope lazily; the first call to getScope() creates it.
        this.viewModel = FragmentExtKt.fragmentScope(this, true);
        // Supplies the fragment that owns the view model store.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return RouteSavedFragment.this;
            }
        }
        final OwnerProducer ownerProducer = new OwnerProducer();
        // Creates RouteSavedViewModel in the owner fragment's store, using this fragment's default
        // creation extras and the result of AndroidKoinScopeExtKt.getKoinScope. It runs only on the first read of
        // viewModelLazy.
        final class ViewModelSupplier extends Lambda implements Function0 {
            public ViewModelSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((Fragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = RouteSavedFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RouteSavedViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
            }
        }
        // NONE mode uses no locking, so the first read must not race across threads. In this code,
        // every read happens in onViewCreated.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier());
        this.binding$delegate = MiscHelper.viewBindingFragment(this, BindingInflater.INSTANCE);
        // Uses the default synchronised lazy mode, unlike viewModelLazy.
        this.adapterLazy = LazyKt.lazy(RouteAdapterFactory.INSTANCE);
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        KProperty<Object> kProperty = bindingProperties[0];
        // The binding is read only here, after the view exists.
        ProgressLoadingBinding binding = (ProgressLoadingBinding) this.binding$delegate.getValue(this, kProperty);
        // 8 is View.GONE, so the content area starts out hidden.
        binding.contentLayout.setVisibility(8);
        RouteAdapter routeAdapter = (RouteAdapter) this.adapterLazy.getValue();
        // Item taps go to the manage-favorites screen, and the stop listener sends the route to
        // the saved-route destination.
        routeAdapter.clickListener = new RouteSelectedHandler(this);
        routeAdapter.stopListener = new RouteSavedCallbacks(this, 0);
        binding.recyclerView.setAdapter(routeAdapter);
        ((RouteSavedViewModel) ((Lazy) this.viewModelLazy).getValue()).routesLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new FilterConnectorViewModel(0, this)));
        RouteSavedViewModel routeSavedViewModel = (RouteSavedViewModel) ((Lazy) this.viewModelLazy).getValue();
        routeSavedViewModel.getClass();
        // Loading starts on every view creation, including after the view has been recreated.
        routeSavedViewModel.launchSafely(new LoadRoutesSavedCoroutine(routeSavedViewModel, null), new SelectRouteCoroutine(routeSavedViewModel, null));
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
