/*
 * Screen that lists saved places. Construction only sets up lazy holders: a Koin fragment scope, a
 * PlaceSavedViewModel resolved in that scope, the view binding and the list adapter. onViewCreated
 * shows the progress bar and attaches the adapter. It then observes the view model's events with
 * FragmentEventHandler variant 0, starts loading through launchSafely, and sets
 * FragmentActionHandler variant 0 as the click listener. The events decide when the empty state or
 * the list appears.
 */
package app.place.saved2;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import base.AddressFragmentRef;
import app.common.MiscHelper;
import app.place.saved.LoadPlaceSavedCoroutine;
import app.place.saved.PlaceSavedCoroutine;
import app.place.saved.PlaceSavedViewModel;
import app.ui.common.FragmentViewBindingProperty;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnelio.R;
import com.ixnelio.databinding.FragmentPlaceSavedBinding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class SavedPlacesFragment extends AddressFragmentRef implements AndroidScopeComponent {
    /**
     * Holds the KProperty for binding; both onViewCreated and FragmentEventHandler pass index 0 to
     * the binding delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final Lazy adapter;
    public final FragmentViewBindingProperty binding;
    public final Lazy koinScope;
    /**
     * Declared as Object but holds a Lazy; every reader casts it to Lazy before calling getValue.
     */
    public final Object viewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SavedPlacesFragment.class, "binding", "getBinding()Lcom/ixnelio/databinding/FragmentPlaceSavedBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public SavedPlacesFragment() {
        super(R.layout.fragment_place_saved);
        // getScope returns this lazily created scope, and the view model is resolved from the
        // fragment's Koin scope.
        this.koinScope = FragmentExtKt.fragmentScope(this, true);
        // Supplies the fragment that owns the view model.
        final class FragmentProducer extends Lambda implements Function0 {
            FragmentProducer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return SavedPlacesFragment.this;
            }
        }
        final FragmentProducer fragmentProducer = new FragmentProducer();
        // Resolves the view model through Koin in this fragment's scope.
        final class ViewModelProducer extends Lambda implements Function0 {
            ViewModelProducer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // The view model lives in this fragment's own ViewModelStore, so it is tied to the
                // fragment rather than to the activity.
                ViewModelStore viewModelStore = ((SavedPlacesFragment) fragmentProducer.invoke()).getViewModelStore();
                Fragment fragment = SavedPlacesFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaceSavedViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // LazyThreadSafetyMode.NONE skips locking, so this lazy must only be read from one thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        // The binding is created by PlaceSavedBinder from the fragment's view.
        this.binding = MiscHelper.viewBindingFragment(this, PlaceSavedBinder.INSTANCE);
        this.adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    @Override // org.koin.android.scope.AndroidScopeComponent
    public final Scope getScope() {
        return (Scope) this.koinScope.getValue();
    }

    @Override // base.AddressFragmentRef
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentPlaceSavedBinding placeSavedBinding = (FragmentPlaceSavedBinding) this.binding.getValue(this, $$delegatedProperties[0]);
        // Starting state: content hidden and progress shown until the first event changes them.
        placeSavedBinding.rootView.setVisibility(8);
        placeSavedBinding.progressBar.setVisibility(0);
        RecyclerView recyclerView = placeSavedBinding.recyclerView;
        recyclerView.getContext();
        // 1 is LinearLayoutManager.VERTICAL; false means the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        Lazy adapterLazy = this.adapter;
        recyclerView.setAdapter((PlaceListAdapter) adapterLazy.getValue());
        Object viewModelLazy = this.viewModel;
        ((PlaceSavedViewModel) ((Lazy) viewModelLazy).getValue()).events.observe(getViewLifecycleOwner(), new ObserverWrapper(new FragmentEventHandler(this, 0)));
        PlaceSavedViewModel placeSavedViewModel = (PlaceSavedViewModel) ((Lazy) viewModelLazy).getValue();
        // Runs on every view creation, so coming back to this screen loads the saved places again.
        placeSavedViewModel.launchSafely(new LoadPlaceSavedCoroutine(placeSavedViewModel, null), new PlaceSavedCoroutine(placeSavedViewModel, null));
        ((PlaceListAdapter) adapterLazy.getValue()).listener = new FragmentActionHandler(this, 0);
    }

    @Override
    public void onCloseScope() {
        // Scope closing is left to the interface's default implementation.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
