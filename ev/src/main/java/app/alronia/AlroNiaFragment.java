/*
 * Shows the saved stations in a list. When the view is created, the fragment attaches a lazily
 * built StationAdapter to the bound recycler view and sets a click listener that logs the choice
 * and pops the back stack. It then observes the view model's state to update the list, content and
 * progress views, and asks the view model to load the stations. The view model is resolved lazily
 * through the fragment's Koin scope, and the binding and the adapter are also created on first
 * use.
 */
package app.alronia;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MiscHelper;
import app.station.StationAdapter;
import app.station.saved.LoadStationsSavedContinuation;
import app.station.saved.AlroNiaViewModel;
import app.station.saved.StationsSavedResultContinuation;
import base.AddressFragmentRef;
import app.ui.common.FragmentViewBindingProperty;
import kotlin.LazyKt;

import org.koin.androidx.scope.FragmentExtKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import view.binding.ProgressContentBinding;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class AlroNiaFragment extends AddressFragmentRef implements AndroidScopeComponent {
    /**
     * Holds the binding property reference that must be passed to binding.getValue; index 0 is its
     * only entry.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * Declared as Object but only ever assigned a Lazy, so every reader casts it to Lazy before
     * calling getValue.
     */
    public final Object viewModel;
    public final FragmentViewBindingProperty binding;
    public final Lazy adapter;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AlroNiaFragment.class, "binding", "getBinding()Lcom/ixnelio/databinding/FragmentAlroNiaBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public AlroNiaFragment() {
        super(2131493011);
        // Supplies the fragment whose view model store holds the view model
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AlroNiaFragment.this;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // Resolves the view model through the fragment's dependency scope
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The owner producer returns this fragment, so the view model is kept in the
                // fragment's own store rather than in its activity's.
                ViewModelStore viewModelStore = ((Fragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = AlroNiaFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AlroNiaViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
            }
        }
        // NONE means the first getValue is not synchronised, so the view model is meant to be read
        // from one thread only, as the lifecycle callbacks here are.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        this.binding = MiscHelper.viewBinding(this, AlroNiaBinder.INSTANCE);
        this.adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    @Override
    public final Scope getScope() {
        return (Scope) scope.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        KProperty<Object> property = delegatedProperties[0];
        RecyclerView recyclerView = ((ProgressContentBinding) binding.getValue(this, property)).recyclerView;
        recyclerView.setAdapter((StationAdapter) adapter.getValue());
        ((StationAdapter) adapter.getValue()).listener = new ItemClickHandler(this, 0);
        LiveData state = ((AlroNiaViewModel) ((Lazy) viewModel).getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        StateEventHandler stateHandler = new StateEventHandler(this, 0);
        // Observing with the view lifecycle owner ties the updates to the view rather than to the
        // fragment, and the handler is wrapped so LiveData can call it.
        state.observe(viewLifecycleOwner, new FunctionObserver(stateHandler));
        AlroNiaViewModel value = (AlroNiaViewModel) ((Lazy) viewModel).getValue();
        // Starts the saved-stations load through the view model, passing a load continuation and a
        // result continuation that are both built around the same view model instance.
        value.execute(new LoadStationsSavedContinuation(value, null), new StationsSavedResultContinuation(value, null));
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
