/*
 * Hosts the home screen: a bottom navigation bar whose tabs each own a NavHostFragment, a badge,
 * and show or hide animation for the bar. Dependencies come from Koin: HomeViewModel is resolved
 * lazily from the activity's ViewModelStore, LocalRepository is resolved at once, and
 * BiometricSession and PaymentService are resolved lazily. onViewCreated attaches the biometric
 * session, listens for the terms result and observes the view model's state. The maintenance
 * callbacks start the consent check or rebuild the navigation, and onDestroy releases the payment
 * service. setupBottomNavigation reads the binding and the view lifecycle owner, so it can run
 * only while the view exists.
 */
package com.home.presenter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import biometric.BiometricSession;
import repository.LocalRepository;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.shape.MaterialShapeDrawable;

import com.home.databinding.FragmentHomeBinding;

import app.common.MiscHelper;
import app.common.NavHostHelper;
import common.NavItemSelectedListener;
import app.common.NavSelectionAction;
import app.common.SavedStateHolder;
import app.common.ViewUtils;

import core.manager.model.ViewState;

import app.home.CheckInProgressSession;
import app.home.FetchUserProfileSuspend;
import home.HomeFragmentResultListener;
import app.home.HomeViewModel;
import app.home.MenuItemClickHandler;
import app.home.NavControllerBinder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import maintenance.MaintenanceBaseFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

import payment.PaymentService;

import app.charger.repository.AppPreferences;

import results.FragmentResults;
import app.station.info.StationInfoListener;

import app.di5.DefinitionUtilsKt;
import androidx.core.content.ContextCompat;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import timber.log.Timber;

public final class HomeFragment extends MaintenanceBaseFragment {
    /**
     * Delegate built from Binder2; it is read only through getBinding, which passes
     * BINDING_PROPERTIES[0] as the property.
     */
    public final FragmentViewBindingProperty binding;

    /**
     * One graph resource per tab, in tab order; setupBottomNavigation hosts the graph at index i
     * under the tag built from i and "bottomNavigation#".
     */
    public final List<Integer> navGraphIds;
    /**
     * updateVisibility acts only when currentTabId is one of these; for any other value the bar is
     * left as it is.
     */
    public final List<Integer> bottomNavItemIds;

    /**
     * Compared with bottomNavItemIds in updateVisibility; it stays 0 until something assigns it.
     */
    public int currentTabId;

    /**
     * Badge created in setupBottomNavigation and hidden there; it is null until that method has
     * run.
     */
    public BadgeDrawable state;
    /**
     * Lazy of HomeViewModel with mode NONE, so it does no locking; the first getValue resolves the
     * model from the activity's store.
     */
    public final Object viewModel;
    /**
     * Resolved while the constructor runs, unlike the lazies, so the Koin scope must already be
     * usable when the fragment is constructed.
     */
    public final LocalRepository appPreferences;
    /**
     * Synchronized Lazy of BiometricSession; onViewCreated resolves it and attaches it to the
     * activity.
     */
    public final Object state2;

    /**
     * Synchronized Lazy of PaymentService; onDestroy resolves it and releases it.
     */
    public final Object state1;
    /**
     * Starts as SHOW.
     */
    public ViewState viewState;
    // The names the app.home helpers use: homeViewModel is viewModel, consentManager is state2,
    // navController is the selected tab's controller (set by NavControllerBinder).
    public final Object homeViewModel;
    public final Object consentManager;
    public NavController navController;
    /**
     * Back stack listener added by the latest setupBottomNavigation call; it is null before the
     * first call and is kept so that it can be removed later.
     */
    private NavSelectionAction backStackListener;
    /**
     * Holds one descriptor, for binding, which getBinding hands to the delegate.
     */
    public static final KProperty<Object>[] BINDING_PROPERTIES;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lcom/home/databinding/FragmentHomeBinding;", 0);
        BINDING_PROPERTIES = new KProperty[]{bindingProperty};
    }

    /**
     * super receives the layout resource. The constructor only sets up providers and lookups, so
     * the activity is not touched until first use, for example through activityProvider.
     */
    public HomeFragment() {
        super(2131492962);

        final Function0 activityProvider = new Function0() {
            @Override
            public final Object invoke() {
                FragmentActivity activity = HomeFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            }
        };

        Function0 homeViewModelProvider = new Function0() {
            @Override
            public final Object invoke() {
                // The store comes from the activity, not from this fragment, so the model lives as
                // long as the activity's store; the creation extras and the Koin scope come from
                // this fragment.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) activityProvider.invoke()).getViewModelStore();

                Fragment fragment = HomeFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        };

        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, homeViewModelProvider);

        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this);
        this.appPreferences = (LocalRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null);

        // SYNCHRONIZED makes each service lazy resolve once even if it is first read from more
        // than one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        Function0 biometricSessionProvider = new Function0() {
            @Override
            public final Object invoke() {
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(HomeFragment.this);
                return scope.get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        };
        this.state2 = LazyKt.lazy(mode, biometricSessionProvider);

        Function0 paymentServiceProvider = new Function0() {
            @Override
            public final Object invoke() {
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(HomeFragment.this);
                return scope.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
            }
        };
        this.state1 = LazyKt.lazy(mode, paymentServiceProvider);
        // These aliases point to the same Lazy objects, so each dependency resolves once whichever
        // name reads it first.
        this.homeViewModel = this.viewModel;
        this.consentManager = this.state2;

        this.binding = MiscHelper.viewBindingFragment(this, Binder2.INSTANCE);
        // Four graphs, matched one to one with the tags bottomNavigation#0 to #3 in
        // setupBottomNavigation.
        this.navGraphIds = CollectionsKt.listOf(new Integer[]{2131755012, 2131755025, 2131755017, 2131755020});
        this.bottomNavItemIds = CollectionsKt.listOf(new Integer[]{2131296787, 2131297806, 2131297172, 2131297313});

        this.viewState = ViewState.SHOW;
    }

    @Override
    public final void onCheckMaintenanceFinish() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("consent");
        logger.d("onCheckMaintenanceFinish");

        HomeViewModel viewModel = (HomeViewModel) ((Lazy) this.viewModel).getValue();
        // getClass() is used only to throw NullPointerException if the model is null before the
        // launch.
        viewModel.getClass();
        // Runs the consent check as a data load once the maintenance check has finished.
        BaseViewModel.launchDataLoad(viewModel, new CheckConsentLambda(viewModel, null));
    }

    @Override
    public final void onMaintenanceShown() {
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Resets the root layout whenever the maintenance screen is shown.
        ViewUtils.resetLayout(root);
    }

    @Override
    public final void onMaintenanceRetry() {
        // A retry rebuilds the whole navigation; each rebuild swaps the back stack listener and
        // adds a new LiveData with its own observer.
        setupBottomNavigation();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ((AppPreferences) ((Lazy) preferences).getValue()).setEnabled(true);
        // The preference is enabled before the superclass create steps run.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        ((PaymentService) ((Lazy) state1).getValue()).release();
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The activity passed to attach comes from getActivity, which can be null if the fragment
        // is detached.
        super.onViewCreated(view, savedInstanceState);
        ((BiometricSession) ((Lazy) state2).getValue()).attach(getActivity());

        // Results posted under accept_term_request_key go to HomeFragmentResultListener, created
        // with this fragment and 0.
        FragmentResults.setFragmentResultListener(this, "accept_term_request_key", new HomeFragmentResultListener(this, 0));

        HomeViewModel viewModel = (HomeViewModel) ((Lazy) this.viewModel).getValue();
        LiveData stateLiveData = viewModel.stateLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        StationInfoListener observer = new StationInfoListener(this, 1);
        // Observing with the view lifecycle stops delivery when the view is destroyed, so a
        // recreated view does not leave a stale observer; each state reaches StationInfoListener.
        stateLiveData.observe(viewLifecycleOwner, new ObserverAdapter(observer));
    }

    public final FragmentHomeBinding getBinding() {
        KProperty<Object> property = BINDING_PROPERTIES[0];
        // Resolves the binding through the delegate with the single stored descriptor.
        return (FragmentHomeBinding) binding.getValue(this, property);
    }

    public final FragmentHomeBinding getBinding14() {
        // Same result as getBinding.
        return getBinding();
    }

    public final void setupBottomNavigation() {
        Object viewModelValue = ((Lazy) this.viewModel).getValue();
        HomeViewModel viewModel = (HomeViewModel) viewModelValue;
        viewModel.getClass();
        // Fetches the user profile in the background while the tabs are wired.
        BaseViewModel.launchDataLoad(viewModel, new FetchUserProfileSuspend(viewModel, null));

        FragmentHomeBinding binding = getBinding();
        BottomNavigationView bottomNavigation = binding.bottomNavigation;

        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");

        MenuItemClickHandler selectionListener = new MenuItemClickHandler(this);

        Intent intent = new Intent();

        List<Integer> graphIds = this.navGraphIds;
        Intrinsics.checkNotNullParameter(graphIds, "navGraphIds");

        // Maps each graph's own id to its host's tag; both listeners use it, so a menu item
        // matches a tab only when the item id equals that graph id.
        SparseArray containerTags1 = new SparseArray();

        // Holds the selected tab's NavController; it is set in the loop and later whenever the tab
        // changes.
        MutableLiveData currentNavContani = new MutableLiveData();

        // Graph id of the first tab; IntRef lets the listeners share the value.
        Ref.IntRef firstContaniId = new Ref.IntRef();
        // Set up as on the first tab (tab switches kept over a turn undone), then switched as a tap does to the tab selected
        // before (kept over a turn, or tapped early): a switch expects the first tab's host attached, the shown one primary.
        // The switches are popped by the first tab's tag they are kept under; unnamed, the pop would take the shown tab's
        // own last screen instead.
        int selectedTab = bottomNavigation.getSelectedItemId();
        fragmentManager.popBackStackImmediate(DefinitionUtilsKt.appendNumber(0, "bottomNavigation#"), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        bottomNavigation.getMenu().getItem(0).setChecked(true);
        int index = 0;
        for (Object item : (Iterable) graphIds) {
            int containerIndex = index + 1;
            // Throws if the counter has wrapped past the int range.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int graphId = ((Number) item).intValue();

            String fragmentTag = DefinitionUtilsKt.appendNumber(index, "bottomNavigation#");

            NavHostFragment navHostFragment = NavHostHelper.getOrCreateNavHost(fragmentManager, fragmentTag, graphId);
            NavController navController = navHostFragment.getNavController();
            // Items are compared with the graph's own id, not with the graphId resource.
            int navContaniId = navController.getGraph().getId();

            if (index == 0) {
                firstContaniId.element = navContaniId;
            }

            containerTags1.append(navContaniId, fragmentTag);

            int selectedItemId = bottomNavigation.getSelectedItemId();

            // Only the selected tab's host stays attached, and commitNow applies each change
            // before the next step. Example: with item 0 checked above and its id equal to graph
            // 0's id, index 0 is attached and made primary, and indices 1 to 3 are detached.
            if (selectedItemId == navContaniId) {
                NavController nc = navHostFragment.getNavController();
                currentNavContani.setValue(nc);
                boolean isOnBackStack = index == 0;
                FragmentTransaction what = fragmentManager.beginTransaction();
                what.attach(navHostFragment);
                if (isOnBackStack) {
                    what.setPrimaryNavigationFragment(navHostFragment);
                }
                what.commitNow();
            } else {
                FragmentTransaction f = fragmentManager.beginTransaction();
                f.detach(navHostFragment);
                f.commitNow();
            }

            index = containerIndex;
        }

        // Tag of the selected tab; ObjectRef lets the item listener update it as taps change the
        // tab.
        Ref.ObjectRef what1 = new Ref.ObjectRef();
        what1.element = containerTags1.get(bottomNavigation.getSelectedItemId());
        String n = (String) containerTags1.get(firstContaniId.element);
        Ref.BooleanRef is = new Ref.BooleanRef();
        // True while the selected tab is the first one; the listeners share and update this flag.
        is.element = Intrinsics.areEqual(what1.element, n);

        bottomNavigation.setOnItemSelectedListener(new NavItemSelectedListener(fragmentManager, containerTags1, bottomNavigation, what1, n, is, currentNavContani, selectionListener));

        // Reselecting a tab is handled by SavedStateHolder using the same tag map and manager.
        bottomNavigation.setOnItemReselectedListener(new SavedStateHolder(containerTags1, fragmentManager));
        // Skipped when the earlier selection was the first tab, which the loop already shows.
        if (selectedTab != firstContaniId.element) bottomNavigation.setSelectedItemId(selectedTab);

        // Handle deep link
        int actionIndex = 0;
        // Selects the tab of each graph whose controller handles the intent, unless that tab is
        // already selected; if several graphs handle it, the last one selected wins.
        for (Object item : (Iterable) graphIds) {
            int currentIndex = actionIndex + 1;
            if (actionIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            int graphId = ((Number) item).intValue();

            StringBuilder sb2 = new StringBuilder("bottomNavigation#");
            sb2.append(actionIndex);

            NavHostFragment navHostFragment = NavHostHelper.getOrCreateNavHost(fragmentManager, sb2.toString(), graphId);
            NavController navController = navHostFragment.getNavController();

            if (navController.handleDeepLink(intent) && bottomNavigation.getSelectedItemId() != navHostFragment.getNavController().getGraph().getId()) {
                bottomNavigation.setSelectedItemId(navHostFragment.getNavController().getGraph().getId());
            }

            actionIndex = currentIndex;
        }

        // Reacts to back stack changes with the same shared refs the item listener updates, so
        // both agree on the current tab and whether it is the first.
        NavSelectionAction setupBottomNavigation = new NavSelectionAction(
                is,
                fragmentManager,
                n,
                bottomNavigation,
                firstContaniId,
                currentNavContani
        );

        // Each call replaces the listener added by the call before.
        if (backStackListener != null) {
            fragmentManager.removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = setupBottomNavigation;
        fragmentManager.addOnBackStackChangedListener(setupBottomNavigation);

        // The badge is created or reused on the bar, given a color from resources and hidden until
        // something shows it.
        BadgeDrawable bd = getBinding().bottomNavigation.getOrCreateBadge(2131297140);

        this.state = bd;

        Context requireContext = requireContext();
        int badgeColor = ContextCompat.getColor(requireContext, 2131100387);
        bd.setBackgroundColor(badgeColor);

        BadgeDrawable badgeDrawable = this.state;
        if (badgeDrawable != null) {
            badgeDrawable.setVisible(false);
        }

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        NavControllerBinder navController = new NavControllerBinder(this);

        // Each controller set in currentNavContani reaches NavControllerBinder while the view is
        // started; the value set in the loop is delivered once the owner becomes active.
        currentNavContani.observe(viewLifecycleOwner, new ObserverAdapter(navController));

        HomeViewModel viewModel1 = (HomeViewModel) ((Lazy) this.viewModel).getValue();
        viewModel1.getClass();

        // The check for an in-progress session runs last, after the tabs, listeners and badge are
        // in place.
        viewModel1.launchSafely(new CheckInProgressSessionLambda(viewModel1, null), new CheckInProgressSession(2, null));
    }

    /**
     * Acts only while currentTabId is in bottomNavItemIds.
     */
    public final void updateVisibility(ViewState visibility) {
        Integer tabId = this.currentTabId;
        if (this.bottomNavItemIds.contains(tabId)) {
            switch (visibility) {
                case SHOW: {
                    FragmentHomeBinding binding = getBinding();
                    BottomNavigationView bottomNavigation = binding.bottomNavigation;
                    // SHOW acts only when the bar is GONE (8): it makes the bar VISIBLE and slides
                    // it from its own height down to 0 over 500 ms. For a bar 56 px tall, it
                    // starts 56 px lower and ends in place, and fillAfter keeps it there.
                    if (bottomNavigation.getVisibility() == 8) {
                        bottomNavigation.setVisibility(0);

                        TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, bottomNavigation.getHeight(), 0.0f);
                        anim.setDuration(500);
                        anim.setFillAfter(true);

                        bottomNavigation.startAnimation(anim);
                    }
                    break;
                }
                case HIDE: {
                    FragmentHomeBinding binding2 = getBinding();
                    // HIDE hands the bar to hideWithAnimation with 800 ms, whatever its current
                    // visibility.
                    ViewUtils.hideWithAnimation(binding2.bottomNavigation, 800);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
