package app.place.saved2;

import G7.A_2;

import ab.o_2;

import app.base.AddressFragmentRef;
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

/**
 * Shows the saved places list. A progress bar covers loading, and the root view is hidden until
 * the list is known to be empty.
 */
public final class SavedPlacesFragment extends AddressFragmentRef implements jc.a_2 {
    public static final KProperty<Object>[] $$delegatedProperties;
    public final o_2 adapter;
    public final FragmentViewBindingProperty binding;
    public final o_2 koinScope;
    public final Object viewModel;

    static {
        // Slot 0 describes the binding property. Both this class and the handlers pass it to
        // binding.getValue.
        ob.p_2 bindingProperty = new ob.p_2(SavedPlacesFragment.class, "getBinding()Lcom/ixnelio/databinding/FragmentPlaceSavedBinding;");
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public SavedPlacesFragment() {
        super(R.layout.fragment_place_saved);
        // The scope is returned from a() for callers resolving through this fragment.
        this.koinScope = bb.h_2.g(this);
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
        // The producer always returns this fragment. The view model is keyed to this fragment's
        // own store.
        final FragmentProducer fragmentProducer = new FragmentProducer();
        // Resolves the view model through Koin in this fragment's scope.
        final class ViewModelProducer extends Lambda implements Function0 {
            ViewModelProducer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // The ViewModelStore ties the view model's lifetime to this fragment rather than
                // to one view, so it outlives a view rebuild.
                ViewModelStore viewModelStore = ((SavedPlacesFragment) fragmentProducer.invoke()).getViewModelStore();
                Fragment fragment = SavedPlacesFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Bc.c_2 scope = gc.a_2.e(fragment);
                return mc.a_2.a(ob.w_2.a(PlaceSavedViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // NONE skips locking, so the first access must come from a single thread, as UI callbacks
        // do.
        this.viewModel = A_2.e(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        this.binding = MiscHelper.viewBindingFragment(this, PlaceSavedBinder.INSTANCE);
        // One adapter per fragment instance. Clicks reach the adapter only after onViewCreated
        // sets its listener.
        this.adapter = A_2.f(AdapterFactory.INSTANCE);
    }

    @Override // jc.a_2
    public final Bc.c_2 a() {
        return (Bc.c_2) this.koinScope.getValue();
    }

    /**
     * Order matters: hide content and show progress, attach the list, observe events, then start
     * loading. This way no event from the load is missed.
     */
    @Override // app.base.AddressFragmentRef
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentPlaceSavedBinding placeSavedBinding = (FragmentPlaceSavedBinding) this.binding.getValue(this, $$delegatedProperties[0]);
        placeSavedBinding.rootView.setVisibility(8);
        placeSavedBinding.progressBar.setVisibility(0);
        RecyclerView recyclerView = placeSavedBinding.recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        o_2 adapterLazy = this.adapter;
        recyclerView.setAdapter((PlaceListAdapter) adapterLazy.getValue());
        Object viewModelLazy = this.viewModel;
        ((PlaceSavedViewModel) ((ab.h_2) viewModelLazy).getValue()).events.observe(getViewLifecycleOwner(), new ObserverWrapper(new FragmentEventHandler(this, 0)));
        PlaceSavedViewModel placeSavedViewModel = (PlaceSavedViewModel) ((ab.h_2) viewModelLazy).getValue();
        placeSavedViewModel.launchSafely(new LoadPlaceSavedCoroutine(placeSavedViewModel, null), new PlaceSavedCoroutine(placeSavedViewModel, null));
        ((PlaceListAdapter) adapterLazy.getValue()).listener = new FragmentActionHandler(this, 0);
    }
}
