/*
 * Runs the keyword search screen: it binds the layout, wires a search field, a results list and a
 * history list to a SearchByKeywordViewModel, and sends a chosen location back through navigation.
 * The view model is resolved lazily from Koin into this fragment's own ViewModelStore, and the
 * navigation arguments are read lazily from the arguments bundle. onViewCreated first copies the
 * routing flag into the view model, then attaches adapters and listeners and observes
 * searchResults. After that it either reruns a saved nearby search or resets the screen and loads
 * history. Results go out through the view model's ResultSender under
 * ResultContract.ResultRequest, and then the back stack is popped.
 */
package com.ixnelio.presenter.search.view;

import androidx.core.view.ViewCompat;

import org.koin.core.scope.Scope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.SupervisorKt;

import app.search.presenter.QueryListener;

import kotlin.LazyKt;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;

import app.explore.search.CurrentLocationRouteCheck;
import app.explore.search.LoadSavedCount;
import app.explore.search.SearchByKeywordState;
import app.explore.search.SearchByKeywordViewModel;

import app.review2.MultiActionLambda;

import app.search.presenter.SearchActionLambda;
import app.search.presenter.SearchByKeywordFragmentArgs;
import app.search.presenter.SearchQueryListener;
import app.search.presenter.SearchViewLayoutListener;

import app.ui.search.SearchAdapter;
import app.ui.search.SearchResultsAdapter;

import base.AddressFragmentRef;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.navigation.ResultContract;
import app.navigation.ResultSender;

import androidx.navigation.NavArgsLazy;

import com.ixnelio.databinding.FragmentSearchStationsBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.koin.androidx.scope.FragmentExtKt;
import org.koin.android.scope.AndroidScopeComponent;

import com.ixnelio.R;

import app.explore.search.LocationData;

import kotlin.coroutines.CoroutineContext;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import java.util.List;

import org.koin.core.component.KoinScopeComponent;

import androidx.core.os.BundleKt;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SearchByKeywordFragment extends AddressFragmentRef implements KoinScopeComponent, AndroidScopeComponent {
    /**
     * Property descriptor that getBinding passes to bindingDelegate.getValue. Index 0 is the
     * binding property.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(SearchByKeywordFragment.class, "binding", "getBinding()Lcom/ixnelio/databinding/FragmentSearchStationsBinding;", 0)};

    /**
     * Produces the binding from the fragment's view using SearchByKeywordFragment$BindingFactory,
     * which throws if the layout lacks any required child.
     */
    public final FragmentViewBindingProperty bindingDelegate = MiscHelper.viewBindingFragment(this, SearchByKeywordFragment$BindingFactory.INSTANCE);

    /**
     * Built in the constructor with ArgumentsProvider. The first getNavArgs call parses the
     * arguments bundle into SearchByKeywordFragmentArgs.
     */
    public final NavArgsLazy navArgsLazy;

    // Hands the current location back as a result and pops back to the map destination
    public static final void selectCurrentLocation(SearchByKeywordFragment fragment) {
        SearchByKeywordViewModel viewModel = fragment.getViewModel();
        // Both branches send a one-entry bundle whose flag is true under the same request key.
        // Routing mode sends addCurrentLocationToRoute; otherwise the key is
        // moveToCurrentLocation.
        if (viewModel.isRoutingMode) {
            ResultSender resultSender = viewModel.resultSender;
            ResultContract.ResultRequest key = ResultContract.ResultRequest.INSTANCE;
            Pair[] pairArr = new Pair[1];
            Boolean bool = Boolean.TRUE;
            pairArr[0] = new Pair<>("addCurrentLocationToRoute", bool);
            resultSender.sendResult(key, BundleKt.bundleOf(pairArr));
        } else {
            ResultSender resultSender2 = viewModel.resultSender;
            ResultContract.ResultRequest key2 = ResultContract.ResultRequest.INSTANCE;
            Pair[] pairArr2 = new Pair[1];
            Boolean bool2 = Boolean.TRUE;
            pairArr2[0] = new Pair<>("moveToCurrentLocation", bool2);
            resultSender2.sendResult(key2, BundleKt.bundleOf(pairArr2));
        }
        // Because inclusive is false, this pops every destination above exploreFragment and keeps
        // exploreFragment itself.
        ImageLoaderHelper.findNavController(fragment).popBackStack(R.id.exploreFragment, false);
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.scope.getValue();
    }

    /**
     * A lazy Koin scope for this fragment. getScope and closeScope both go through getValue, so
     * calling closeScope creates the scope if nothing has used it yet.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * Both adapter fields are assigned in onViewCreated and stay null until then.
     */
    public SearchAdapter searchAdapter;
    public SearchResultsAdapter historyAdapter;
    /**
     * Declared as Object but holds a Lazy of SearchByKeywordViewModel, which getViewModel casts
     * back.
     */
    public final Object viewModelLazy;

    public SearchByKeywordFragment() {
        super(R.layout.fragment_search_stations);
        // FragmentProvider supplies this fragment, so the view model lives in the fragment's own
        // ViewModelStore and not in the activity's.
        final class FragmentProvider extends Lambda implements Function0 {
            public FragmentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SearchByKeywordFragment.this;
            }
        }
        final FragmentProvider provider = new FragmentProvider();
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((Fragment) provider.invoke()).getViewModelStore();
                Fragment component = SearchByKeywordFragment.this;
                CreationExtras creationExtras = component.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(component);
                // Gets the existing instance from that store or creates a new one, taking its
                // dependencies from this fragment's Koin scope. The null arguments leave the
                // optional settings unset.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchByKeywordViewModel.class), viewModelStore, null, creationExtras, null, koinScope, null);
            }
        }
        // NONE does no locking, so the first read of the view model must happen on a single
        // thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer());
        final class ArgumentsProvider extends Lambda implements Function0 {
            public ArgumentsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = SearchByKeywordFragment.this;
                Bundle arguments = fragment.getArguments();
                // Navigation arguments are required. If the fragment was created without them, the
                // first getNavArgs call throws, and the message names the fragment.
                if (arguments != null) {
                    return arguments;
                }
                StringBuilder sb = new StringBuilder("Fragment ");
                sb.append(fragment);
                sb.append(" has null arguments");
                throw new IllegalStateException(sb.toString());
            }
        }
        this.navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SearchByKeywordFragmentArgs.class), new ArgumentsProvider());
    }

    public final SearchByKeywordFragmentArgs getNavArgs() {
        return (SearchByKeywordFragmentArgs) this.navArgsLazy.getValue();
    }

    public final FragmentSearchStationsBinding getBinding() {
        return (FragmentSearchStationsBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final SearchByKeywordViewModel getViewModel() {
        return (SearchByKeywordViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stored in the view model so that selectCurrentLocation can choose which result flag to
        // send.
        getViewModel().isRoutingMode = getNavArgs().isRoutingMode;
        final FragmentSearchStationsBinding binding = getBinding();
        binding.cancelButton.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.currentLocationButton.setOnClickListener(new ButtonClickListener(this, 0));
        RecyclerView recyclerView = binding.resultsList;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The results adapter receives three callbacks built around this fragment and is kept in
        // searchAdapter.
        SearchAdapter this_apply = new SearchAdapter(new NearbyItemListener(0, this), new NearbyLambda(this, 1), new MultiActionLambda(1, this));
        this.searchAdapter = this_apply;
        recyclerView.setAdapter(this_apply);
        RecyclerView recyclerView2 = binding.historyList;
        recyclerView2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        SearchResultsAdapter this_apply2 = new SearchResultsAdapter(new RecentItemListener(0, this), new ResultClickListener(this));
        this.historyAdapter = this_apply2;
        recyclerView2.setAdapter(this_apply2);
        // PREVENT_WHEN_EMPTY holds back a restored scroll position until the history adapter has
        // items, so the position is not applied to an empty list.
        RecyclerView.Adapter adapter = recyclerView2.getAdapter();
        if (adapter != null) {
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        }
        final SearchView searchView = binding.searchView;
        QueryListener queryListener = new QueryListener(1, this);
        SearchActionLambda searchAction = new SearchActionLambda(0, this);
        // lastQuery starts as an empty string and pendingRef starts with nothing.
        // SearchQueryListener holds both by reference, so it can update them from one callback to
        // the next.
        ObjectRef lastQuery = new ObjectRef<>();
        lastQuery.element = "";
        ObjectRef pendingRef = new ObjectRef<>();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        // Search coroutines run on the main dispatcher under a supervisor job, so one failed child
        // does not cancel the others.
        CoroutineScope searchScope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(supervisorJob));
        // Cancelling the supervisor job when the view lifecycle is destroyed stops any search work
        // that the listener started for this view.
        getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                supervisorJob.cancel((java.util.concurrent.CancellationException) null);
            }
        });
        SearchQueryListener searchViewQueryListener = new SearchQueryListener(searchAction, pendingRef, lastQuery, searchScope, queryListener);
        searchView.setOnQueryTextListener(searchViewQueryListener);
        // Shows the search field expanded rather than collapsed to its icon.
        searchView.setIconified(false);
        // Runs right away when the search view is already laid out, otherwise after its next layout
        if (ViewCompat.isLaidOut(searchView) && !searchView.isLayoutRequested()) {
            searchView.onActionViewExpanded();
            // A non-empty keyword from the arguments is submitted right away, because the second
            // argument of setQuery is true. This is skipped when the arguments mark the search
            // state as a place.
            if (getNavArgs().keyword.length() > 0 && !getNavArgs().isSearchStatePlace) {
                searchView.setQuery(getNavArgs().keyword, true);
            }
        } else {
            searchView.addOnLayoutChangeListener(new SearchViewLayoutListener(searchView, this));
        }
        searchView.setOnQueryTextFocusChangeListener(new FocusChangeListener(this));
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed, and
        // each newly created view adds a fresh observer.
        getViewModel().searchResults.observe(getViewLifecycleOwner(), new SearchByKeywordFragment$CallbackObserver(new StateLambda(this, 1)));
        // When restored is set, a nearby search is rerun with the saved keyword, or with an empty
        // string if none was saved. This happens only if the repository has a location; otherwise
        // no search runs.
        if (getViewModel().restored) {
            final SearchByKeywordViewModel viewModel = getViewModel();
            viewModel.restored = true;
            LocationData location = viewModel.locationRepository.getLocation();
            if (location != null) {
                String str = viewModel.savedKeyword;
                if (str == null) {
                    str = "";
                }
                viewModel.searchNearby(str, location);
            }
        } else {
            // Otherwise the screen starts fresh. The saved keyword and flag are cleared, and Clear
            // is sent before HistoryLoaded so the history lands on an emptied screen. Then the
            // current-location route check is launched.
            SearchByKeywordViewModel viewModel2 = getViewModel();
            viewModel2.savedKeyword = null;
            viewModel2.restored = false;
            viewModel2.sendEvent(SearchByKeywordState.Clear.INSTANCE);
            List<String> history = viewModel2.locationRepository.getHistory();
            viewModel2.sendEvent(new SearchByKeywordState.HistoryLoaded(history));
            BaseViewModel.launchDataLoad(viewModel2, new CurrentLocationRouteCheck(viewModel2, null));
        }
        SearchByKeywordViewModel viewModel3 = getViewModel();
        // Runs on both branches, after the restore-or-reset step.
        BaseViewModel.launchDataLoad(viewModel3, new LoadSavedCount(viewModel3, null));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Uses the global Koin instance rather than one held by this fragment.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /** Nothing more to release when Koin closes the fragment scope (fragmentScope needs an AndroidScopeComponent). */
    @Override
    public final void onCloseScope() {
    }

    /** Closes the fragment's Koin scope. */
    @Override
    public final void closeScope() {
        getScope().close();
    }
}
